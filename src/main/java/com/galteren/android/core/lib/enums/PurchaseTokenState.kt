/*
 * Ownership states of a purchase token, keyed by an integer literal.
 */
package com.galteren.android.core.lib.enums

enum class PurchaseTokenState(var literal: Int) {

    DOES_NOT_BELONG_TO_ANYONE(0),
    BELONGS_TO_ACCOUNT_ID(1),
    BELONGS_TO_ANOTHER_ACCOUNT_ID(2),
    FAILED(-1);

    companion object {
        /**
         * Built once when the companion initialises; fromInt returns null for a literal that has
         * no entry, such as 3.
         */
        private val map = values().associateBy(PurchaseTokenState::literal)
        fun fromInt(literal: Int) = map[literal]
    }
}
