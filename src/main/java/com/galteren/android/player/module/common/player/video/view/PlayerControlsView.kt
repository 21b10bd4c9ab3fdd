/*
 * Builds a row of playback buttons from the player_controls_view layout and reports each press to
 * one ControlsListener. The play button toggles between a playing and a not-playing state kept in
 * its view tag, swapping its icon and calling onPlay or onPauseControl. A tap on the backward or
 * forward button goes through its click listener. While either button is held, it repeats
 * onHoldRewind or onHoldFastForward every MOVE_INTERVAL through a Runnable that reposts itself on
 * a Handler. Until setControlsListener is called, presses change only the play icon and tag.
 */
package com.galteren.android.player.module.common.player.video.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener

class PlayerControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var btnPlaySlow: AppCompatImageButton
    private lateinit var btnPlayBackward: AppCompatImageButton
    private lateinit var btnPlay: AppCompatImageButton
    private lateinit var btnPlayForward: AppCompatImageButton
    private lateinit var btnShowSubtitles: AppCompatImageButton

    private var listener: ControlsListener? = null

    private val playBackwardHandler = Handler()
    private val playForwardHandler = Handler()
    /**
     * Reposts itself after each call, so once started it fires until removeCallbacks; at 50 ms
     * that is about 20 onHoldRewind calls per second.
     */
    private val playBackwardRunnable: Runnable = Runnable {
        listener?.onHoldRewind()
        playBackwardHandler.postDelayed(playBackwardRunnable, MOVE_INTERVAL)
    }
    private val playForwardRunnable: Runnable = Runnable {
        listener?.onHoldFastForward()
        playForwardHandler.postDelayed(playForwardRunnable, MOVE_INTERVAL)
    }

    init {
        setup()
    }

    private fun setup() {
        View.inflate(context, R.layout.player_controls_view, this)

        btnPlaySlow = findViewById(R.id.btn_play_slow)
        btnPlayBackward = findViewById(R.id.btn_play_backward)
        btnPlay = findViewById(R.id.btn_play)
        btnPlayForward = findViewById(R.id.btn_play_forward)
        btnShowSubtitles = findViewById(R.id.btn_show_subtitles)

        // The tag starts as not playing, so the first tap runs play.
        btnPlay.tag = TAG_NOT_PLAYING

        btnPlaySlow.setOnClickListener { listener?.onPlaySlow() }
        // Compares the tag ignoring case to choose the next action; play and pause then rewrite
        // the tag, so taps alternate between them.
        btnPlay.setOnClickListener { if ((it.tag as String).equals(TAG_NOT_PLAYING, true)) play() else pause() }
        btnShowSubtitles.setOnClickListener { listener?.onShowSubtitles() }
        btnPlayBackward.setOnClickListener { listener?.onRewind() }
        btnPlayBackward.setOnTouchListener(OnTouchListener { _, event ->
            Log.d(TAG, "backward: ${event.action}")
            when (event.action) {
                // The first repeat comes one interval after the finger goes down, and only
                // ACTION_UP removes the pending Runnable.
                MotionEvent.ACTION_DOWN -> playBackwardHandler.postDelayed(playBackwardRunnable, MOVE_INTERVAL)
                MotionEvent.ACTION_UP -> playBackwardHandler.removeCallbacks(playBackwardRunnable)
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs and a short tap also reaches onRewind through the click listener.
            false
        })
        btnPlayForward.setOnClickListener { listener?.onFastForward() }
        btnPlayForward.setOnTouchListener(OnTouchListener { _, event ->
            Log.d(TAG, "forward: ${event.action}")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> playForwardHandler.postDelayed(playForwardRunnable, MOVE_INTERVAL)
                MotionEvent.ACTION_UP -> playForwardHandler.removeCallbacks(playForwardRunnable)
            }
            false
        })
    }

    fun setControlsListener(listener: ControlsListener?) {
        this.listener = listener
    }

    /**
     * Held as a lambda property so it can be passed as a function; it sets the tag and the pause
     * icon before telling the listener.
     */
    val play: () -> Unit = {
        Log.d(TAG, "play")
        btnPlay.tag = TAG_PLAYING
        btnPlay.setImageResource(R.drawable.ic_pause)
        listener?.onPlay()
    }

    val pause: () -> Unit = {
        Log.d(TAG, "pause")
        btnPlay.tag = TAG_NOT_PLAYING
        btnPlay.setImageResource(R.drawable.ic_play)
        listener?.onPauseControl()
    }

    companion object {
        private val TAG = PlayerControlsView::class.java.simpleName
        private const val TAG_NOT_PLAYING = "notPlaying"
        private const val TAG_PLAYING = "playing"
        private const val MOVE_INTERVAL: Long = 50
    }
}
