/*
 * Contract for clip playback: load a URL, prepare it, then play a window from startTime to
 * endTime, with an optional callback when playback finishes.
 */
package com.galteren.android.player.module.common.player.audio

interface AudioPlayer {

    fun prepare(listener: (() -> Unit)? = null)

    fun play(startTime: Long, endTime:Long, onFinish: (() -> Unit)? = null)

    fun stop()

    fun pause()

    fun reset()

    fun destroy()

    fun isPlaying(): Boolean

    fun loadAudioUrl(url: String)

}
