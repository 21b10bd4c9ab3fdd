/*
 * Session statuses with the same ids and values as LessonStatus.
 */
package com.galteren.android.core.lib.enums

enum class SessionStatus constructor(val id: Int, val value : String) {
    SCHEDULED(0, "Scheduled"),
    MISSED(1, "Missed"),
    RESCHEDULED(2, "Rescheduled"),
    CANCELLED(3, "Cancelled"),
    COMPLETED(4, "Completed"),
    REPORT_PENDING(5, "ReportPending"),
    FAILED(6, "Failed"),
    UNSCHEDULED(7, "Unscheduled"),
    REQUESTED(8, "Requested");

    companion object {
        /**
         * Case-insensitive match on value, so "reportpending" yields REPORT_PENDING; unlike
         * LessonStatus.parse, an unmatched string returns null rather than a fallback.
         */
        fun fromString(status: String): SessionStatus? {

            values().forEach {
                if (it.value.equals(status, ignoreCase = true)){
                    return it
                }
            }
            return null
        }
    }
}
