/*
 * Classifier verdicts, each carrying an integer value.
 */
package com.galteren.android.core.lib.enums

enum class ClassifierStatus(val value: Int) {
    GOOD(0),
    BAD(1),
    IGNORED(2),
    BLACKLIST(3);

    companion object {
        /**
         * Matches the constant name exactly and case-sensitively, so "GOOD" works and "good" does
         * not; an unknown name prints the stack trace and returns null.
         */
        fun parse(status: String): ClassifierStatus? {
            try {
                return valueOf(status)
            } catch (iae: IllegalArgumentException) {
                iae.printStackTrace()
            }

            return null
        }
    }
}
