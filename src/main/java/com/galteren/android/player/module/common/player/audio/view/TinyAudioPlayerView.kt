/*
 * A compact audio player widget that inflates a layout with a play button, a loading spinner, a
 * seek bar and an "elapsed / total" time label, and drives a SimpleAudioPlayer. load registers the
 * view as a lifecycle observer, releases any previous player, builds a new one and shows the
 * spinner until the player's prepare callback sets the seek bar range to the track duration. play
 * and pause keep isPlaying and the button icon in step, while the player's time callback moves the
 * seek bar and updates the label. When the observed lifecycle is destroyed, destroy pauses and
 * releases the player.
 */
package com.galteren.android.player.module.common.player.audio.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.utils.time.TimeUtils
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.SimpleAudioPlayer
import com.galteren.android.player.module.common.player.video.view.PlayerSeekBar

class TinyAudioPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    var seekBarColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    private lateinit var sbSeekbar: PlayerSeekBar
    private lateinit var btnPlay: AppCompatImageButton
    private lateinit var tvElapsedTime: AppFontTextView
    private lateinit var pbPlay: ProgressBar

    /**
     * True only between a prepare callback and the next load; play is a no-op while false, and it
     * chooses whether the spinner or the button is shown.
     */
    private var hasLoadedAudio = false

    private var audioPlayer: SimpleAudioPlayer? = null
    private var isPlaying = false

    /**
     * The XML color is read before setup runs, so setup hands it to the seek bar.
     */
    init {
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.TinyAudioPlayerView, 0, 0)
            seekBarColor =
                typedArray.getColor(R.styleable.TinyAudioPlayerView_seekBarColor, Color.GREEN)
            typedArray.recycle()
        }
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.tiny_audio_player_view, this)

        btnPlay = findViewById(R.id.btn_tap_play)
        sbSeekbar = findViewById(R.id.sb_tap)
        tvElapsedTime = findViewById(R.id.tv_tap_elapsed_time)
        pbPlay = findViewById(R.id.pb_tap_play)

        // The seek bar stays disabled, with a zero range, until a track is prepared.
        sbSeekbar.isEnabled = false
        sbSeekbar.setBarColor(seekBarColor)
        sbSeekbar.maxDuration = 0
        sbSeekbar.time = 0

        btnPlay.setOnClickListener {
            if (isPlaying) {
                pause()
            } else {
                play()
            }
        }
    }

    fun load(
        url: String,
        onReadyListener: (() -> Unit)? = null,
        lifecycleOwner: LifecycleOwner
    ) {
        lifecycleOwner.lifecycle.addObserver(this)
        // Cleared before the new player exists, so the spinner shows while it prepares.
        hasLoadedAudio = false

        // Calling load again releases the previous player first.
        destroy()
        audioPlayer = SimpleAudioPlayer()
        applyPlayButtonVisibility()
        updateTimeText(0, 0)
        audioPlayer?.stop()
        audioPlayer?.loadAudioUrl(url)
        audioPlayer?.prepare {
            onReadyListener?.invoke()
            hasLoadedAudio = true
            applyPlayButtonVisibility()

            // Touching the seek bar restarts playback from the touched position
            sbSeekbar.setTouchBarEnabled(true)
            sbSeekbar.setOnTouchBar { time ->
                pause()
                play(time)
            }

            sbSeekbar.isEnabled = true
            // Duration becomes the seek bar maximum and the total shown in the label.
            sbSeekbar.maxDuration = audioPlayer!!.getDuration().toLong()
            sbSeekbar.time = 0
            updateTimeText(sbSeekbar.time, sbSeekbar.maxDuration)
        }

        // Each time update from the player moves the seek bar and refreshes the label against the
        // stored maximum.
        audioPlayer?.onPlayerChangeTime = { time ->
            updateTimeText(time, sbSeekbar.maxDuration)
        }
    }

    /**
     * A time of -1 means resume. For example, with the player at 5000 it restarts at 5000, but
     * after a finished track it starts at 0, and a time of 3000 starts at 3000.
     */
    fun play(time: Long = -1, onFinish: (() -> Unit)? = null) {
        audioPlayer?.let { player ->
            if (!hasLoadedAudio) return
            isPlaying = true

            val duration = player.getDuration().toLong()
            val currentTime = player.getCurrentTime().toLong()
            val startTime = if (time == -1L) currentTime else time
            val fromStartTime = when {
                // After playback has finished, resuming restarts from 0 instead of from the end
                // position.
                (time == -1L && player.finishedPlaying) || startTime == 0L -> 0L
                else -> startTime
            }

            btnPlay.setImageResource(R.drawable.ic_tiny_pause)
            // When playback completes, pause resets the icon and isPlaying before onFinish runs.
            player.play(fromStartTime, duration) {
                pause()
                onFinish?.invoke()
            }
        }
    }

    fun pause() {
        audioPlayer?.let { player ->
            isPlaying = false
            btnPlay.setImageResource(R.drawable.ic_tiny_play)
            player.pause()
        }
    }

    fun destroy() {
        if (isPlaying) {
            pause()
        }
        // stop is guarded because it can throw IllegalStateException, so that destroy still runs
        // afterwards.
        try {
            audioPlayer?.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        audioPlayer?.destroy()
    }

    /**
     * Besides formatting both values, this also sets the seek bar position to startTime.
     */
    private fun updateTimeText(startTime: Long, endTime: Long) {
        val startTimeText = TimeUtils.getSecondsInString(startTime)
        val endTimeText = TimeUtils.getSecondsInString(endTime)
        sbSeekbar.time = startTime
        tvElapsedTime.text = "$startTimeText / $endTimeText"
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
        super.onDestroy(owner)
    }

    /**
     * Exactly one of spinner and play button is visible at a time.
     */
    private fun applyPlayButtonVisibility() {
        pbPlay.visibility = if (hasLoadedAudio) View.GONE else View.VISIBLE
        btnPlay.visibility = if (hasLoadedAudio) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG = "TinyAudioPlayerView"
    }

}
