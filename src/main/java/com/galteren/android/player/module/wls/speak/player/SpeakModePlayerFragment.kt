/*
 * Runs a video player view with an overlay of speaking-practice controls: record, slow-play or
 * compare, and skip. A host wires it up through setControlsListener and setPlayerListener. Button
 * taps go out to the controls listener, while player readiness and time events arrive through the
 * PlayerListener overrides and are passed on to the host listener. setPlayerState picks the
 * visible controls, icons, VU meter, loading view and dim overlay, and the state it stores also
 * decides what the compare button does. setPlayerFocus enlarges one of the three buttons, each
 * show*Hint call replaces any balloon tooltip with a new one, and stop tears the player down,
 * including when the view lifecycle ends.
 */
package com.galteren.android.player.module.wls.speak.player

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.view.text.FontLoader
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.SpeakPlayerControlListener
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.databinding.SpeakModePlayerFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom

class SpeakModePlayerFragment : BaseFragment(R.layout.speak_mode_player_fragment), PlayerListener {
    private val binding by FragmentViewBindingDelegate(SpeakModePlayerFragmentBinding::class.java, this)

    /**
     * Created on first use, which is the setPlayerAdapter call in setup, so the fragment must be
     * attached to a context by then.
     */
    private val exoPlayerAdapter by lazy { BasicExoPlayerView.BasicExoPlayer(context!!) }
    /**
     * Last focus passed to setPlayerFocus.
     */
    private var playerFocus: SpeakPlayerFocus = SpeakPlayerFocus.SPEAK
    /**
     * Cache for getHeight, where 0 means the view height has not been captured yet.
     */
    private var origHeight: Int = 0
    /**
     * Last state given to setPlayerState. It starts as PLAYING and is read by the compare button's
     * click handler to choose between slow playback and comparison.
     */
    private var state: SpeakPlayerState = SpeakPlayerState.PLAYING
    /**
     * Receives button taps. Until setControlsListener is called, taps only hide the warning.
     */
    private var controlsListener: SpeakPlayerControlListener? = null
    /**
     * Host that receives forwarded player events. It is null before setPlayerListener and again
     * after stop, and then events are dropped.
     */
    private var listener: PlayerListener? = null

    /**
     * One balloon per hint. Each show call builds a fresh one into its field, and hideHints
     * dismisses whichever are still showing.
     */
    private var recordingBalloon: Balloon? = null
    private var stopRecordingBalloon: Balloon? = null
    private var skipBalloon: Balloon? = null
    private var compareBalloon: Balloon? = null
    private var tryAgainBalloon: Balloon? = null

