package com.galteren.android.core.lib.enums

/**
 * Each id equals the ordinal, from PENDING at 0 to ERROR at 2.
 */
enum class EventStatus(val id: Int) {
    PENDING(0),
    SENT(1),
    ERROR(2)
}
