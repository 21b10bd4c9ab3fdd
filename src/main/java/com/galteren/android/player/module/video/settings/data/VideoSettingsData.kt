/*
 * Holds mutable video player settings whose defaults are no pausing, "sd" quality, dictation and
 * shown-lines modes, and both start screens shown.
 */
package com.galteren.android.player.module.video.settings.data

/**
 * availableSpeakExerciseModes defaults to every SpeakExerciseMode in declaration order.
 */
data class VideoSettingsData(
        var isPauseAfterEachLine: Boolean = false,
        var isCqEnabled: Boolean = false,
        var videoQuality: String = "sd",
        var learnExerciseMode: LearnExerciseMode = LearnExerciseMode.DICTATION,
        var speakExerciseMode: SpeakExerciseMode = SpeakExerciseMode.SHOW_LINES,
        var isShowLearnStartScreen: Boolean = true,
        var isShowSpeakStartScreen: Boolean = true,
        var availableSpeakExerciseModes: List<SpeakExerciseMode> = SpeakExerciseMode.values().asList()
)
