/*
 * Serves as the view for a watch-mode presenter, hosting a video player, player controls, a
 * swipeable pager of transcript lines, a bead progress bar, and overlay fragments for word details
 * and the subtitle menu. Taps on controls, beads, words and pager swipes are forwarded to the
 * presenter, which calls back through the view methods to move the pager, update progress, play,
 * pause or open other screens. While the word detail or subtitle overlay is open, two flags block
 * navigation and bead taps, the pager is locked and a dimmed layer is shown. Tapping the dimmed
 * layer closes the open overlay. Presenter setup must run in order: inject, setView, setParam,
 * then start at the end of setup. Delayed work posted to three handlers is cancelled in
 * cleanupResources when the view lifecycle is destroyed.
 */
package com.galteren.android.player.module.wls.watch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.presentation.view.progress.BeadProgressView
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.hideFragment
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.core.lib.utils.activity.showFragment
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.setHeight
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.ExoAudioPlayer
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.viewpager.TranscriptViewPager
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchModeFragmentBinding
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.subtitle.SubtitleFragment
import com.galteren.android.player.module.wls.watch.adapter.WatchModeLinePagerAdapter
import com.galteren.android.player.module.wls.watch.adapter.WatchModeWordAdapter
import com.galteren.android.player.module.wls.watch.player.WatchModePlayerFragment
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.word.WordDetailState
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import javax.inject.Inject

/**
 * Implements the view contract and every listener interface the child views use, so one object
 * receives all UI callbacks and relays most of them to the presenter.
 */
