/*
 * Runs the learn-mode screen, where a video player, a pager of transcript lines, a bead progress
 * bar and an input view (keyboard or multiple choice) work together under an injected presenter.
 * The fragment acts as the presenter's view: it passes user events (key presses, bead touches,
 * navigation taps, word clicks, player callbacks) to the presenter and carries out the presenter's
 * commands (play, pause, tooltips, overlays, progress). The isSubtitleShown and isWordDetailShown
 * flags are shared by many handlers and block navigation, play and bead touches while an overlay
 * is open. Setup must run in order: inject, attach the view, pass the parameter, wire the children
 * and listeners, and only then start the presenter. Delayed actions go through several handlers,
 * and all of them are cleared when the view is destroyed.
 */
package com.galteren.android.player.module.wls.learn

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.core.lib.presentation.view.progress.BeadProgressView
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.hideFragment
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.core.lib.utils.activity.showFragment
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.setWeight
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.ExoAudioPlayer
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.viewpager.TranscriptViewPager
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LearnModeFragmentBinding
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.learn.adapter.LearnModeLinePagerAdapter
import com.galteren.android.player.module.wls.learn.adapter.LearnModeWordAdapter
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView
import com.galteren.android.player.module.wls.learn.player.LearnModePlayerFragment
import com.galteren.android.player.module.wls.learnend.LearnEndActivity
import com.galteren.android.player.module.wls.learnend.LearnEndParam
import com.galteren.android.player.module.wls.subtitle.SubtitleFragment
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.word.WordDetailState
import javax.inject.Inject
import kotlin.math.abs
import com.galteren.android.core.lib.utils.AudioPlayer as ECAudioPlayer

/**
 * A single object serves as listener for the player, controls, line pager, keyboard, subtitle
 * menu, bead bar and line fragments, so every callback ends up in this class.
 */
