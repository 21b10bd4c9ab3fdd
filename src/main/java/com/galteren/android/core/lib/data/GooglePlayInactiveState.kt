/*
 * Maps a Google Play inactive-state string to an enum constant.
 */
package com.galteren.android.core.lib.data

enum class GooglePlayInactiveState(private val value: String) {
    UNDEFINED("null"),
    ON_HOLD("onHold"),
    PAUSE("paused");

    companion object {

        /**
         * Matches case-insensitively, so "PAUSED" gives PAUSE; unmatched text gives UNDEFINED.
         */
        fun parse(stringVal: String): GooglePlayInactiveState {
            values().find { state ->
                state.value.equals(stringVal, ignoreCase = true)
            }?.let { return it }
            return UNDEFINED
        }
    }
}