class WatchModeFragment : BaseWlsFragment(R.layout.watch_mode_fragment), WatchModeContract.View, ControlsListener,
    WatchModeWordAdapter.EventListener, BeadProgressView.BeadViewListener,
    PlayerListener, SubtitleFragment.EventListener, TranscriptViewPager.OnPageChangeListener {

    companion object {
        private const val TAG = "WatchModeFragment"
        /**
         * Key under which newInstance stores the WatchModeParam in the arguments and getParam
         * reads it back.
         */
        private const val EXTRA_PARAM = "watchModeParam"
        /**
         * Request codes are passed to startActivityForResult, but onActivityResult checks only the
         * result code against RESULT_CONTINUE_WATCHING. RC_RESULT is the result code that
         * autoAdvanceToNextActivity hands back to the host activity.
         */
        private const val RC_GO_TO_WATCH_END = 1
        private const val RC_GO_TO_COMPREHENSION_QUIZ = 1001
        private const val RC_RESULT = 1001
        private const val RESULT_CONTINUE_WATCHING = 2001
        /**
         * Stores the param as a parcelable, so it is available again when the fragment is
         * recreated from its arguments.
         */
        fun newInstance(param: WatchModeParam) = WatchModeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_PARAM, param)
            }
        }
    }

    private val binding by FragmentViewBindingDelegate(WatchModeFragmentBinding::class.java, this)
    /**
     * Set by Injector.inject in onViewCreated; any access before that throws because it is
     * lateinit.
     */
    @Inject
    lateinit var presenter: WatchModeContract.ActionListener

    /**
     * Either created and added in setup or recovered by tag, so after recreation the existing
     * player child is reused instead of duplicated.
     */
    private var playerFragment: WatchModePlayerFragment? = null
    /**
     * Looked up by id from the inflated layout and cast as nullable, so every use goes through a
     * safe call.
     */
    private var playerControlsFragment: WatchModePlayerFragment.ControlsFragment? = null
    private var lineAdapter: WatchModeLinePagerAdapter? = null
    private var wordDetailFragment: WordDetailFragment? = null
    private var subtitleFragment: SubtitleFragment? = null
    /**
     * Runs goToNextScreenRunnable after transitionMillis, which is 300 ms; pending posts are
     * cleared in cleanupResources.
     */
    private val transitionHandler by lazy { Handler() }
    private val transitionMillis = 300L
    /**
     * Delay in milliseconds between showing the word detail and asking it to explain the word.
     */
    private val talkMillis = 200L
    private val explainWordHandler by lazy { Handler() }
    /**
     * A single lazily created instance, so removeCallbacks can cancel a pending explanation before
     * a new one is posted.
     */
    private val explainWordRunnable by lazy {
        Runnable {
            wordDetailFragment?.explainWord()
        }
    }

    private val goToNextScreenRunnable by lazy {
        Runnable {
            goToNextScreen()
        }
    }

    /**
     * These two flags gate navigation, bead taps and the dimmed-layer click. They are kept in step
     * with the overlays by showWordDetail, showSubtitleMenu, onSubtitleContinue and the close
     * paths.
     */
    private var isWordDetailShown = false
    private var isSubtitleShown = false
    private val pauseHandler by lazy { Handler() }
    /**
     * Separate audio player for slow speech of a line, created on first use from the attached
     * activity.
     */
    private val slowSpeakPlayer: AudioPlayer by lazy { ExoAudioPlayer(requireActivity()) }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        presenter.setView(this)
        // Without a param the method returns here, so setup never runs: no listeners are attached
        // and presenter.start is not called.
        presenter.setParam(getParam() ?: return)
        setup()
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun getWlsFragmentTag() = TAG

    private fun getParam() = arguments?.getParcelable<WatchModeParam>(EXTRA_PARAM)

    private fun setup() {
        // Checking the back stack first keeps a second player fragment from being added when the
        // child fragment manager already holds one.
        if (!childFragmentManager.isInFragmentStack(WatchModePlayerFragment.TAG)) {
            playerFragment = WatchModePlayerFragment.newInstance()
                .also { fragment ->
                    fragment.addFragment(
                        childFragmentManager,
                        R.id.fl_watch_fragment_container,
                        WatchModePlayerFragment.TAG
                    )
                }
        } else {
            playerFragment =
                childFragmentManager.findFragmentByTag(WatchModePlayerFragment.TAG) as? WatchModePlayerFragment
        }
        playerControlsFragment =
            childFragmentManager.findFragmentById(R.id.wm_player_controls_fragment) as WatchModePlayerFragment.ControlsFragment?
        playerControlsFragment?.setControlsListener(this)

        binding.sbpvWatchMode.setBeadListener(this)

        // Navigation buttons do nothing while either overlay is open, so the line cannot change
        // under it.
        binding.ivWmNavBackward.setOnClickListener {
            if (!isSubtitleShown && !isWordDetailShown) {
                presenter.onNavigationBackward()
            }
        }

        binding.ivWmNavForward.setOnClickListener {
            if (!isSubtitleShown && !isWordDetailShown) {
                presenter.onNavigationForward()
            }
        }

        // Closes whichever overlay is open. The word-detail branch repeats the listener body set
        // in showWordDetail, so the two need to change together.
        binding.vWatchModeDimmed.setOnClickListener {
            if (isSubtitleShown) {
                onSubtitleContinue()
            }
            if (isWordDetailShown) {
                wordDetailFragment?.stopExplainingWord()
                showPlayerControls(true, false)
                showDivider(false)
                lockLinePager(false)
                dimLinePager(false)
                wordDetailFragment?.let {
                    it.hideFragment(
                        childFragmentManager
                    )
                }
                isWordDetailShown = false
                resumePlayer()
            }
        }

        // Registered on the view lifecycle, so cleanup runs each time the view is destroyed, not
        // only when the fragment is.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cleanupResources()
                super.onDestroy(owner)
            }
        })

        // Called last so that the player, controls and bead listeners are already wired when the
        // presenter starts issuing view calls.
        presenter.start()
    }

    override fun getVideoSize() = ScreenUtils.getDetectedVideoSize(requireContext())

    /**
     * Skips the update if the bead already has this state or is FINISHED, so a finished bead is
     * never changed back. For example, a request to set bead 3 to any state while it is FINISHED
     * is ignored.
     */
    override fun setBeadProgress(position: Int, state: BeadState, animate: Boolean) {
        val shouldSetState =
            binding.sbpvWatchMode.getBeadState(position) != state && binding.sbpvWatchMode.getBeadState(
                position
            ) != BeadState.FINISHED
        if (shouldSetState) {
            binding.sbpvWatchMode.setBeadState(position, state, animate)
        }
    }

    /**
     * Returns 0 when no player fragment is attached.
     */
    override fun getCurrentTime() = playerFragment?.getCurrentTime() ?: 0L

    private fun showDivider(show: Boolean) {
        binding.vWatchModeDivider.isInvisible = !show
    }

    private fun lockLinePager(lock: Boolean) {
        binding.vpWmLineFragment.isSwipeEnabled = !lock
    }

    private fun dimLinePager(dim: Boolean) {
        binding.vWatchModeDimmed.isVisible = dim
    }

    /**
     * The presenter is told before super, so its resume logic runs ahead of the fragment's own
     * resume handling.
     */
    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    /**
     * Stops the video whenever the fragment stops, independently of the presenter's pause.
     */
    override fun onStop() {
        playerFragment?.stop()
        super.onStop()
    }

    override fun isPlaying() = playerFragment?.isPlaying() ?: false

    /**
     * The title is only applied when the host is a WlsActivity; in any other host the call does
     * nothing.
     */
    override fun setTitle(title: String) {
        if (activity is WlsActivity) {
            (activity as WlsActivity).setCustomBarTitle(title)
        }
    }

    override fun startListening() {
        playerFragment?.setPlayerListener(this)
    }

    override fun loadVideo(url: String, fromLocal: Boolean) {
        playerFragment?.setVideoUrl(url, fromLocal)
    }

    /**
     * Builds a new adapter for the given lines and keeps up to five pages offscreen. For example,
     * 3 lines give a limit of 3, and 12 lines give 5.
     */
    override fun setLines(position: Int, lines: List<LineData>) {
        val tooltipMsg =
            context?.getString(R.string.label_tap_any_word_you_dont_know)!!
        lineAdapter = WatchModeLinePagerAdapter(childFragmentManager, lines)
        lineAdapter?.setTooltipMsg(tooltipMsg)
        lineAdapter?.setMaxLines(lines.size)
        lineAdapter?.setListener(this)
        binding.vpWmLineFragment.adapter = lineAdapter
        binding.vpWmLineFragment.setOffscreenPageLimit(Math.min(lines.size, 5))
        binding.vpWmLineFragment.addOnPageChangeListener(this)
    }

    /**
     * Uses the pager's default scroll. forceNextLine passes false for the smooth-scroll flag to
     * jump directly.
     */
    override fun setLine(position: Int) {
        Log.d(TAG, "setLine -> position: $position")
        binding.vpWmLineFragment.setCurrentItem(position)
    }

    override fun getCurrentPosition() = binding.vpWmLineFragment.getCurrentItem()

    override fun setCurrentPosition(position: Int) {
        binding.vpWmLineFragment.setCurrentItem(position)
    }

    override fun forceNextLine(position: Int) {
        binding.vpWmLineFragment.setCurrentItem(position, false)
    }

    /**
     * Text shows progress over the current maxProgress, for example 4 of 20 reads "4/20", so
     * setMaxProgress should be called first for the label to be right.
     */
    override fun setProgress(progress: Int) {
        Log.d(TAG, "setProgress: $progress")
        binding.sbpvWatchMode.progress = progress
        binding.tvWatchModeProgress.text = "$progress/${binding.sbpvWatchMode.maxProgress}"
        binding.sbpvWatchMode.scrollToBead(progress)
    }

    override fun setMaxProgress(maxProgress: Int) {
        binding.sbpvWatchMode.maxProgress = maxProgress
    }

    override fun showTooltip(show: Boolean) {
        lineAdapter?.setShowTooltip(show)
    }

    /**
     * Besides hiding the tooltip, it records in the presenter that the user dismissed it.
     */
    override fun forceDismissTooltip() {
        showTooltip(false)
        presenter.setHasUserClickedTooltip(true)
    }

    override fun isShowingTooltip() = lineAdapter?.getShowTooltip() ?: false

    /**
     * Reuses a word detail fragment found by tag or creates one for this word. On show, it locks
     * and dims the pager, then either adds the fragment or updates its word and shows it, and
     * schedules explainWord after talkMillis. On hide, it only acts if the fragment is already in
     * the stack.
     */
    override fun showWordDetail(
        show: Boolean,
        word: WordDetail,
        state: WordDetailState,
        listener: (() -> Unit)?
    ) {
        val wordDetailFragInTag =
            childFragmentManager.findFragmentByTag(WordDetailFragment.TAG)
        wordDetailFragment = if (wordDetailFragInTag is WordDetailFragment) {
            wordDetailFragInTag
        } else {
            WordDetailFragment.newInstance(word)
        }
        // The close listener is set again on every call, so a reused fragment always closes
        // through this fragment's current state.
        wordDetailFragment?.setListener {
            wordDetailFragment?.stopExplainingWord()
            showPlayerControls(true, false)
            showDivider(false)
            lockLinePager(false)
            dimLinePager(false)
            wordDetailFragment?.let {
                it.hideFragment(
                    childFragmentManager
                )
            }
            isWordDetailShown = false
            resumePlayer()
        }

        // Read after the fragment is chosen, this tells whether it was already added, which
        // decides between add and setWord plus show.
        val wordDetailFragTag = childFragmentManager.isInFragmentStack(WordDetailFragment.TAG)
        if (show) {
            showDivider(true)
            lockLinePager(true)
            dimLinePager(true)
            if (!wordDetailFragTag) {
                wordDetailFragment?.let {
                    it.addFragment(
                        childFragmentManager,
                        R.id.fl_watch_fragment_container,
                        WordDetailFragment.TAG
                    )
                }
            } else {
                wordDetailFragment?.setWord(word)
                wordDetailFragment?.let { it.showFragment(childFragmentManager) }
            }
            // Explain the word after a short delay
            explainWordHandler.removeCallbacks(explainWordRunnable)
            // Removing first keeps at most one explanation pending, so quick successive taps
            // explain only the last word.
            explainWordHandler.postDelayed(explainWordRunnable, talkMillis)
        } else if (wordDetailFragTag) {
            showDivider(false)
            lockLinePager(false)
            dimLinePager(false)
            wordDetailFragment?.let { it.hideFragment(childFragmentManager) }
        }

        // The flag follows the request even when hiding finds no fragment in the stack.
        isWordDetailShown = show
    }

    /**
     * Defers to the presenter instead of showing the menu directly; the presenter receives only
     * the requested visibility.
     */
    override fun showSubtitleMenu(show: Boolean) {
        presenter.onShowSubtitleMenu(show)
    }

    /**
     * The menu is configured with the language, the checked state and the switch visibility before
     * being added or shown, whether the fragment is new or reused.
     */
    override fun showSubtitleMenu(
        show: Boolean,
        isNativeSubtitleChecked: Boolean,
        nativeLanguage: String,
        showSubtitleSwitch: Boolean
    ) {
        println("showSubtitleMenu nativeLanguage:  $nativeLanguage")
        val subtitleFragInTag =
            childFragmentManager.findFragmentByTag(SubtitleFragment.TAG)
        subtitleFragment = if (subtitleFragInTag is SubtitleFragment) {
            subtitleFragInTag
        } else {
            SubtitleFragment.newInstance()
        }

        subtitleFragment?.setNativeLanguage(nativeLanguage)
        subtitleFragment?.setListener(this)
        subtitleFragment?.setIsNativeLanguageChecked(isNativeSubtitleChecked)
        subtitleFragment?.showSubtitleSwitch(showSubtitleSwitch)

        val subtitleFragTag = childFragmentManager.isInFragmentStack(SubtitleFragment.TAG)
        if (show) {
            if (!subtitleFragTag) {
                subtitleFragment?.let {
                    it.addFragment(
                        childFragmentManager,
                        R.id.fl_watch_fragment_container,
                        SubtitleFragment.TAG
                    )
                }
            } else {
                subtitleFragment?.let { it.showFragment(childFragmentManager) }
            }
        } else if (subtitleFragTag) {
            subtitleFragment?.let {
                it.hideFragment(
                    childFragmentManager
                )
            }
        }
        isSubtitleShown = show
    }

    /**
     * Without animation, this only toggles visibility, and onFinish is not invoked. With
     * animation, it animates the container height between 0 and the controls fragment's height and
     * calls onFinish when done, so the controls fragment must exist.
     */
    override fun showPlayerControls(show: Boolean, animate: Boolean, onFinish: (() -> Unit)?) {
        if (!animate) {
            binding.flWmPlayerControls.isVisible = show
        } else {
            val height = playerControlsFragment?.getHeight()!!
            if (show) {
                binding.flWmPlayerControls.setHeight(toHeight = height, animate = animate) { onFinish?.invoke() }
            } else {
                binding.flWmPlayerControls.setHeight(height, 0, animate = animate) { onFinish?.invoke() }
            }
        }
    }

    override fun isWordDetailShown() = isWordDetailShown

    override fun isSubtitleShown() = isSubtitleShown

    override fun isSlowSpeakPlaying() = slowSpeakPlayer.isPlaying()


    /**
     * Starts the video at the given time and puts the controls into their playing state.
     */
    override fun play(timeInMillis: Long) {
        playerFragment?.play(timeInMillis)
        playerControlsFragment?.play()
    }

    /**
     * Stops and resets any previous clip before loading the url, then plays only the range from
     * startTime to endTime, stopping the player when that range ends.
     */
    override fun playSlowSpeak(url: String, startTime: Long, endTime: Long) {
        slowSpeakPlayer.stop()
        slowSpeakPlayer.reset()
        slowSpeakPlayer.loadAudioUrl(url)
        slowSpeakPlayer.play(startTime, endTime) {
            slowSpeakPlayer.stop()
        }
    }

    override fun stopSlowSpeak() {
        slowSpeakPlayer.stop()
    }

    override fun stop() {
        playerFragment?.stop()
    }

    /**
     * The pause runs after the delay on pauseHandler and is only cancelled by cleanupResources.
     */
    override fun pausePlayer(delay: Long) {
        pauseHandler.postDelayed({
            playerControlsFragment?.pause()
            playerFragment?.pause()
        }, delay)
    }

    override fun resumePlayer() {
        playerFragment?.resume()
        playerControlsFragment?.play()
    }

    override fun onPlaySlow() {
        presenter.onSlowSpeak()
    }

    /**
     * Slow speech always stops, but the line only moves back when no overlay is open;
     * onFastForward follows the same rule forward.
     */
    override fun onRewind() {
        stopSlowSpeak()
        if (!isSubtitleShown && !isWordDetailShown) {
            presenter.onNavigationBackward()
        }
    }

    override fun onPlay() {
        stopSlowSpeak()
        playerFragment?.onPlay()
    }

    override fun onPauseControl() {
        playerFragment?.onPauseControl()
    }

    override fun onFastForward() {
        stopSlowSpeak()
        if (!isSubtitleShown && !isWordDetailShown) {
            presenter.onNavigationForward()
        }
    }

    override fun onHoldFastForward() {
    }

    override fun onHoldRewind() {
    }

    /**
     * Bead taps are ignored while an overlay is open.
     */
    override fun onBeadTouch(progress: Int, state: BeadState) {
        if (!isWordDetailShown && !isSubtitleShown) {
            presenter.onBeadTouch(progress)
        }
    }

    override fun onVideoReady() {
        presenter.onVideoReady()
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        presenter.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    /**
     * Pauses video and slow speech, dismisses the tooltip, keeps the controls visible without
     * animation, opens the subtitle menu, then locks and dims the pager like the word detail.
     */
    override fun onShowSubtitles() {
        pausePlayer()
        stopSlowSpeak()
        playerFragment?.onShowSubtitles()
        forceDismissTooltip()
        showPlayerControls(true, false)
        showSubtitleMenu(true)
        showDivider(true)
        lockLinePager(true)
        dimLinePager(true)
    }

    /**
     * Undoes the subtitle overlay state and clears the flag. This path does not call resumePlayer.
     */
    override fun onSubtitleContinue() {
        showPlayerControls(true, false)
        showDivider(false)
        lockLinePager(false)
        dimLinePager(false)
        subtitleFragment?.let { it.hideFragment(childFragmentManager) }
        isSubtitleShown = false
    }

    override fun onSubtitleTurned(on: Boolean) {
        lineAdapter?.setShowSubtitle(on)
    }

    /**
     * Updates the pages at once and also informs the presenter of the choice.
     */
    override fun onNativeSubtitleTurned(on: Boolean) {
        lineAdapter?.setShowNativeSubtitle(on)
        presenter.onNativeSubtitleTurned(on)
    }

    override fun showNativeSubtitle(show: Boolean) {
        lineAdapter?.setShowNativeSubtitle(show)
    }

    override fun onWordClick(word: String, wordDetails: WordData) {
        presenter.onWordClick(word, wordDetails)
    }

    override fun onTooltipClick() {
        forceDismissTooltip()
    }

    /**
     * At the end of the transcript, audio and video stop before the presenter decides the next
     * screen.
     */
    override fun onTranscriptEnd() {
        stopSlowSpeak()
        stop()
        goToNextScreen()
    }

    override fun showNavigationBackward(show: Boolean) {
        binding.ivWmNavBackward.isVisible = show
    }

    override fun showNavigationForward(show: Boolean) {
        binding.ivWmNavForward.isVisible = show
    }

    /**
     * Only user-driven scrolls replay: the current pager index plus one is converted to a time by
     * the presenter. For example, index 2 plays from the time for progress 3.
     */
    override fun onUserPageScroll(userControl: Boolean) {
        if (userControl) {
            stopSlowSpeak()
            val position = binding.vpWmLineFragment.getCurrentItem() + 1
            play(presenter.getTimeByProgress(position))
        }
    }

    override fun getScreenName() = "Watch mode screen"

    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Not used
    }

    /**
     * The adapter's current position is read from the pager itself, while the presenter receives
     * the position from the callback.
     */
    override fun onPageSelected(position: Int) {
        lineAdapter?.setCurrentPosition(binding.vpWmLineFragment.getCurrentItem())
        presenter.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Not used
    }

    override fun close() {
        activity?.finish()
    }

    /**
     * Posts the move after 300 ms; cleanupResources removes it if the view is destroyed first.
     */
    override fun smoothTransitionToNextScreen() {
        Log.d(TAG, "smoothTransitionToEndScreen")
        transitionHandler.postDelayed(goToNextScreenRunnable, transitionMillis)
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Reacts to any request code: only the RESULT_CONTINUE_WATCHING result code resumes watching
     * through the presenter.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CONTINUE_WATCHING) {
            presenter.onContinueWatching()
        }
    }

    override fun goToNextScreen() {
        presenter.onGoToNextScreen()
    }

    /**
     * Opens the watch-end screen with a param built by the presenter; its result comes back
     * through onActivityResult.
     */
    override fun goToWatchEndScreen() {
        val param = presenter.buildWatchEndParam()
        startActivityForResult(
            WatchEndActivity.createIntent(
                context,
                param
            ),
            RC_GO_TO_WATCH_END
        )
    }

    /**
     * Opens the comprehension quiz with a presenter-built param, using its own request code.
     */
    override fun goToCqResult() {
        val param = presenter.buildComprehensionQuizParam()
        startActivityForResult(
            ComprehensionQuizParentActivity.createIntent(
                context, param
            ),
            RC_GO_TO_COMPREHENSION_QUIZ
        )
    }

    /**
     * Returns RC_RESULT as the host activity's result code and closes it.
     */
    override fun autoAdvanceToNextActivity() {
        activity?.setResult(RC_RESULT)
        activity?.finish()
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every pending post on each handler, so no
     * delayed pause, explanation or transition runs after the view is gone.
     */
    private fun cleanupResources() {
        slowSpeakPlayer.stop()
        slowSpeakPlayer.destroy()
        presenter.destroy()
        pauseHandler.removeCallbacksAndMessages(null)
        explainWordHandler.removeCallbacksAndMessages(null)
        transitionHandler.removeCallbacksAndMessages(null)
    }
}
