package com.galteren.android.core.lib.enums

/**
 * PENDING is 1: the progress event queries read status 1 as queued.
 */
enum class EventStatus(val id: Int) {
    PENDING(1),
    SENT(0),
    ERROR(2)
}