    companion object {
        val TAG: String = "SpeakModePlayerFragment"
        fun newInstance() = SpeakModePlayerFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // Attaches the same adapter instance that setVideoUrl later feeds with media.
        binding.rxSmPlayerView.setPlayerAdapter(exoPlayerAdapter)
        // Every control first hides the warning container and then reports the tap.
        binding.ivSpeak.setOnClickListener {
            showSpeakWarning(false)
            controlsListener?.onRecordClick()
        }
        binding.ivCompare.setOnClickListener {
            showSpeakWarning(false)
            // In SPEAK and POST_RECORDING_FAILED this button carries the slow-speak icon, so a tap
            // requests slow playback. In RE_SPEAK it shows the compare icon, and there and in
            // every other state the tap requests a comparison.
            if (state == SpeakPlayerState.SPEAK || state == SpeakPlayerState.POST_RECORDING_FAILED) {
                controlsListener?.onPlaySlow()
            } else {
                controlsListener?.onCompareClick()
            }
        }
        binding.ivSkip.setOnClickListener {
            showSpeakWarning(false)
            controlsListener?.onSkipClick()
        }
        // Tied to the view lifecycle so that destroying the view pauses and releases the player
        // and dismisses any balloon through stop.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stop()
                super.onDestroy(owner)
            }
        })
    }

    override fun getScreenName(): String {
        return ""
    }

    fun setControlsListener(listener: SpeakPlayerControlListener) {
        this.controlsListener = listener
    }

    /**
     * Starts the player view's polling with interval argument 250 and this fragment as the
     * callback, so events pass through onVideoReady and onPlayerChangeTime to the new listener.
     */
    fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
        binding.rxSmPlayerView.startListening(250, this)
    }

    /**
     * fromLocal is handed unchanged to the adapter to say whether url is a local source.
     */
    fun setVideoUrl(url: String, fromLocal: Boolean = false) {
        exoPlayerAdapter.setMediaSource(url, fromLocal)
    }

    /**
     * The meter is only visible in RECORDING, so updates in other states change nothing on screen.
     */
    fun setVolumeMeterValue(volume: Int) {
        binding.vuMeter.update(volume)
    }

    /**
     * GONE rather than INVISIBLE, so the hidden warning takes no layout space.
     */
    fun showSpeakWarning(show: Boolean) {
        binding.llWarningContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Exactly one of speak, compare or skip gets player_main_control_size, and the other two get
     * player_control_size.
     */
    fun setPlayerFocus(focus: SpeakPlayerFocus) {
        playerFocus = focus
        when (focus) {
            SpeakPlayerFocus.SPEAK -> speakFocused()
            SpeakPlayerFocus.COMPARE -> compareFocused()
            SpeakPlayerFocus.SKIP -> skipFocused()
        }
    }

    private fun skipFocused() {
        // Skip becomes the large control while speak and compare shrink.
        val mainControlSize = resources.getDimension(R.dimen.player_main_control_size).toInt()

        val paramsSkip = binding.ivSkip.layoutParams
        paramsSkip.width = mainControlSize
        paramsSkip.height = mainControlSize

        val controlSize = resources.getDimension(R.dimen.player_control_size).toInt()
        val params = binding.ivSpeak.layoutParams
        params.width = controlSize
        params.height = controlSize

        val paramsCompare = binding.ivCompare.layoutParams
        paramsCompare.width = controlSize
        paramsCompare.height = controlSize
        binding.ivCompare.layoutParams = paramsCompare

        binding.ivSpeak.layoutParams = params
        // The loading view gets the very params object the speak button uses, so it always matches
        // the speak button's size, as it does in compareFocused and speakFocused as well.
        binding.laLoading.layoutParams = params
        binding.ivSkip.layoutParams = paramsSkip
        // Asks the container to lay out again after all three buttons have new sizes.
        binding.rlSpeakControlsContainer.requestLayout()
    }

    /**
     * Compare becomes the large control while speak and skip shrink.
     */
    private fun compareFocused() {
        val mainControlSize = resources.getDimension(R.dimen.player_main_control_size).toInt()

        val paramsCompare = binding.ivCompare.layoutParams
        paramsCompare.width = mainControlSize
        paramsCompare.height = mainControlSize

        val controlSize = resources.getDimension(R.dimen.player_control_size).toInt()
        val params = binding.ivSpeak.layoutParams
        params.width = controlSize
        params.height = controlSize

        binding.ivCompare.layoutParams = paramsCompare
        binding.ivSpeak.layoutParams = params
        binding.laLoading.layoutParams = params

        val paramsSkip = binding.ivSkip.layoutParams
        paramsSkip.width = controlSize
        paramsSkip.height = controlSize
        binding.ivSkip.layoutParams = paramsSkip

        binding.rlSpeakControlsContainer.requestLayout()
    }

    /**
     * Speak, along with the loading view that shares its params, becomes the large control while
     * compare and skip shrink.
     */
    private fun speakFocused() {
        val mainControlSize = resources.getDimension(R.dimen.player_main_control_size).toInt()
        val params = binding.ivSpeak.layoutParams
        params.width = mainControlSize
        params.height = mainControlSize

        val controlSize = resources.getDimension(R.dimen.player_control_size).toInt()
        val paramsCompare = binding.ivCompare.layoutParams
        paramsCompare.width = controlSize
        paramsCompare.height = controlSize

        binding.laLoading.layoutParams = params
        binding.ivSpeak.layoutParams = params
        binding.ivCompare.layoutParams = paramsCompare

        val paramsSkip = binding.ivSkip.layoutParams
        paramsSkip.width = controlSize
        paramsSkip.height = controlSize
        binding.ivSkip.layoutParams = paramsSkip

        binding.rlSpeakControlsContainer.requestLayout()
    }

    fun setPlayerState(state: SpeakPlayerState) {
        // The state is stored before the views change because the compare tap handler reads it.
        // Every state change also hides the speak warning.
        this.state = state
        showSpeakWarning(false)
        when (state) {
            SpeakPlayerState.PLAYING -> {
                // Hides the container, meter, loading view and dim overlay, but leaves each
                // button's own visibility as the previous state set it.
                binding.rlSpeakControlsContainer.visibility = View.GONE
                binding.vuMeter.visibility = View.GONE
                binding.laLoading.visibility = View.GONE
                binding.vSpeakModePlayerDimmed.visibility = View.GONE
            }
            SpeakPlayerState.SPEAK -> {
                binding.rlSpeakControlsContainer.visibility = View.VISIBLE
                binding.ivSpeak.setImageResource(R.drawable.ic_microphone)
                binding.ivCompare.setImageResource(R.drawable.ic_circular_slow_speak)
                binding.vuMeter.visibility = View.GONE
                binding.ivSkip.visibility = View.VISIBLE
                binding.ivCompare.visibility = View.VISIBLE
                binding.ivSpeak.visibility = View.VISIBLE
                binding.laLoading.visibility = View.GONE
                binding.vSpeakModePlayerDimmed.visibility = View.VISIBLE
            }
            SpeakPlayerState.RECORDING -> {
                binding.rlSpeakControlsContainer.visibility = View.VISIBLE
                // While recording the speak button shows a stop icon, and only it and the VU meter
                // are visible.
                binding.ivSpeak.setImageResource(R.drawable.ic_speak_stop)
                binding.vuMeter.visibility = View.VISIBLE
                binding.ivSpeak.visibility = View.VISIBLE
                binding.ivSkip.visibility = View.GONE
                binding.ivCompare.visibility = View.GONE
                binding.laLoading.visibility = View.GONE
                binding.vSpeakModePlayerDimmed.visibility = View.VISIBLE
            }
            SpeakPlayerState.RE_SPEAK -> {
                binding.rlSpeakControlsContainer.visibility = View.VISIBLE
                binding.ivSpeak.setImageResource(R.drawable.ic_microphone)
                // With the compare icon, a tap on ivCompare goes to onCompareClick, because
                // RE_SPEAK is not one of the slow-play states.
                binding.ivCompare.setImageResource(R.drawable.ic_compare)
                binding.vuMeter.visibility = View.GONE
                binding.ivSkip.visibility = View.VISIBLE
                binding.ivCompare.visibility = View.VISIBLE
                binding.ivSpeak.visibility = View.VISIBLE
                binding.laLoading.visibility = View.GONE
                binding.vSpeakModePlayerDimmed.visibility = View.VISIBLE
            }
            // Looks the same as SPEAK, so the compare button again offers slow playback.
            SpeakPlayerState.POST_RECORDING_FAILED -> {
                binding.rlSpeakControlsContainer.visibility = View.VISIBLE
                binding.ivSpeak.setImageResource(R.drawable.ic_microphone)
                binding.ivCompare.setImageResource(R.drawable.ic_circular_slow_speak)
                binding.vuMeter.visibility = View.GONE
                binding.ivSkip.visibility = View.VISIBLE
                binding.ivCompare.visibility = View.VISIBLE
                binding.ivSpeak.visibility = View.VISIBLE
                binding.laLoading.visibility = View.GONE
                binding.vSpeakModePlayerDimmed.visibility = View.VISIBLE
            }
            // Unlike the other visible states, this branch does not touch
            // rlSpeakControlsContainer's visibility. Whatever the previous state left there stays,
            // so after PLAYING it is still GONE.
            SpeakPlayerState.LOADING -> {
                binding.ivSpeak.setImageResource(R.drawable.ic_loading_bg)
                binding.ivSpeak.visibility = View.VISIBLE
                binding.laLoading.visibility = View.VISIBLE
                binding.vuMeter.visibility = View.GONE
                binding.ivSkip.visibility = View.GONE
                binding.ivCompare.visibility = View.GONE
                binding.vSpeakModePlayerDimmed.visibility = View.VISIBLE
            }
        }
    }

    fun getCurrentTime(): Long {
        return binding.rxSmPlayerView.getCurrentTime()
    }

    fun play(timeInMillis: Long) {
        binding.rxSmPlayerView.play(timeInMillis)
    }

    fun resume() {
        // Resumes by playing from the position the player view currently reports.
        play(getCurrentTime())
    }

    fun pause() {
        binding.rxSmPlayerView.pause()
    }

    fun stop() {
        // The listener is cleared first so that no forwarded event reaches the host during
        // teardown. After this, onResume will not restart polling unless setPlayerListener is
        // called again.
        listener = null
        binding.rxSmPlayerView.pause()
        binding.rxSmPlayerView.stopListening()
        binding.rxSmPlayerView.stop()
        binding.rxSmPlayerView.destroy()
        // Dismisses any balloon still anchored to the controls.
        hideHints()
    }

    fun isPlaying(): Boolean {
        return binding.rxSmPlayerView.isPlaying()
    }

    override fun onActivityFinishing() {}

    fun getHeight(): Int {
        // The first nonzero view height is cached and later size changes are ignored. If the view
        // has not been laid out yet, the result is 0 and the next call measures again.
        if (origHeight == 0) origHeight = view!!.height
        return origHeight
    }

    fun showStopRecordingHint() {
        // Every show call dismisses all visible hints first, so at most one of these balloons is
        // showing at a time, and each call builds a new balloon.
        hideHints()
        val builder = createBalloonBuilder().setText(getString(R.string.stop_recording))
        stopRecordingBalloon = builder.build()
        binding.ivSpeak.showAlignBottom(stopRecordingBalloon!!)
    }

    /**
     * Dismisses only when the balloon exists and is showing, so it is a no-op before the first
     * show or after dismissal, and the same holds for the other hide methods.
     */
    private fun hideStopRecordingHint() {
        if (stopRecordingBalloon?.isShowing == true) {
            stopRecordingBalloon?.dismiss()
        }
    }

    fun showRecordingHint() {
        hideHints()
        val builder = createBalloonBuilder().setText(getString(R.string.label_tap_here_speak_the_line))
        recordingBalloon = builder.build()
        binding.ivSpeak.showAlignBottom(recordingBalloon!!)
    }

    private fun hideRecordingHint() {
        if (recordingBalloon?.isShowing == true) {
            recordingBalloon?.dismiss()
        }
    }

    fun showCompareHint() {
        hideHints()
        val builder = createBalloonBuilder().setText(getString(R.string.label_compare_speech))
        compareBalloon = builder.build()
        binding.ivCompare.showAlignBottom(compareBalloon!!)
    }

    private fun hideCompareHint() {
        if (compareBalloon?.isShowing == true) {
            compareBalloon?.dismiss()
        }
    }

    fun showTryAgainHint() {
        hideHints()
        val builder = createBalloonBuilder().setText(getString(R.string.try_again))
        tryAgainBalloon = builder.build()
        binding.ivSpeak.showAlignBottom(tryAgainBalloon!!)
    }

    private fun hideTryAgainHint() {
        if (tryAgainBalloon?.isShowing == true) {
            tryAgainBalloon?.dismiss()
        }
    }

    /**
     * Dismisses every hint kind, and is called by each show method and by stop.
     */
    fun hideHints() {
        hideCompareHint()
        hideStopRecordingHint()
        hideTryAgainHint()
        hideRecordingHint()
        hideSkipHint()
    }

    private fun hideSkipHint() {
        if (skipBalloon?.isShowing == true) {
            skipBalloon?.dismiss()
        }
    }

    private fun createBalloonBuilder(): Balloon.Builder {
        // Starts from the defaults in BalloonUtil, then applies the text size, the cached font if
        // one is available, a top arrow aligned to the balloon, and padding 5.
        val builder = requireContext().let { context -> BalloonUtil.createDefaultBalloonBuilder(context) }
        // The caption dimension is converted with PixelUtil.pxToDp into the text size. Without a
        // context the size falls back to 0F.
        val fontSize = context?.let { ctx ->
            ctx.resources.getDimension(R.dimen.material_text_caption).let { size ->
                PixelUtil.pxToDp(ctx, size)
            }
        } ?: 0F
        FontLoader.loadCachedFont(context = context)?.let {
            builder.setTextTypeface(it)
        }
        builder.setTextSize(fontSize)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                .setPadding(5)
        return builder
    }

    /**
     * Forwarded only while a host listener is set.
     */
    override fun onVideoReady() {
        listener?.onVideoReady()
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        listener?.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    override fun onResume() {
        // Restarts polling only if a host listener exists, which keeps a stopped fragment quiet
        // after it resumes.
        if (listener != null) {
            binding.rxSmPlayerView.startListening(250, this)
        }
        super.onResume()
    }

    override fun onPause() {
        // Polling stops while paused, so no time events are forwarded until onResume.
        binding.rxSmPlayerView.stopListening()
        super.onPause()
    }

    fun showSkipHint() {
        // Same pattern as the other hints, but anchored under the skip button.
        hideHints()
        val builder = createBalloonBuilder().setText(getString(R.string.label_skip))
        skipBalloon = builder.build()
        binding.ivSkip.showAlignBottom(skipBalloon!!)
    }
}
