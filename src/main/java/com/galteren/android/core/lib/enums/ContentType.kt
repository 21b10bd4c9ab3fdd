/*
 * Resolves numeric content-type ids, where 0 means UNDEFINED.
 */
package com.galteren.android.core.lib.enums

/**
 * Describes content items.
 */
enum class ContentType(val id: Long) {

    COURSE(1),
    COURSE_UNIT(2),
    DIALOG(3),
    ACTIVITY(4),
    DIALOG_LINE(5),
    WORD(6),
    UNDEFINED(0);

    companion object {

        /**
         * Scans every constant for a matching id; ids outside 1 to 6 fall back to UNDEFINED rather
         * than null or an exception.
         */
        fun toContentType(id: Long): ContentType {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }
            return UNDEFINED
        }
    }
}
