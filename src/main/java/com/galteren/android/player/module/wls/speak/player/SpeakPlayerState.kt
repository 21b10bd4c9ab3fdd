/*
 * Enumerates the speak player's states, from loading and playing through recording and failure.
 */
package com.galteren.android.player.module.wls.speak.player

enum class SpeakPlayerState {
    PLAYING, SPEAK, RECORDING, RE_SPEAK, POST_RECORDING_FAILED, LOADING
}
