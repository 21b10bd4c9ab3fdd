/*
 * Combines a BasicExoPlayerView, a PlayerSeekBar, a PlayerControlsView and two time labels into
 * one player widget. It registers itself as the controls' ControlsListener and forwards every
 * control event to an outer listener set with setPlayerListener. Rewind and fast-forward first
 * move the seek bar by one second, clamped to zero and maxDuration. They do this through play,
 * which starts the player view and updates the current-time label. setAdapter hands an
 * ExoPlayerAdapter straight to the player view.
 */
package com.galteren.android.player.module.common.player.video.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.utils.time.TimeUtils
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.adapter.ExoPlayerAdapter

class SimplePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), ControlsListener {

    private lateinit var rxPlayerView: BasicExoPlayerView
    private lateinit var sbPlayerSeekBar: PlayerSeekBar
    private lateinit var pcPlayerControls: PlayerControlsView
    private lateinit var tvTime: AppFontTextView
    private lateinit var tvEndTime: AppFontTextView

    private var listener: ControlsListener? = null

    /**
     * Setting it only stores the value and invalidates this view.
     */
    var videoHeight: Float = 0.0f
        set(value) {
            field = value
            invalidate()
        }
    var seekBarColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    init {
        if (attrs != null) {
            // Reads seekBarColor from XML and falls back to green. This runs before setup, so the
            // color is set when setup applies it to the seek bar.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SimplePlayerView, 0, 0)
            seekBarColor = array.getColor(R.styleable.SimplePlayerView_seekBarColor, Color.GREEN)
            array.recycle()
        }

        setup()
    }

    private fun setup() {
        View.inflate(context, R.layout.simple_player_view, this)

        rxPlayerView = findViewById(R.id.rx_wm_player_view)
        sbPlayerSeekBar = findViewById(R.id.sb_player_seek_bar)
        pcPlayerControls = findViewById(R.id.pc_player_controls)
        tvTime = findViewById(R.id.tv_time)
        tvEndTime = findViewById(R.id.tv_end_time)

        sbPlayerSeekBar.setBarColor(seekBarColor)
        pcPlayerControls.setControlsListener(this)

        // Both labels are filled here from the seek bar's current time and maxDuration; after
        // this, only play updates tvTime.
        tvTime.text = TimeUtils.getSecondsInString(sbPlayerSeekBar.getTime())
        tvEndTime.text = TimeUtils.getSecondsInString(sbPlayerSeekBar.maxDuration)
    }

    fun setAdapter(adapter: ExoPlayerAdapter) {
        rxPlayerView.setPlayerAdapter(adapter)
    }

    fun setPlayerListener(listener: ControlsListener) {
        this.listener = listener
    }

    /**
     * With no argument the seek bar jumps to maxDuration. The time is in milliseconds and is
     * written both to the seek bar and to the label.
     */
    fun play(timeInMillis: Long = sbPlayerSeekBar.maxDuration) {
        rxPlayerView.play()
        sbPlayerSeekBar.setTime(timeInMillis)
        tvTime.text = TimeUtils.getSecondsInString(timeInMillis)
        Log.d(TAG, "play millis: $timeInMillis")
    }

    override fun onPlaySlow() {
        listener?.onPlaySlow()
    }

    override fun onHoldRewind() {
        listener?.onHoldRewind()
    }

    override fun onRewind() {
        // Steps back 1000 ms: a time of 2500 becomes 1500, 600 is clamped to 0, and 0 stays 0.
        play(if (sbPlayerSeekBar.getTime() > 0) (sbPlayerSeekBar.getTime() - 1000).coerceAtLeast(0L) else 0)
        listener?.onRewind()
    }

    override fun onPlay() {
        listener?.onPlay()
    }

    override fun onPauseControl() {
        listener?.onPauseControl()
    }

    override fun onHoldFastForward() {
        listener?.onHoldFastForward()
    }

    override fun onFastForward() {
        // Steps forward 1000 ms, capped at maxDuration: with a maximum of 10000, a time of 9500
        // becomes 10000, and a time already at the maximum stays there.
        play(
            if (sbPlayerSeekBar.getTime() < sbPlayerSeekBar.maxDuration) (sbPlayerSeekBar.getTime() + 1000).coerceAtMost(sbPlayerSeekBar.maxDuration) else
                sbPlayerSeekBar.maxDuration
        )
        listener?.onFastForward()
    }

    override fun onShowSubtitles() {
        listener?.onShowSubtitles()
    }

    companion object {
        private val TAG = SimplePlayerView::class.java.simpleName
    }
}
