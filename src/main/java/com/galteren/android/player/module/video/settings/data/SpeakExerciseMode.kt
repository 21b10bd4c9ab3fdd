/*
 * Pairs each speak exercise mode with an integer code and a string resource for its label, and
 * parse turns a code back into its mode.
 */
package com.galteren.android.player.module.video.settings.data

import com.galteren.android.player.module.R

enum class SpeakExerciseMode(val modeValue: Int, val labelResourceId: Int) {
    SHOW_LINES(1, R.string.speak_show_line),
    HIDE_LINES(2, R.string.speak_hide_line),
    HIDE_WORD(3, R.string.speak_hide_word);

    companion object {
        fun parse(value: Int): SpeakExerciseMode? {
            SpeakExerciseMode.values().forEach { currentMode -> if (currentMode.modeValue == value) return currentMode }
            // Codes outside 1 to 3 give null, which callers must handle.
            return null
        }
    }
}
