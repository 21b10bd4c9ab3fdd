/*
 * Progress states keyed by id, from NOT_STARTED at -1 to COMPLETED at 1.
 */
package com.galteren.android.core.lib.enums

enum class ProgressStatus(val id: Int) {
    NOT_STARTED(-1),
    STARTED(0),
    COMPLETED(1);

    companion object {
        /**
         * Returns null for any id outside -1 to 1.
         */
        fun parseInt(id: Int): ProgressStatus? {
            return values().firstOrNull { it.id == id }
        }
    }
}
