/*
 * Callbacks for playback position, readiness and end-of-media events.
 */
package com.galteren.android.quiz.module.video

interface PlayerListener {
    fun onPlayerChangeTime(position: Long, duration: Long)
    fun onVideoReady()
    fun onReady()
    fun onMediaPlaybackEnded()
}
