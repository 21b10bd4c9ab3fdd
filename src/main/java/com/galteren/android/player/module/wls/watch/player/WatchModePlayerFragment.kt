/*
 * Hosts a video player view and a seek bar with time labels, passing playback calls to the player
 * view and copying its progress back into the seek bar. Once setPlayerListener starts listening,
 * the player view reports progress through onPlayerChangeTime, which is passed on to the outer
 * listener unless a hold-to-seek is in progress. Control callbacks move the seek bar one second at
 * a time and restart playback from there, using isUserPause to decide whether to pause again
 * afterwards. The nested ControlsFragment wraps the control strip and takes the ControlsListener
 * that receives those callbacks.
 */
package com.galteren.android.player.module.wls.watch.player

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.utils.time.TimeUtils
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.setHeight
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.adapter.ExoPlayerAdapter
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.databinding.WatchModeControlsFragmentBinding
import com.galteren.android.player.module.databinding.WatchModePlayerFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

class WatchModePlayerFragment : BaseFragment(R.layout.watch_mode_player_fragment), ControlsListener, PlayerListener {

    companion object {
        private const val DEFAULT_TIME = 0L
        val TAG = "WatchModePlayerFragment"

        fun newInstance(): WatchModePlayerFragment {
            return WatchModePlayerFragment()
        }
    }

    private val binding by FragmentViewBindingDelegate(WatchModePlayerFragmentBinding::class.java, this)

    /**
     * Cached by getHeight; 0 means the view has not been measured yet.
     */
    private var origHeight = 0

    private lateinit var exoPlayerAdapter: ExoPlayerAdapter

    private var listener: PlayerListener? = null
    /**
     * Set by onPauseControl and cleared by onPlay; onRewind and onFastForward read it to keep a
     * paused player paused after a seek.
     */
    private var isUserPause = false
    /**
     * True between a hold callback and the matching release callback, so that player progress
     * ticks do not overwrite the position being scrubbed.
     */
    private var isHoldingRewindOrForward = false

