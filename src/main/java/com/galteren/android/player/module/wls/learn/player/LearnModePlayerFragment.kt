/*
 * Hosts a learn-mode video player view with a play overlay and rewind and forward buttons. Taps on
 * the overlay or player area don't drive playback directly; they report intent to the
 * ControlsListener, while play, pause and stop called by the owner operate the view and set the
 * overlay. Progress arrives here as PlayerListener callbacks and is forwarded to the listener
 * given to setPlayerListener, which must be called once the view exists because it starts polling
 * on the bound view. Polling stops on pause, restarts on resume only while a listener is set, and
 * stop tears the player down when the view is destroyed.
 */
package com.galteren.android.player.module.wls.learn.player

import android.os.Bundle
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.databinding.LearnModePlayerFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

class LearnModePlayerFragment : BaseFragment(R.layout.learn_mode_player_fragment), PlayerListener {
    companion object {
        const val TAG = "LearnModePlayerFragment"
        fun getTAG() = TAG
        fun newInstance() = LearnModePlayerFragment()
    }

    private val binding: LearnModePlayerFragmentBinding by FragmentViewBindingDelegate(
        LearnModePlayerFragmentBinding::class.java,
        this
    )

    /**
     * Created on first use, which needs the fragment attached since context is force-unwrapped.
     */
    private val exoPlayerAdapter by lazy {
        BasicExoPlayerView.BasicExoPlayer(context!!)
    }

    private var _controlsListener: ControlsListener? = null
    private var _listener: PlayerListener? = null

    private var origHeight = 0

    private var origPlayButtonHeight = 0

    /**
     * Shows the play icon when pausing and hides it when playing, then asks the controls listener
     * to act; the player view itself is not paused or started here.
     */
    private val togglePlayerMechanism = fun() {
        val isPlaying = binding.rxLmPlayerView.isPlaying()
        binding.ivLmPlayVideo.visibility = if (isPlaying) View.VISIBLE else View.GONE

        if (isPlaying) _controlsListener?.onPauseControl() else _controlsListener?.onPlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        binding.rxLmPlayerView.setPlayerAdapter(exoPlayerAdapter)

        binding.ivLmPlayVideo.setOnClickListener { togglePlayerMechanism() }
        binding.flLmPlayer.setOnClickListener { togglePlayerMechanism() }

        binding.ivLmNavPlayerBackward.setOnClickListener { _controlsListener?.onRewind() }
        binding.ivLmNavPlayerForward.setOnClickListener { _controlsListener?.onFastForward() }

        // Tied to the view lifecycle, so the player is released when the view goes away even if
        // the fragment instance survives.
        viewLifecycleOwner.lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stop()
                super.onDestroy(owner)
            }
        })
    }

    fun setControlsListener(listener: ControlsListener) {
        _controlsListener = listener
    }

    fun setPlayerListener(listener: PlayerListener) {
        _listener = listener

        binding.rxLmPlayerView.startListening(200L, this)
    }

    fun setVideoUrl(url: String, fromLocal: Boolean = false) {
        exoPlayerAdapter.setMediaSource(url, fromLocal)
    }

    fun getCurrentTime(): Long {
        return binding.rxLmPlayerView.getCurrentTime()
    }

    /**
     * Hides the overlay and both navigation arrows; the overlay comes back only through pause or
     * stop, the arrows only through their show methods.
     */
    fun play(timeInMillis: Long) {
        binding.rxLmPlayerView.play(timeInMillis)

        showControlButton(false)
        showNavigationPlayerBackward(false)
        showNavigationPlayerForward(false)
    }

    fun resume() {
        play(getCurrentTime())
    }

    fun pause() {
        binding.rxLmPlayerView.pause()
        showControlButton(true)
    }

    fun stop() {
        // Cleared so onResume will not restart polling on a destroyed player.
        _listener = null

        binding.rxLmPlayerView.pause()
        binding.rxLmPlayerView.stopListening()
        binding.rxLmPlayerView.stop()
        binding.rxLmPlayerView.destroy()

        showControlButton(true)
    }

    fun isPlaying(): Boolean {
        return binding.rxLmPlayerView.isPlaying()
    }

    fun getHeight(): Int {
        // Keeps the first non-zero height; while the view is absent or not yet laid out this
        // returns 0 and tries again on the next call.
        if (origHeight == 0) {
            origHeight = view?.height ?: 0
        }

        return origHeight
    }

    fun getPlayButtonHeight(): Int {
        if (origPlayButtonHeight == 0) {
            origPlayButtonHeight = binding.ivLmPlayVideo.height
        }

        return origPlayButtonHeight
    }

    fun showControlButton(show: Boolean) {
        binding.ivLmPlayVideo.visibility = if (show) View.VISIBLE else View.GONE
        binding.vLearnModePlayerDimmed.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showNavigationPlayerBackward(show: Boolean) {
        binding.ivLmNavPlayerBackward.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showNavigationPlayerForward(show: Boolean) {
        binding.ivLmNavPlayerForward.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onVideoReady() {
        _listener?.onVideoReady()
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        _listener?.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    override fun onResume() {
        // Polling restarts only if setPlayerListener has been called and stop has not cleared the
        // listener since.
        if (_listener != null) binding.rxLmPlayerView.startListening(250L, this)
        super.onResume()
    }

    override fun onPause() {
        binding.rxLmPlayerView.stopListening()
        super.onPause()
    }

    override fun getScreenName() = ""

    override fun onActivityFinishing() {

    }
}
