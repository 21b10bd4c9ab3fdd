/*
 * Maps integer codes to learn exercise modes; parse returns the first constant whose modeValue
 * matches.
 */
package com.galteren.android.player.module.video.settings.data

enum class LearnExerciseMode(val modeValue: Int) {
    DICTATION(1),
    MULTIPLE_CHOICE(2),
    UNKNOWN(0);

    companion object {
        fun parse(value: Int): LearnExerciseMode {
            LearnExerciseMode.values().forEach {
                if (it.modeValue == value) {
                    return it
                }
            }
            // Unmatched codes such as 5 give DICTATION, so UNKNOWN comes back only for 0.
            return DICTATION
        }
    }
}
