package com.galteren.android.player.module.wls.speak.player

internal enum class SpeakPlayerState {
    /**
     * One constant per player state; declaration order fixes each ordinal.
     */
    PLAYING, SPEAK, RECORDING, RE_SPEAK, POST_RECORDING_FAILED, LOADING
}
