/*
 * Lesson statuses, each with an integer id and the string value used for display lists and
 * parsing.
 */
package com.galteren.android.core.lib.enums

enum class LessonStatus constructor(val id: Int, val value: String) {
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
         * Yields "Scheduled,Missed,Cancelled,Completed,ReportPending"; rescheduled, failed,
         * unscheduled and requested are left out.
         */
        fun getSessionStatusForDisplay(): String {
            return listOf(SCHEDULED, MISSED, CANCELLED, COMPLETED, REPORT_PENDING)
                .joinToString(",") { it.value }
        }

        /**
         * Matches on value ignoring case, so "completed" gives COMPLETED; unmatched text,
         * including a constant name like "REPORT_PENDING", falls back to UNSCHEDULED.
         */
        fun parse(value: String): LessonStatus {
            values().forEach {
                if (it.value.equals(value, ignoreCase = true)) {
                    return it
                }
            }
            return UNSCHEDULED
        }
    }
}