class LearnModeFragment : BaseWlsFragment(R.layout.learn_mode_fragment), LearnModeContract.View,
    PlayerListener, LearnModeWordAdapter.EventListener, TranscriptViewPager.OnPageChangeListener,
    TypingKeyboardView.EventListener, SubtitleFragment.EventListener, ControlsListener,
    BeadProgressView.BeadViewListener,
    LearnModeLineFragment.EventListener {

    /**
     * The binding is tied to this fragment's view, so it may only be read while that view exists.
     */
    private val binding: LearnModeFragmentBinding by FragmentViewBindingDelegate(
        LearnModeFragmentBinding::class.java,
        this
    )

    private var lineAdapter: LearnModeLinePagerAdapter? = null
    /**
     * Created lazily on first use because it needs a context; it is stopped and destroyed in
     * cleanupResources.
     */
    private val slowSpeakPlayer: AudioPlayer by lazy { ExoAudioPlayer(requireContext()) }

    /**
     * Recomputed on each showInputView call from the current page's transcript height.
     */
    private var keyboardOverTranscript = false

    /**
     * Zero means "not captured yet"; each value is recorded once and then reused, so later resizes
     * are measured against the original size rather than an already shrunk one.
     */
    private var origPagerWeight = 0
    private var origPagerHeight = 0

    /**
     * When either flag is true, pager navigation, play and bead touches are ignored.
     */
    private var isWordDetailShown = false
    private var isSubtitleShown = false

    private var playerFragment: LearnModePlayerFragment? = null

    private var subtitleFragment: SubtitleFragment? = null
    private var wordDetailFragment: WordDetailFragment? = null

    /**
     * Each kind of delayed action has its own handler so cleanupResources can cancel every pending
     * callback; Handler() binds to the looper of the thread that first touches the property.
     */
    private val pauseHandler: Handler by lazy { Handler() }
    private val nextLineHandler: Handler by lazy { Handler() }
    private val selectCorrectDefinitionTooltip: Handler by lazy { Handler() }

    /**
     * Injected in onViewCreated; any use before Injector.inject throws because the property is
     * lateinit.
     */
    @Inject
    lateinit var presenter: LearnModeContract.ActionListener

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before setView. If no parameter was passed, the method returns
        // early, so setup never runs and the presenter is never started.
        Injector.inject(this)
        presenter.setView(this)

        val param = getParam() ?: return
        presenter.setParam(param)

        setup()
    }

    override fun getWlsFragmentTag() = TAG

    /**
     * Reads the parcelable stored by newInstance under EXTRA_PARAM; returns null when there are no
     * arguments.
     */
    private fun getParam(): LearnModeParam? {
        return arguments?.getParcelable(EXTRA_PARAM)
    }

    private fun setup() {
        // After recreation the child fragment manager already holds the player fragment, so it is
        // looked up by tag instead of adding a second copy.
        if (!childFragmentManager.isInFragmentStack(LearnModePlayerFragment.TAG)) {
            playerFragment = LearnModePlayerFragment.newInstance()
            playerFragment?.let {
                it.addFragment(
                    childFragmentManager,
                    R.id.fl_learn_fragment_container,
                    LearnModePlayerFragment.TAG
                )
            }
        } else {
            playerFragment =
                childFragmentManager.findFragmentByTag(LearnModePlayerFragment.TAG) as? LearnModePlayerFragment
        }

        binding.sbpvLearnMode.setBeadListener(this)

        // Both arrows do nothing while the subtitle menu or word detail overlay is open.
        binding.ivLmNavBackward.setOnClickListener {
            if (!isSubtitleShown && !isWordDetailShown) {
                presenter.onNavigationBackward()
            }
        }

        binding.ivLmNavForward.setOnClickListener {
            if (!isSubtitleShown && !isWordDetailShown) {
                presenter.onNavigationForward()
            }
        }

        // Tapping the dimmed layer closes whichever overlay is open. For word detail it stops the
        // explanation, unlocks the pager and asks the presenter to resume the line from the
        // player's current position, while the detail fragment's own close listener calls
        // resumePlayer instead.
        binding.vLearnModeDimmed.setOnClickListener {
            if (isSubtitleShown) {
                onSubtitleContinue()
            }
            if (isWordDetailShown) {
                wordDetailFragment?.stopExplainingWord()
                showDivider(false)
                lockLinePager(false)
                wordDetailFragment?.let { it.hideFragment(childFragmentManager) }
                isWordDetailShown = false

                playerFragment?.let {
                    val currentTime = it.getCurrentTime()
                    presenter.resumeLine(currentTime)
                }
            }
        }

        // The index is the chosen option's position in the list passed to setChoices; correctness
        // is decided by the input view and forwarded as is.
        binding.inputViewLearnMode.multipleChoiceListener = { index, isCorrect ->
            presenter.onUserChooses(index, isCorrect)
        }

        // Key presses arrive through TypingKeyboardView.EventListener and control taps through
        // ControlsListener, both implemented here.
        binding.inputViewLearnMode.keyboardListener = this
        binding.inputViewLearnMode.keyboardControls = this
        binding.inputViewLearnMode.setKeyboardBgColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bg_keyboard
            )
        )

        // Registered on the view lifecycle, so handlers and audio are released when the view is
        // torn down even if the fragment instance lives on.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cleanupResources()
                super.onDestroy(owner)
            }
        })

        // Starts with the pager unlocked and the enter and space keys disabled until the presenter
        // enables them.
        lockLinePager(false)
        enableEnterBtn(false)
        enableSpaceBtn(false)

        inputViewInitialSetup()

        // Called last so that any view callback the presenter makes during start finds the
        // listeners and input view already wired.
        presenter.start()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    /**
     * Only applies when hosted by WlsActivity; otherwise the title is dropped.
     */
    override fun setTitle(title: String) {
        if (activity is WlsActivity) {
            (activity as WlsActivity).setCustomBarTitle(title)
        }
    }

    /**
     * Read by setLines when it builds the adapter and by showInputView, so setMode must run before
     * setLines for the line pages to get the right mode.
     */
    private var inputMode = LearnModeInputView.InputMode.KEYBOARD

    override fun setMode(inputMode: LearnModeInputView.InputMode) {
        this.inputMode = inputMode
        // Multiple-choice mode hides both line arrows; keyboard mode leaves them alone here.
        if (inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE) {
            showNavigationBackward(false)
            showNavigationForward(false)
        }
    }

    override fun showBeadProgress(show: Boolean) {
        // INVISIBLE keeps the bar's layout space, so hiding it does not shift the pager.
        binding.sbpvLearnMode.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun getVideoSize(): VideoSize {
        return ScreenUtils.getDetectedVideoSize(requireContext())
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Until this is called, onVideoReady, time updates and control taps from the player never
     * reach the presenter.
     */
    override fun startListening() {
        playerFragment?.setPlayerListener(this)
        playerFragment?.setControlsListener(this)
    }

    override fun loadVideo(url: String, fromLocal: Boolean) {
        playerFragment?.setVideoUrl(url, fromLocal)
    }

    override fun isPlaying(): Boolean {
        return playerFragment?.isPlaying()!!
    }

    override fun play(timeInMillis: Long) {
        playerFragment?.play(timeInMillis)
    }

    /**
     * Stopping and resetting first means a new clip never overlaps one already playing. Only the
     * startTime to endTime range is played, and the completion callback stops the player again.
     */
    override fun playSlowSpeak(url: String, startTime: Long, endTime: Long) {
        slowSpeakPlayer.run {
            stop()
            reset()

            loadAudioUrl(url)
            prepare()
            play(startTime, endTime) {
                stop()
            }
        }
    }

    override fun stopSlowSpeak() {
        slowSpeakPlayer.stop()
    }

    /**
     * Each call posts its own pause; earlier pending pauses are not removed, so every call pauses
     * the player once its delay ends.
     */
    override fun pausePlayer(delay: Long) {
        pauseHandler.postDelayed({
            playerFragment?.pause()
            showPlayerNavigationControl(true)
        }, delay)
    }

    override fun resumePlayer() {
        playerFragment?.resume()
    }

    /**
     * Cursor and input calls go to the adapter, which is null until setLines runs; before that
     * they do nothing and isShowingCursor reports false.
     */
    override fun setCursorPos(position: Int) {
        lineAdapter?.setCursorPos(position)
    }

    override fun showCursor(show: Boolean) {
        lineAdapter?.setShowCursor(show)
    }

    override fun isShowingCursor(): Boolean {
        return lineAdapter?.getShowCursor() ?: false
    }

    /**
     * The adapter is told the pager's current item first so the tooltip lands on the visible page.
     * The show argument is not read: the correct-result tooltip is always shown and the good sound
     * played, provided a context exists.
     */
    override fun showCorrectWordTooltip(show: Boolean, linePos: Int, wordPos: Int) {
        val currItem: Int = binding.vpLmLineFragment.currentItem
        lineAdapter?.setViewPagerCurrentItem(currItem)
        lineAdapter?.setTooltipPos(linePos)
        lineAdapter?.setWordPos(wordPos)
        lineAdapter?.showResultTooltip(true)
        context?.let {
            ECAudioPlayer.playSound(it.applicationContext, R.raw.ec_sound_good)
        }
    }

    /**
     * Same order as the correct tooltip, but shows the incorrect result and plays the bad sound;
     * show is not read here either.
     */
    override fun showIncorrectWordTooltip(show: Boolean, linePos: Int, wordPos: Int) {
        val currItem: Int = binding.vpLmLineFragment.currentItem
        lineAdapter?.setViewPagerCurrentItem(currItem)
        lineAdapter?.setTooltipPos(linePos)
        lineAdapter?.setWordPos(wordPos)
        lineAdapter?.showResultTooltip(false)
        context?.let {
            ECAudioPlayer.playSound(it.applicationContext, R.raw.ec_sound_bad)
        }
    }

    /**
     * The current item is captured before the delay, so the tooltip targets the page that was
     * visible at call time even if the user swipes during the wait. Pending posts are only
     * cancelled in cleanupResources.
     */
    override fun showSelectCorrectDefinitionTooltip(
        show: Boolean,
        linePos: Int,
        wordPos: Int,
        delay: Long
    ) {
        val currItem: Int = binding.vpLmLineFragment.currentItem
        selectCorrectDefinitionTooltip.postDelayed({
            lineAdapter?.setViewPagerCurrentItem(currItem)
            lineAdapter?.setWordPos(wordPos)
            lineAdapter?.showSelectCorrectDefinitionTooltip(show)
            lineAdapter?.setTooltipPos(linePos)
        }, delay)
    }

    override fun hideTooltip() {
        val currItem: Int = binding.vpLmLineFragment.currentItem
        lineAdapter?.setViewPagerCurrentItem(currItem)
        lineAdapter?.hideResultTooltip()
    }

    /**
     * The correct tooltip's call to action goes to the presenter, and the incorrect one replays
     * the line slowly.
     */
    override fun onClickCorrectTooltipCta() {
        presenter.onClickCorrectTooltip()
    }

    override fun onClickCorrectTooltip() {
    }

    override fun onClickIncorrectTooltipCta() {
        presenter.onSlowSpeak()
    }

    override fun setUserInput(linePos: Int, wordPos: Int, input: String) {
        lineAdapter?.setUserInput(linePos, wordPos, input)
    }

    /**
     * Returns null when no adapter exists yet.
     */
    override fun getUserInput(linePos: Int, wordPos: Int): String? {
        return lineAdapter?.getUserInput(linePos, wordPos)
    }

    override fun getAllUserInputForLine(linePos: Int): List<UserInputData> {
        return lineAdapter?.getAllUserInputForLine(linePos) ?: emptyList()
    }

    /**
     * Try again repeats the current line; skip moves to the next unanswered word.
     */
    override fun onTryAgain() {
        presenter.repeatLine()
    }

    override fun onSkip() {
        presenter.skipToNextUnansweredWord()
    }

    override fun submitInput(linePos: Int, wordPos: Int, correct: Boolean, submitted: Boolean) {
        lineAdapter?.submitInput(linePos, wordPos, correct, submitted)
    }

    override fun deleteLastLetter(linePos: Int, wordPos: Int) {
        lineAdapter?.deleteLastLetter(linePos, wordPos)
    }

    /**
     * Reuses a fragment already registered under the tag, otherwise makes a new one. The listener
     * is set on every call so a reused instance also reports back here.
     */
    override fun showSubtitleMenu(show: Boolean) {
        subtitleFragment =
            childFragmentManager.findFragmentByTag(SubtitleFragment.TAG) as? SubtitleFragment
                ?: SubtitleFragment.newInstance()

        subtitleFragment?.setListener(this)

        // Adds the fragment the first time and only shows it afterwards; hiding happens only when
        // it is already in the stack.
        if (show) {
            if (!childFragmentManager.isInFragmentStack(SubtitleFragment.TAG)) {
                subtitleFragment?.let {
                    it.addFragment(
                        childFragmentManager,
                        R.id.fl_learn_fragment_container,
                        SubtitleFragment.TAG
                    )
                }
            } else {
                subtitleFragment?.let { it.showFragment(childFragmentManager) }
            }
        } else {
            if (childFragmentManager.isInFragmentStack(SubtitleFragment.TAG)) {
                subtitleFragment?.let { it.hideFragment(childFragmentManager) }
            }
        }

        // The flag follows the requested state even when nothing was added or hidden.
        isSubtitleShown = show
    }

    /**
     * A new WordDetailFragment gets the word through newInstance, while a reused one receives it
     * through setWord in the show branch only. The state argument only reaches a newly created
     * fragment.
     */
    override fun showWordDetail(
        show: Boolean,
        word: WordDetail,
        state: WordDetailState,
        listener: (() -> Unit)?
    ) {
        wordDetailFragment =
            childFragmentManager.findFragmentByTag(WordDetailFragment.TAG) as? WordDetailFragment
                ?: WordDetailFragment.newInstance(
                    word,
                    state,
                    true,
                    false
                )

        // Closing from inside the detail fragment unlocks the pager, hides the fragment, resumes
        // playback and then runs the caller's listener, in that order.
        wordDetailFragment?.setListener {
            showDivider(false)
            lockLinePager(false)
            wordDetailFragment?.let { it.hideFragment(childFragmentManager) }
            isWordDetailShown = false
            resumePlayer()
            listener?.invoke()
        }

        if (show) {
            if (!childFragmentManager.isInFragmentStack(WordDetailFragment.TAG)) {
                wordDetailFragment?.let {
                    it.addFragment(
                        childFragmentManager,
                        R.id.fl_learn_fragment_container,
                        WordDetailFragment.TAG
                    )
                }
            } else {
                wordDetailFragment?.setWord(word)
                wordDetailFragment?.let { it.showFragment(childFragmentManager) }
            }

            showDivider(true)

            lockLinePager(true)
            // Removing the pending runnable first means rapid repeated shows trigger a single
            // explanation, talkMillis (200 ms) after the last one.
            explainWordHandler.removeCallbacks(explainWordRunnable)
            explainWordHandler.postDelayed(explainWordRunnable, talkMillis)
        } else {
            showDivider(false)

            lockLinePager(false)
            if (childFragmentManager.isInFragmentStack(WordDetailFragment.TAG)) {
                wordDetailFragment?.let { it.hideFragment(childFragmentManager) }
            }
        }

        isWordDetailShown = show
    }

    override fun isWordDetailShown(): Boolean = isWordDetailShown

    override fun isSubtitleShown(): Boolean = isSubtitleShown

    override fun isSlowSpeakPlaying(): Boolean {
        return slowSpeakPlayer.isPlaying()
    }

    /**
     * A fresh adapter is built on each call and seeded with the presenter's saved answers so
     * earlier input reappears. The current item is set before the page listener is added, so this
     * initial selection does not reach onPageSelected.
     */
    override fun setLines(position: Int, lines: List<LineData>) {
        val allUserInputs = presenter.getAnswers()

        lineAdapter = LearnModeLinePagerAdapter(
            childFragmentManager, lines,
            allUserInputs, inputMode,
            this,
            this
        )

        binding.vpLmLineFragment.offscreenPageLimit = LEARN_MODE_MIN_PAGE
        binding.vpLmLineFragment.adapter = lineAdapter

        binding.vpLmLineFragment.currentItem = position
        binding.vpLmLineFragment.addOnPageChangeListener(this)
    }

    /**
     * setLine and setCurrentPosition both just move the pager; the page listener then reports the
     * change to the presenter.
     */
    override fun setLine(position: Int) {
        binding.vpLmLineFragment.currentItem = position
    }

    override fun getCurrentPosition(): Int {
        return binding.vpLmLineFragment.currentItem
    }

    override fun setCurrentPosition(position: Int) {
        binding.vpLmLineFragment.currentItem = position
    }

    /**
     * Text reads "progress/max", for example 3/12, so setMaxProgress should run first or the total
     * shown will be stale.
     */
    override fun setProgress(progress: Int) {
        binding.tvLearnModeProgress.text =
            progress.toString() + "/" + binding.sbpvLearnMode.maxProgress
        binding.sbpvLearnMode.progress = progress
        binding.sbpvLearnMode.scrollToBead(progress)
    }

    override fun setMaxProgress(maxProgress: Int) {
        binding.sbpvLearnMode.maxProgress = maxProgress
    }

    /**
     * Limits the keyboard to the given characters and turns off its allow-all mode.
     */
    override fun setAllowedCharacters(characters: String) {
        binding.inputViewLearnMode.setKeyboardAllowedChars(characters)
        binding.inputViewLearnMode.setKeyboardAllowAll(false)
    }

    /**
     * Each option shows the word's definition; correctAnswerIndex points into the same choices
     * list.
     */
    override fun setChoices(correctAnswerIndex: Int, choices: List<WordData>) {
        binding.inputViewLearnMode.setChoices(choices.map { it.definition })
        binding.inputViewLearnMode.setCorrectAnswerIndex(correctAnswerIndex)
    }

    override fun resetInputView() {
        binding.inputViewLearnMode.reset()
    }

    /**
     * The explain-word runnable runs on its own handler; it does nothing if no detail fragment
     * exists.
     */
    private val explainWordHandler: Handler by lazy { Handler() }
    private val explainWordRunnable: Runnable by lazy { Runnable { wordDetailFragment?.explainWord() } }
    private val talkMillis: Long = 200

    /**
     * Video pauses at once, but the presenter only moves on after the delay.
     */
    override fun goToNextLine(delay: Long) {
        playerFragment?.pause()
        nextLineHandler.postDelayed({ presenter.nextLine() }, delay)
    }

    override fun onVideoReady() {
        presenter.onVideoReady()
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        presenter.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    /**
     * At the end of the transcript, audio and video stop, the player navigation returns and the
     * end screen opens.
     */
    override fun onTranscriptEnd() {
        slowSpeakPlayer.stop()
        playerFragment?.pause()
        showPlayerNavigationControl(true)

        goToLearnEndScreen()
    }

    /**
     * GONE, unlike the bead bar's INVISIBLE, frees the arrow's space.
     */
    override fun showNavigationBackward(show: Boolean) {
        binding.ivLmNavBackward.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNavigationForward(show: Boolean) {
        binding.ivLmNavForward.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNavigationPlayerBackward(show: Boolean) {
        playerFragment?.showNavigationPlayerBackward(show)
    }

    override fun showNavigationPlayerForward(show: Boolean) {
        playerFragment?.showNavigationPlayerForward(show)
    }

    override fun onPageScrollStateChanged(state: Int) { /* Not used */
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) { /* Not used */
    }

    /**
     * Only user-driven swipes stop slow playback; scrolls made by code leave it playing.
     */
    override fun onUserPageScroll(userControl: Boolean) {
        if (userControl) {
            stopSlowSpeak()
        }
    }

    /**
     * Keyboard mode shows the backward arrow only past the first page; the forward arrow is not
     * changed here.
     */
    override fun onPageSelected(position: Int) {
        presenter.onPageSelected(position)

        if (inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE) {
            showNavigationBackward(false)
            showNavigationForward(false)
        } else {
            showNavigationBackward(position > 0)
        }
    }

    override fun onLetterPress(letter: String) {
        presenter.onLetterPress(letter)
    }

    override fun onDeletePress() {
        presenter.onDeletePress()
    }

    override fun onReturnPress() {
        presenter.onReturnPress()
    }

    /**
     * Space is accepted but has no action in this screen.
     */
    override fun onSpacePress() {
    }

    override fun enableEnterBtn(enable: Boolean) {
        binding.inputViewLearnMode.setKeyboardEnableEnterBtn(enable)
    }

    override fun enableSpaceBtn(enable: Boolean) {
        binding.inputViewLearnMode.setKeyboardEnableSpace(enable)
    }

    /**
     * The backward player arrow appears only when showing and not on the first page. The
     * completion listener is replaced on every call, so only the latest caller is notified when
     * the animation ends.
     */
    override fun showInputView(show: Boolean, animate: Boolean, listener: (() -> Unit)?) {
        val addPagerNavBackward: Boolean = binding.vpLmLineFragment.currentItem > 0 && show
        keyboardOverTranscript = isKeyboardOverlapsTranscript()
        lockLinePager(show)
        showNavigationPlayerBackward(addPagerNavBackward)
        showNavigationPlayerForward(show)
        binding.inputViewLearnMode.listener = object : LearnModeInputView.EventListener {
            override fun onInputViewAnimationComplete() {
                listener?.invoke()
            }
        }
        binding.inputViewLearnMode.show(inputMode, show, animate)

        // The pager is shrunk only when the keyboard would cover the transcript; the original
        // height is captured once on first need.
        if (keyboardOverTranscript) {
            if (origPagerHeight == 0) {
                origPagerHeight = binding.vpLmLineFragment.height
            }

            val diff = calculatedDiffFromKeyboard()

            val space = PixelUtil.dpToPx(
                requireContext(),
                resources.getDimension(R.dimen.huge_space)
            ).toInt()
            // Example: origPagerHeight 600, diff 100, space 40 gives newHeight 840 and resultDiff
            // 240; 240 / 840 * 50 is about 14.3, so a weight of 60 becomes 45.7 and is cut to 45.
            val newHeight = origPagerHeight + (diff * 2) + space
            val resultDiff = (newHeight - origPagerHeight).toFloat()

            // Check if original view is visible, if it is - resize it, else don't
            if (origPagerHeight != 0) {
                val resultWeight = getPagerWeight() - (resultDiff / newHeight * 50)
                resizePager(resultWeight.toInt(), animate)
            }
        }

        // When hiding, the pager goes back to its original weight; if it was also shrunk above,
        // this later resize restores it.
        if (!show) {// Reset to default weight
            resizePager(getPagerWeight(), animate)
        }
    }

    /**
     * Prepares the input view hidden and unanimated. If no adapter exists yet, the transcript
     * height counts as 0 in the overlap checks.
     */
    private fun inputViewInitialSetup() {
        keyboardOverTranscript = isKeyboardOverlapsTranscript()
        lockLinePager(false)
        binding.inputViewLearnMode.show(inputMode, false, false)

        if (keyboardOverTranscript) {
            if (origPagerHeight == 0) {
                origPagerHeight = binding.vpLmLineFragment.height
            }
            val diff = calculatedDiffFromKeyboard()
            val space = PixelUtil.dpToPx(
                requireContext(),
                resources.getDimension(R.dimen.huge_space)
            ).toInt()
            val newHeight = origPagerHeight + (diff * 2) + space
            val resultDiff = (newHeight - origPagerHeight).toFloat()

            // Check if original view is visible, if it is - resize it, else don't
            if (origPagerHeight != 0) {
                val resultWeight = getPagerWeight() - (resultDiff / newHeight * 50)
                resizePager(resultWeight.toInt())
            }
        }
        // Runs in every case, after any shrink above, so the pager always starts at its original
        // weight.
        resizePager(getPagerWeight())
    }

    /**
     * Closes the subtitle menu and unlocks the pager; unlike closing word detail, it does not
     * resume the player.
     */
    override fun onSubtitleContinue() {
        showDivider(false)
        lockLinePager(false)
        subtitleFragment?.let { it.hideFragment(childFragmentManager) }
        isSubtitleShown = false
    }

    override fun onPlaySlow() {
        presenter.onSlowSpeak()
    }

    /**
     * Holding rewind or fast forward has no action; single taps map to line navigation.
     */
    override fun onHoldRewind() {
    }

    override fun onRewind() {
        presenter.onNavigationBackward()
    }

    /**
     * Play is ignored while an overlay is open.
     */
    override fun onPlay() {
        if (!isWordDetailShown && !isSubtitleShown) {
            presenter.onPlay()
        }
    }

    override fun onPauseControl() {
        playerFragment?.pause()
        showPlayerNavigationControl(true)
    }

    override fun onHoldFastForward() {
    }

    override fun onFastForward() {
        presenter.onNavigationForward()
    }

    /**
     * Word and missing-letter clicks from line pages go straight to the presenter.
     */
    override fun onWordClick(word: String, wordDetails: WordData) {
        presenter.onWordClick(word, wordDetails)
    }

    override fun onMissingLetterClick(wordPosition: Int, letter: String, wordDetails: WordData) {
        presenter.onMissingLetterClick(wordPosition, letter, wordDetails)
    }

    /**
     * Opening subtitles pauses the video, stops slow speech, shows the menu and locks the pager
     * until onSubtitleContinue or a tap on the dimmed layer.
     */
    override fun onShowSubtitles() {
        pausePlayer()
        stopSlowSpeak()
        showSubtitleMenu(true)
        showDivider(true)
        lockLinePager(true)
    }

    override fun onSubtitleTurned(on: Boolean) {
        lineAdapter?.setShowSubtitle(on)
    }

    override fun onNativeSubtitleTurned(on: Boolean) {
    }

    /**
     * Native subtitles go to the adapter here, while onNativeSubtitleTurned leaves them alone.
     */
    override fun showNativeSubtitle(show: Boolean) {
        lineAdapter?.setShowNativeSubtitle(show)
    }

    /**
     * The result comes back in onActivityResult.
     */
    override fun goToLearnEndScreen() {
        val intent = LearnEndActivity.createIntent(context, buildLearnEndParam())
        val requestCode = Constants.REQUEST_CODE
        startActivityForResult(intent, requestCode)
    }

    override fun isInputViewVisibleToUser(): Boolean {
        return binding.inputViewLearnMode.isVisibleToUser()
    }

    override fun getScreenName(): String {
        return "Learn mode screen"
    }

    /**
     * pointsEarned is fixed at 10. Values from a missing parameter become 0 or false.
     */
    private fun buildLearnEndParam(): LearnEndParam {
        val pointsEarned = 10

        val param = presenter.getParam()
        val dialogId = param?.dialogId ?: 0L
        val unitId = param?.unitId ?: 0L
        val courseId = param?.courseId ?: 0L
        val forceDynamicMode = param?.forceDynamicMode ?: false

        val learnModeTitle = presenter.getTitle()
        val isLastActivity = param?.isLastActivity ?: false
        val isLastToComplete = param?.isLastToComplete ?: false

        return LearnEndParam(
            dialogId,
            unitId,
            courseId,
            pointsEarned,
            learnModeTitle,
            isLastActivity,
            isLastToComplete,
            forceDynamicMode
        )
    }

    /**
     * Bead touches are dropped while an overlay is open or before the presenter reports the video
     * ready.
     */
    override fun onBeadTouch(progress: Int, state: BeadState) {
        if (!isWordDetailShown && !isSubtitleShown) {
            if (!presenter.isVideoReady()) return
            presenter.onBeadTouch(progress)
        }
    }

    /**
     * The state is only written when it changes, so a bead already in that state is not animated
     * again.
     */
    override fun setBeadProgress(position: Int, state: BeadState, animate: Boolean) {
        if (binding.sbpvLearnMode.getBeadState(position) != state) {
            binding.sbpvLearnMode.setBeadState(position, state, animate)
        }
    }

    override fun showDivider(show: Boolean) {
        binding.vLearnModeDivider.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Swiping also stays disabled when the presenter reports coming from the end screen, but the
     * arrows only follow lock. Example: on page 0 and unlocked, backward is hidden and forward
     * shown.
     */
    override fun lockLinePager(lock: Boolean) {
        val fromEnd = presenter.isFromEndScreen()

        binding.vpLmLineFragment.isSwipeEnabled = !fromEnd && !lock
        val isBackwardVisible: Boolean = binding.vpLmLineFragment.currentItem > 0 && !lock
        val isForwardVisible: Boolean = !lock
        showNavigationBackward(isBackwardVisible)
        showNavigationForward(isForwardVisible)
    }

    /**
     * Showing the dimmed layer also makes it catch taps, which close an open overlay.
     */
    override fun dimLinePager(dim: Boolean) {
        binding.vLearnModeDimmed.visibility = if (dim) View.VISIBLE else View.GONE
    }

    /**
     * Returns false when there is no player fragment. Otherwise the pager's top is compared with
     * the bottom of the vertically centred play button.
     */
    override fun isPagerOverlapPlayer(): Boolean {
        var result = false

        val playerHeight = playerFragment?.getHeight()
        playerHeight?.let {
            playerFragment?.let {
                val playButtonHeight = it.getPlayButtonHeight()

                val pagerHeight: Int = binding.vpLmLineFragment.height

                // Example: player 400, button 80, origPagerHeight 600, pager 800 gives playerEdge
                // 1000, playButtonEdge 80 + 160 = 240 and pagerEdge 200, so 200 < 240 reports an
                // overlap; with pager 700, pagerEdge 300 does not.
                val playerEdge: Int = playerHeight + origPagerHeight
                val playButtonEdge: Int = playButtonHeight + (playerHeight / 2 - playButtonHeight / 2)
                val pagerEdge: Int = playerEdge - pagerHeight

                Log.d(TAG, "playButtonEdge: $playButtonEdge, pagerEdge: $pagerEdge")

                result = pagerEdge < playButtonEdge
            }
        }

        return result
    }

    override fun showControlButton(show: Boolean) {
        playerFragment?.showControlButton(show)
        showPlayerNavigationControl(show)
    }

    /**
     * requestCode is not checked. A jump result sends the key id (0 if missing) to the presenter;
     * any other result code, including cancel, is passed to the activity, which then finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Constants.JUMP_TO_LINE_RESULT_CODE) {
            val keyId = data?.getLongExtra(Constants.BUNDLE_KEY_ID, 0L) ?: 0L
            presenter.jumpToWord(keyId)
        } else {
            // From learn end screen
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    /**
     * Changes only the line container's layout weight, optionally animated, with an optional
     * callback when done.
     */
    private fun resizePager(
        weight: Int,
        animate: Boolean = false,
        onFinish: (() -> Unit)? = null
    ) {
        binding.clLmLineFragment.setWeight(toWeight = weight, animate = animate, onFinish = onFinish)
    }

    /**
     * True when the space left below the transcript is less than the keyboard height. Example:
     * container 900, transcript 500, keyboard 450 gives 400 < 450, so true.
     */
    private fun isKeyboardOverlapsTranscript(): Boolean {
        val pagerIndex: Int = binding.vpLmLineFragment.currentItem
        val keyboardHeight = binding.inputViewLearnMode.getCalculatedHeight()
        val transcriptHeight = lineAdapter?.getTranscriptHeight(pagerIndex) ?: 0
        return (binding.clLmLineFragment.height - transcriptHeight) < keyboardHeight
    }

    /**
     * Absolute gap between keyboard plus transcript and the container; with the numbers above, 450
     * + 500 - 900 = 50.
     */
    private fun calculatedDiffFromKeyboard(): Int {
        val pagerIndex: Int = binding.vpLmLineFragment.currentItem
        val keyboardHeight = binding.inputViewLearnMode.getCalculatedHeight()
        val transcriptHeight = lineAdapter?.getTranscriptHeight(pagerIndex) ?: 0
        return abs(
            (keyboardHeight + transcriptHeight)
                    - binding.clLmLineFragment.height
        )
    }

    /**
     * Reads the weight once from LinearLayout params and truncates it to an integer; with any
     * other params type, or a stored weight of 0, it returns 0.
     */
    private fun getPagerWeight(): Int {
        if (binding.clLmLineFragment.layoutParams is LinearLayout.LayoutParams) {
            if (origPagerWeight == 0) {
                val layoutParams = binding.clLmLineFragment.layoutParams
                origPagerWeight = (layoutParams as LinearLayout.LayoutParams).weight.toInt()
            }
        }

        return origPagerWeight
    }

    /**
     * Matches showInputView's rule: the backward player arrow appears only when shown and past the
     * first page.
     */
    private fun showPlayerNavigationControl(show: Boolean) {
        val addPagerNavBackward: Boolean = binding.vpLmLineFragment.currentItem > 0 && show
        playerFragment?.showNavigationPlayerBackward(addPagerNavBackward)
        playerFragment?.showNavigationPlayerForward(show)
    }

    /**
     * Clearing all four handlers keeps delayed pauses, line changes, tooltips and explanations
     * from running after the view, and its binding, are gone.
     */
    private fun cleanupResources() {
        slowSpeakPlayer.run {
            stop()
            destroy()
        }
        presenter.destroy()
        pauseHandler.removeCallbacksAndMessages(null)
        nextLineHandler.removeCallbacksAndMessages(null)
        explainWordHandler.removeCallbacksAndMessages(null)
        selectCorrectDefinitionTooltip.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val EXTRA_PARAM = "learnModeParam"

        /**
         * Stores the parameter under EXTRA_PARAM, where getParam reads it in onViewCreated.
         */
        fun newInstance(param: LearnModeParam): LearnModeFragment {
            val args = Bundle()
            val fragment = LearnModeFragment()
            args.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "LearnModeFragment"

        private const val LEARN_MODE_MIN_PAGE = 1 // offscreen page limit of the line pager
    }
}
