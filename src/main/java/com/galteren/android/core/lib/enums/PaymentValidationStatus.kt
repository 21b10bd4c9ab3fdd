package com.galteren.android.core.lib.enums

/**
 * Validation status during payment.
 */
enum class PaymentValidationStatus(val id: Int) {
    /**
     * NONE is -1, so each id is its ordinal minus one.
     */
    NONE(-1),
    SUCCESS(0),
    FAILED(1),
    FORCED(2)
}
