/*
 * Plays audio from `soundUrl` after a delay and shows the text in `highlighterColor` while it
 * plays, then restores the original colour. A main-thread handler holds at most one pending
 * playback runnable, and each new `talk` call cancels the previous one. One MediaPlayer, created
 * on first use, is reset and reused for every clip, and it is released when the view leaves the
 * window.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import com.galteren.android.core.lib.R

class TalkingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppFontTextView(context, attrs) {
    private val playbackHandler by lazy { Handler() }
    private val soundPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    /**
     * Starts empty so that `removeCallbacks` has something to act on before the first `talk`.
     */
    private var playbackRunnable = Runnable {}

    var origColor = Color.WHITE
    var highlighterColor = Color.BLUE
    var soundUrl: String = ""

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TalkingTextView)
        a?.recycle()
        // The colour to return to is captured once, at construction. Text colour changes made
        // later are not picked up.
        origColor = currentTextColor
    }

    fun reset() {
        highlight(false)
        stop()
    }

    /**
     * Clearing both listeners first stops a prepare or completion that is already under way from
     * restarting playback, highlighting, or calling `onComplete`.
     */
    fun stop() {
        soundPlayer.setOnCompletionListener(null)
        soundPlayer.setOnPreparedListener(null)
        soundPlayer.stop()
        playbackHandler.removeCallbacks(playbackRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A removed view plays no more, so its pending playback is dropped and the player freed.
        stop()
        soundPlayer.release()
    }

    /**
     * An empty URL makes this do nothing. Otherwise any current sound is stopped and any pending
     * start is cancelled, then a new start is scheduled after `talkInMillis`, which is 200 ms by
     * default.
     */
    fun talk(talkInMillis: Long = 200, onComplete: (() -> Unit)? = null) {
        if (soundUrl.isEmpty()) {
            return
        }

        Log.d(TAG, "talk -> soundUrl: $soundUrl")

        soundPlayer.stop()

        playbackHandler.removeCallbacks(playbackRunnable)
        playbackRunnable = Runnable {
            // The reset returns the reused player to the idle state, which `setDataSource`
            // requires.
            soundPlayer.reset()
            soundPlayer.setDataSource(soundUrl)

            soundPlayer.setOnCompletionListener {
                playbackHandler.removeCallbacks(
                    playbackRunnable
                )
                // The highlight ends and `onComplete` runs only when the clip plays to its end,
                // not when it is stopped.
                highlight(false)
                onComplete?.invoke()
            }

            soundPlayer.prepareAsync()

            soundPlayer.setOnPreparedListener {
                soundPlayer.start()
                highlight(true)
            }
        }

        playbackHandler.removeCallbacks(playbackRunnable)
        playbackHandler.postDelayed(playbackRunnable, talkInMillis)
    }

    private fun highlight(enable: Boolean) {
        // False restores `origColor`; true applies `highlighterColor`.
        setTextColor(if (enable.not()) origColor else highlighterColor)
    }

    companion object {
        private const val TAG = "TalkingTextView"
    }
}