    override fun getScreenName(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onActivityFinishing() {
        //no ops
    }

    fun stop() {
        binding.rxWmPlayerView.stopListening()
        binding.rxWmPlayerView.pause()
    }

    private fun setup() {
        // Fills the labels from the seek bar's starting values before any playback has reported
        // progress.
        val time = TimeUtils.getSecondsInString(binding.sbPlayerSeekBar.time)
        val duration = TimeUtils.getSecondsInString(binding.sbPlayerSeekBar.maxDuration)
        binding.sbPlayerSeekBar.setBarColor(ContextCompat.getColor(requireContext(), R.color.tealish_green))
        binding.tvTime.text = time
        binding.tvDuration.text = duration

        // Default adapter; setVideoUrl relies on this field being initialised, so it must not be
        // called before setup or setAdapter.
        exoPlayerAdapter = BasicExoPlayerView.BasicExoPlayer(requireContext())
        binding.rxWmPlayerView.setPlayerAdapter(exoPlayerAdapter)
        binding.sbPlayerSeekBar.setTime(DEFAULT_TIME)

        // Tied to the view lifecycle, not the fragment's, so the player is released each time the
        // view is torn down; the listener is cleared first so no further callbacks are passed on.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listener = null
                binding.rxWmPlayerView.pause()
                binding.rxWmPlayerView.stopListening()
                binding.rxWmPlayerView.stop()
                binding.rxWmPlayerView.destroy()
                super.onDestroy(owner)
            }
        })
    }

    fun setAdapter(adapter: ExoPlayerAdapter) {
        exoPlayerAdapter = adapter
        // Without a view, only the field is updated.
        if (view != null) {
            binding.rxWmPlayerView.setPlayerAdapter(adapter)
        }
    }

    /**
     * Needs the view, because it starts the player view's progress listening with this fragment as
     * the receiver, at an interval of 200.
     */
    fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
        binding.rxWmPlayerView.startListening(200, this)
    }

    fun getCurrentTime(): Long {
        return binding.sbPlayerSeekBar.time
    }

    fun setCurrentTime(timeInMillis: Long) {
        binding.sbPlayerSeekBar.setTime(timeInMillis)
    }

    fun setEndTime(timeInMillis: Long) {
        binding.sbPlayerSeekBar.setMaxDuration(timeInMillis)
    }

    fun setVideoUrl(url: String, fromLocal: Boolean = false) {
        exoPlayerAdapter.setMediaSource(url, fromLocal)
    }
    /**
     * Continues from wherever the seek bar currently points.
     */
    fun play() {
        play(binding.sbPlayerSeekBar.time)
    }

    /**
     * Updates the seek bar and labels right away, so the UI shows the target time before the first
     * progress tick arrives.
     */
    fun play(timeInMillis: Long) {
        val time = TimeUtils.getSecondsInString(timeInMillis)
        val duration = TimeUtils.getSecondsInString(binding.sbPlayerSeekBar.maxDuration)

        Log.d(TAG, "play -> $timeInMillis")
        binding.rxWmPlayerView.play(timeInMillis)
        binding.sbPlayerSeekBar.setTime(timeInMillis)
        binding.tvTime.text = time
        binding.tvDuration.text = duration
    }

    fun pause() {
        binding.rxWmPlayerView.pause()
    }

    fun resume() {
        play(getCurrentTime())
    }

    fun destroy() {
        binding.rxWmPlayerView.destroy()
    }

    fun isPlaying() = binding.rxWmPlayerView.isPlaying()

    override fun onPlaySlow() {
        // no op
    }

    override fun onVideoReady() {
        listener?.onVideoReady()
    }

    override fun onShowSubtitles() {
        // no op
    }

    /**
     * Example: a tick of 4200 of 60000 sets the bar's maximum to 60000 and its time to 4200, then
     * forwards both values; while a hold is active the tick is dropped entirely.
     */
    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        if (!isHoldingRewindOrForward) {
            val time = TimeUtils.getSecondsInString(timeInMillis)
            val duration = TimeUtils.getSecondsInString(durationInMillis)

            binding.sbPlayerSeekBar.setMaxDuration(durationInMillis)
            binding.sbPlayerSeekBar.setTime(timeInMillis)
            binding.tvTime.text = time
            binding.tvDuration.text = duration

            listener?.onPlayerChangeTime(timeInMillis, durationInMillis)
        }
    }

    override fun onHoldRewind() {
        // One second back, clamped at zero: 3500 gives 2500, 600 gives 0, and 0 stays 0.
        val newTime = if (binding.sbPlayerSeekBar.time > 0) {
            (binding.sbPlayerSeekBar.time - 1000).coerceAtLeast(0L)
        } else {
            0L
        }
        val time = TimeUtils.getSecondsInString(newTime)
        val duration = TimeUtils.getSecondsInString(binding.sbPlayerSeekBar.maxDuration)
        isHoldingRewindOrForward = true
        binding.sbPlayerSeekBar.setTime(newTime)
        binding.tvTime.text = time
        binding.tvDuration.text = duration
        // Only the seek bar moves while holding; the player itself is paused and not seeked until
        // the release callback.
        pause()
    }

    override fun onRewind() {
        // Steps from the seek bar's current time, so a release after holding to 2500 plays from
        // 1500.
        val newTime = if (binding.sbPlayerSeekBar.time > 0) {
            (binding.sbPlayerSeekBar.time - 1000).coerceAtLeast(0L)
        } else {
            0L
        }
        val isPlaying = !isUserPause
        isHoldingRewindOrForward = false

        // Both branches seek and play; the paused branch pauses immediately afterwards, so the
        // position changes but the user's pause is kept.
        if (isPlaying) {
            play(newTime)
        } else {
            play(newTime)
            pause()
        }
    }

    override fun onPlay() {
        val timeInMillis = binding.sbPlayerSeekBar.time
        // A negative seek bar time is ignored, and isUserPause is left unchanged.
        if (timeInMillis < 0) {
            return
        }
        isUserPause = false
        play(timeInMillis)
    }

    override fun onPauseControl() {
        isUserPause = true
        pause()
    }

    override fun onHoldFastForward() {
        // One second forward, clamped at maxDuration: with a maximum of 10000, 9400 gives 10000,
        // and 10000 stays 10000.
        val newTime = if (binding.sbPlayerSeekBar.time < binding.sbPlayerSeekBar.maxDuration) {
            (binding.sbPlayerSeekBar.time + 1000).coerceAtMost(binding.sbPlayerSeekBar.maxDuration)
        } else {
            binding.sbPlayerSeekBar.maxDuration
        }

        val time = TimeUtils.getSecondsInString(newTime)
        val duration = TimeUtils.getSecondsInString(binding.sbPlayerSeekBar.maxDuration)
        isHoldingRewindOrForward = true
        binding.sbPlayerSeekBar.setTime(newTime)
        binding.tvTime.text = time
        binding.tvDuration.text = duration
        pause()
    }

    /**
     * Same as onRewind, but forward: it steps from the bar time left by the hold and keeps a user
     * pause.
     */
    override fun onFastForward() {
        val newTime = if (binding.sbPlayerSeekBar.time < binding.sbPlayerSeekBar.maxDuration) {
            (binding.sbPlayerSeekBar.time + 1000).coerceAtMost(binding.sbPlayerSeekBar.maxDuration)
        } else {
            binding.sbPlayerSeekBar.maxDuration
        }
        val isPlaying = !isUserPause
        isHoldingRewindOrForward = false

        if (isPlaying) {
            play(newTime)
        } else {
            play(newTime)
            pause()
        }
    }

    private var origSeekbarHeight = 0

    fun showSeekBar(show: Boolean, animate: Boolean = true) {
        // store the original height so the container can be animated back to it
        if (origSeekbarHeight <= 0) {
            origSeekbarHeight = binding.llSeekbarContainer.getHeight()
        }

        if (show) {
            // Animates from collapsed to the cached height; hiding runs the reverse.
            binding.llSeekbarContainer.setHeight(0, origSeekbarHeight, animate = animate)
        } else {
            binding.llSeekbarContainer.setHeight(origSeekbarHeight, 0, animate = animate)
        }
    }

    private var origPlayerHeight = 0

    /**
     * Caches the first non-zero height; requireView throws if the fragment has no view.
     */
    fun getHeight(): Int {
        if (origHeight == 0) {
            origHeight = requireView().height
        }
        return origHeight
    }

    /**
     * Separate fragment for the control strip; the player fragment implements ControlsListener, so
     * it can be passed to setControlsListener.
     */
    class ControlsFragment : BaseFragment(R.layout.watch_mode_controls_fragment) {

        private val binding by FragmentViewBindingDelegate(WatchModeControlsFragmentBinding::class.java, this)

        private var origHeight = 0

        fun setControlsListener(listener: ControlsListener?) {
            // A null listener is passed straight through to the controls view.
            binding.pcPlayerControls.setControlsListener(listener)
        }

        fun pause() {
            binding.pcPlayerControls.pause()
        }

        fun play() {
            binding.pcPlayerControls.play()
        }

        fun getHeight(): Int {
            // Same caching as the outer getHeight, except that it also re-measures when the cached
            // value is negative.
            if (origHeight <= 0) {
                origHeight = requireView().height
            }
            return origHeight
        }

        override fun getScreenName(): String {
            return ""
        }

        override fun onActivityFinishing() {
            // no ops
        }
    }
}
