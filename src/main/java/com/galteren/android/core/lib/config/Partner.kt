package com.galteren.android.core.lib.config

enum class Partner(val id: Long) {
    EC(2),
    DESCOMPLICA(9401),
    JP_EC_INC(10000);

    companion object {
        /**
         * Maps the Long id which can be null to a Partner constant.
         * If the specified partnerId matches no constant, EC is used.
         */
        fun toPartner(partnerId: Long?): Partner {
            // For example, 9401 gives DESCOMPLICA, while 5 or null gives EC.
            return Partner.values()
                    .find { partner -> partnerId != null && partnerId == partner.id }
                    ?: EC
        }
    }
}
