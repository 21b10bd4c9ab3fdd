/*
 * Plays audio through a lazily created Android MediaPlayer and reports the position to
 * onPlayerChangeTime every 100 ms while it plays. Calls follow MediaPlayer's own state order:
 * loadAudioUrl sets the data source, prepare starts asynchronous preparation and rewinds to 0 when
 * ready, and play seeks, starts and begins polling. Playback runs to the end of the media; on
 * completion the duration is reported, polling stops and onFinish runs.
 */
package com.galteren.android.player.module.common.player.audio

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler

class SimpleAudioPlayer : AudioPlayer {

    companion object {
        private const val DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS: Long = 100
        private const val TAG = "SimpleAudioPlayer"
    }

    private val stopAudioHandler: Handler by lazy {
        Handler()
    }

    private val soundPlayer: MediaPlayer? by lazy {
        MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    var onPlayerChangeTime: ((Long) -> Unit)? = null
    /**
     * Set true by the completion listener and back to false at every progress poll, so it shows
     * whether the last event was completion.
     */
    var finishedPlaying = false

    private var stopAudioRunnable: Runnable = Runnable { }
    private var url: String = ""

    /**
     * MediaPlayer.reset returns the player to idle, the only state where loadAudioUrl can set a
     * new data source.
     */
    override fun reset() {
        soundPlayer?.reset()
    }

    override fun loadAudioUrl(url: String) {
        soundPlayer?.setDataSource(url)
    }

    override fun prepare(listener: (() -> Unit)?) {
        soundPlayer?.prepareAsync()
        soundPlayer?.setOnPreparedListener {
            soundPlayer?.seekTo(0)
            listener?.invoke()
        }
    }

    override fun play(startTime: Long, endTime: Long, onFinish: (() -> Unit)?) {
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
        stopAudioRunnable = Runnable {
            val currentTime = soundPlayer?.currentPosition ?: 0
            println("SimpleAudioPlayer currentTime: $currentTime")
            finishedPlaying = false
            onPlayerChangeTime?.invoke(currentTime.toLong())
            // The runnable re-posts itself every time; only stop, destroy or completion removes
            // it.
            stopAudioHandler.postDelayed(
                stopAudioRunnable,
                DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS
            )
        }
        // MediaPlayer takes an Int position, so toInt truncates any startTime beyond 32-bit range.
        soundPlayer?.seekTo(startTime.toInt())
        soundPlayer?.start()
        soundPlayer?.setOnCompletionListener {
            finishedPlaying = true
            // Reports the full duration so listeners see the final position even if the last poll
            // came earlier.
            onPlayerChangeTime?.invoke(getDuration().toLong())
            stopAudioHandler.removeCallbacks(stopAudioRunnable)
            onFinish?.invoke()
        }
        stopAudioHandler.postDelayed(
            stopAudioRunnable,
            DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS
        )
    }

    override fun stop() {
        soundPlayer?.stop()
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
    }

    override fun pause() {
        soundPlayer?.pause()
    }

    override fun destroy() {
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
        soundPlayer?.release()
    }

    override fun isPlaying(): Boolean {
        // Reads the MediaPlayer's own state, and returns false when there is no player.
        return soundPlayer?.isPlaying ?: false
    }

    fun getDuration(): Int {
        return soundPlayer?.duration ?: 0
    }

    fun getCurrentTime(): Int {
        return soundPlayer?.currentPosition ?: 0
    }

}
