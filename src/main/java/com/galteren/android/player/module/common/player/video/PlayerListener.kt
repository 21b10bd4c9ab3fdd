/*
 * Receives the playback position and total duration in milliseconds, plus a ready signal.
 */
package com.galteren.android.player.module.common.player.video

interface PlayerListener {
    fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long)
    fun onVideoReady()
}
