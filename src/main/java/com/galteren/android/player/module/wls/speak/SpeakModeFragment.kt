/*
 * Drives the speak-practice screen, where the user watches dialogue lines, records themselves and
 * compares the recording, as the passive view of a presenter injected in onViewCreated. The
 * fragment hosts a child player fragment, a line pager and a bead progress bar, and routes their
 * touch and playback callbacks to the presenter, which answers through the SpeakModeContract.View
 * methods. A separate audio player plays slow-speak and comparison clips, and it is stopped
 * whenever the video plays or recording starts. Microphone access goes through
 * PermissionsDispatcher annotations. A word-detail child fragment can overlay the player, and
 * while it is shown the pager is locked and dimmed and navigation is ignored.
 */
package com.galteren.android.player.module.wls.speak

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.presentation.view.progress.BeadProgressView
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.hideFragment
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.core.lib.utils.activity.showFragment
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.ExoAudioPlayer
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.SpeakPlayerControlListener
import com.galteren.android.player.module.common.viewpager.TranscriptViewPager
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.SpeakModeFragmentBinding
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.speak.adapter.SpeakModeLinePagerAdapter
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter
import com.galteren.android.player.module.wls.speak.player.SpeakModePlayerFragment
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerFocus
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerState
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryParam
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.word.WordDetailState
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.math.min
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SpeakModeFragment :
    BaseWlsFragment(R.layout.speak_mode_fragment),
    SpeakModeContract.View,
    PlayerListener,
    SpeakPlayerControlListener,
    SpokenLineWordAdapter.EventListener,
    TranscriptViewPager.OnPageChangeListener,
    BeadProgressView.BeadViewListener {

    /**
     * Set by Injector.inject in onViewCreated, so it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: SpeakModeContract.ActionListener

    /**
     * Read from the arguments in onViewCreated; while it is null the adapter and lines are never
     * set up.
     */
    private var playerParam: PlayerParam? = null
    private var lineAdapter: SpeakModeLinePagerAdapter? = null
    /**
     * Gates the navigation arrows and bead touches, and picks whether a tap on the dim overlay
     * closes the word detail.
     */
    private var isWordDetailShown = false
    private var errorAlertDialog: AlertDialog? = null
    /**
     * Holds delayed pause requests from pausePlayer so cleanupResources can cancel them all at
     * once.
     */
    private val pauseHandler by lazy { Handler() }
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set when a permission result arrives, so the resume that follows the system dialog does not
     * restart the presenter.
     */
    private var pausedFromAskingPermission = false
    private val binding by FragmentViewBindingDelegate(SpeakModeFragmentBinding::class.java, this)
    private var playerFragment: SpeakModePlayerFragment? = null
    private var wordDetailFragment: WordDetailFragment? = null

    override fun getWlsFragmentTag() = TAG

    private val explainWordHandler by lazy { Handler() }
    /**
     * Delayed through explainWordHandler so the word detail starts speaking only after it has been
     * added or shown.
     */
    private val explainWordRunnable by lazy { Runnable { wordDetailFragment?.explainWord() } }

    /**
     * Delay in milliseconds between showing the word detail and asking it to explain the word.
     */
    private val talkMillis = 200L
    /**
     * Created on first use; stopped before each new clip, so only one slow-speak or comparison
     * clip plays at a time.
     */
    private val audioPlayer: AudioPlayer by lazy { ExoAudioPlayer(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before any presenter call below.
        Injector.inject(this)

        playerParam = getParam()

        presenter.setView(this)
        // Returns early without running setup when the arguments carry no PlayerParam, so the
        // player and listeners are then never created.
        presenter.setParam(playerParam ?: return)

        setup()
    }

    /**
     * Releases the audio player and the presenter when the host activity is finishing.
     */
    override fun onActivityFinishing() {
        audioPlayer.stop()
        audioPlayer.destroy()
        presenter.destroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here: a resume caused by the permission dialog skips
        // presenter.resume, and any later resume proceeds normally.
        if (!pausedFromAskingPermission) {
            presenter.resume()
        }
        pausedFromAskingPermission = false
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Reads the parcelable stored by newInstance under EXTRA_PARAM.
     */
    private fun getParam(): PlayerParam? = arguments?.getParcelable(EXTRA_PARAM)

    private fun setup() {
        // After recreation the child fragment manager already holds the player fragment, so it is
        // looked up by tag rather than added a second time.
        if (!childFragmentManager.isInFragmentStack(SpeakModePlayerFragment.TAG)) {
            playerFragment = SpeakModePlayerFragment.newInstance()
            playerFragment?.let {
                it.addFragment(childFragmentManager, R.id.fl_player_fragment_container, SpeakModePlayerFragment.TAG)
            }
        } else {
            playerFragment = childFragmentManager.findFragmentByTag(SpeakModePlayerFragment.TAG) as? SpeakModePlayerFragment
        }

        binding.sbpvSpeakMode.setBeadListener(this)
        binding.ivNavBackward.setOnClickListener {
            if (!isWordDetailShown) {
                presenter.onNavigationBackward()
            }
        }
        binding.ivNavForward.setOnClickListener {
            if (!isWordDetailShown) {
                presenter.onNavigationForward()
            }
        }
        // The dim overlay is visible only while the word detail is shown; tapping it stops the
        // explanation, unlocks the pager, hides the detail and resumes the line from the player's
        // current time.
        binding.vSpeakModeDimmed.setOnClickListener {
            if (isWordDetailShown) {
                wordDetailFragment?.stopExplainingWord()
                lockLinePager(false)
                dimLinePager(false)
                wordDetailFragment?.let {
                    it.hideFragment(childFragmentManager)
                }
                isWordDetailShown = false
                playerFragment?.let {
                    val currentTime = it.getCurrentTime()
                    presenter.resumeLine(currentTime)
                }
            }
        }

        // Records whether the microphone was already granted when the screen opened.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            presenter.trackMicPermission("Enabled")
        } else {
            presenter.trackMicPermission("Disabled")
        }

        // Tied to the view lifecycle, so audio, presenter and pending handler callbacks are
        // released when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cleanupResources()
                super.onDestroy(owner)
            }
        })

        // Started last, so the player fragment and every listener above exist before the presenter
        // begins calling back into this view.
        presenter.start()
    }

    override fun setTitle(title: String) {
        (activity as? WlsActivity)?.setCustomBarTitle(title)
    }

    override fun getScreenName(): String = "Speak mode screen"

    override fun getVideoSize(): VideoSize {
        return ScreenUtils.getDetectedVideoSize(requireContext())
    }

    override fun isSubtitleShown(): Boolean {
        return false
    }

    /**
     * The adapter is built here but attached to the pager only later, in setLines.
     */
    override fun initializeAdapter(
        showNativeSubtitle: Boolean,
        showLines: Boolean,
        showUnderlineWords: Boolean,
        underlineFeatureWords: Boolean
    ) {
        if (playerParam != null) {
            var config = SpeakModeLinePagerAdapter.Config(
                showNativeSubtitle,
                showLines,
                showUnderlineWords,
                underlineFeatureWords,
                this
            )
            lineAdapter =
                SpeakModeLinePagerAdapter(config, childFragmentManager, 1)
        }
    }

    /**
     * Reuses the word detail fragment found by tag, or creates one for this word; the same
     * listener is reinstalled on every call.
     */
    override fun showWordDetail(show: Boolean, word: WordDetail, state: WordDetailState, listener: (() -> Unit)?) {
        wordDetailFragment = childFragmentManager.findFragmentByTag(WordDetailFragment.TAG) as? WordDetailFragment ?: WordDetailFragment.newInstance(word, enablePhonemes = true)
        // Runs when the word detail asks to close; it undoes the lock and dim and resumes the line
        // from the player's current time, like a tap on the overlay.
        wordDetailFragment?.setListener {
            lockLinePager(false)
            dimLinePager(false)
            wordDetailFragment?.let {
                it.hideFragment(childFragmentManager)
            }
            isWordDetailShown = false
            playerFragment?.let {
                val currentTime = it.getCurrentTime()
                presenter.resumeLine(currentTime)
            }
        }

        val isWdInStack = childFragmentManager.isInFragmentStack(WordDetailFragment.TAG)

        if (show) {
            // On the first show the fragment is added; afterwards the existing one gets the new
            // word and is shown again.
            if (!isWdInStack) {
                wordDetailFragment?.let {
                    it.addFragment(childFragmentManager, R.id.fl_player_fragment_container, WordDetailFragment.TAG)
                }
            } else {
                wordDetailFragment?.setWord(word)
                wordDetailFragment?.let {
                    it.showFragment(childFragmentManager)
                }
            }
            lockLinePager(true)
            dimLinePager(true)

            // Removing before posting keeps at most one explanation pending, so rapid word taps do
            // not queue several.
            explainWordHandler.removeCallbacks(explainWordRunnable)
            explainWordHandler.postDelayed(explainWordRunnable, talkMillis)
        } else {
            lockLinePager(false)
            dimLinePager(false)
            // On hide, nothing is done to the fragment if it was never added.
            if (isWdInStack) {
                wordDetailFragment?.let {
                    it.hideFragment(childFragmentManager)
                }
            }
        }

        // Updated last, so the callbacks above still see the previous state while they run.
        isWordDetailShown = show
    }

    override fun isWordDetailShown(): Boolean {
        return isWordDetailShown
    }

    /**
     * Attaches the adapter and page listener; this is expected once, since each call adds the
     * listener again.
     */
    override fun setLines(position: Int, lines: List<SpeakLineData>) {
        if (playerParam != null) {
            lineAdapter?.setSpeakLines(lines)
            binding.vpSmLineFragment.adapter = lineAdapter
            binding.vpSmLineFragment.currentItem = position
            // Keeps up to five neighbouring pages alive: 3 lines gives a limit of 3, while 20
            // lines gives 5.
            binding.vpSmLineFragment.offscreenPageLimit = min(lines.size, 5)
            binding.vpSmLineFragment.addOnPageChangeListener(this)
        }
    }

    /**
     * Refreshes line content without moving the pager or adding listeners.
     */
    override fun updateLines(speakLines: List<SpeakLineData>) {
        lineAdapter?.setSpeakLines(speakLines)
    }

    override fun setLine(position: Int) {
        binding.vpSmLineFragment.currentItem = position
    }

    override fun showNativeSubtitle(show: Boolean) {
        // Do nothing in speak mode
    }

    override fun showSubtitleMenu(show: Boolean) {
        // Do nothing in speak mode
    }

    override fun onRecordingVolumeChange(volume: Int) {
        playerFragment?.setVolumeMeterValue(volume)
    }

    /**
     * Maps recognizer rejection codes to messages; several codes share one message, for example 0,
     * 4 and 7, and any code outside 0 to 10, such as 11, shows the default recognizer error.
     */
    override fun onRecordingRejectionError(rejectionCode: Int) {
        val errorMessage = when (rejectionCode) {
            0, 4, 7 -> getString(R.string.speak_all_words_clearly)
            1, 2, 6 -> getString(R.string.please_try_again)
            3 -> getString(R.string.please_speak_again_in_a_quite_place)
            5 -> getString(R.string.sorry_we_didnt_hear_you_clearly)
            8 -> getString(R.string.please_try_recording_again)
            9 -> getString(R.string.something_went_wrong_please_try_again)
            10 -> getString(R.string.please_speak_again)
            else -> getString(R.string.default_recognizer_error)
        }

        // The dialog is shown only while attached to an activity; the field keeps the latest
        // dialog, replacing any earlier one.
        activity?.let { context ->
            errorAlertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(errorMessage)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .create()

            errorAlertDialog?.show()
        }
    }

    override fun noConnectionError() {
        activity?.let { context ->
            errorAlertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.no_connection_videos))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .create()

            errorAlertDialog?.show()
        }
    }

    override fun micNotAvailableError() {
        activity?.let { context ->
            errorAlertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.mic_not_available_error))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .create()

            errorAlertDialog?.show()
        }
    }

    override fun stopAudio() {
        audioPlayer.stop()
    }

    /**
     * Posts the pause instead of pausing at once, and cleanupResources cancels any that are still
     * pending.
     */
    override fun pausePlayer(delay: Long) {
        pauseHandler.postDelayed({
            playerFragment?.pause()
        }, delay)
    }

    override fun resumePlayer() {
        playerFragment?.resume()
    }

    /**
     * Seeks and starts playback, then either marks the state as playing or posts a pause,
     * depending on autoPlay.
     */
    override fun forceSetPlayerTime(timeInMillis: Long, autoPlay: Boolean) {
        playerFragment?.play(timeInMillis)
        if (autoPlay) {
            setPlayerState(SpeakPlayerState.PLAYING)
        } else {
            pausePlayer()
        }
    }

    override fun showWarningMessage() {
        playerFragment?.showSpeakWarning(true)
    }

    override fun setProgress(progress: Int) {
        binding.sbpvSpeakMode.progress = progress
        binding.sbpvSpeakMode.scrollToBead(progress)
    }

    override fun setMaxProgress(maxProgress: Int) {
        binding.sbpvSpeakMode.maxProgress = maxProgress
    }

    override fun setBeadProgress(position: Int, state: BeadState, animate: Boolean) {
        // Skips the update when the bead already has this state, so an animation is not replayed.
        if (binding.sbpvSpeakMode.getBeadState(position) != state) {
            binding.sbpvSpeakMode.setBeadState(position, state, animate)
        }
    }

    /**
     * Ignored while the word detail is open, so the line cannot change under it.
     */
    override fun onBeadTouch(progress: Int, state: BeadState) {
        if (isWordDetailShown) return

        // Bead progress is one-based; line positions are zero-based.
        val position = progress - 1
        // A touch on bead 3 gives position 2, whose start time is fetched from the presenter and
        // played.
        val time = presenter.getTimeByProgress(position)

        setPlayerState(SpeakPlayerState.PLAYING)
        playerFragment?.play(time)
        playerFragment?.hideHints()
        setLine(position)
    }

    // Player callbacks
    override fun loadVideo(url: String, fromLocal: Boolean) {
        playerFragment?.setVideoUrl(url, fromLocal)
        playerFragment?.setPlayerListener(this)
        playerFragment?.setControlsListener(this)
    }

    override fun onVideoReady() {
        presenter.onVideoReady()
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        // Time ticks reach the presenter only while the video is actually playing.
        if (playerFragment?.isPlaying()!!) {
            presenter.onPlayerChangeTime(timeInMillis, durationInMillis)
        }
    }

    override fun isSlowSpeakPlaying() = false

    override fun onPlaySlow() {
        presenter.onSlowSpeak()
    }

    /**
     * Stops any clip that is playing, then plays only the startTime to endTime range of the audio,
     * stopping again when it finishes.
     */
    override fun playSlowSpeak(url: String, startTime: Long, endTime: Long) {
        audioPlayer.stop()
        audioPlayer.loadAudioUrl(url)
        audioPlayer.prepare()
        audioPlayer.play(startTime, endTime) {
            Log.d(TAG, "Finish slow speak")
            audioPlayer.stop()
        }
    }

    override fun stopSlowSpeak() {
        audioPlayer.stop()
    }

    override fun onCompareSpeech(url: String, startTime: Long, endTime: Long) {
        // With no URL or a zero end time there is nothing to play, so the presenter is told at
        // once that comparison finished, instead of waiting for a callback.
        if (url.isEmpty() || endTime == 0L) {
            presenter.onCompareSpeechFinished()
            return
        }

        // The video is paused so the user's recording is heard alone; the presenter learns of the
        // end through the completion callback.
        pausePlayer()
        audioPlayer.stop()
        audioPlayer.loadAudioUrl(url)
        audioPlayer.prepare()
        audioPlayer.play(startTime, endTime) {
            Log.d(TAG, "Finish Compare speech")
            presenter.onCompareSpeechFinished()
        }
    }

    override fun onCompareClick() {
        presenter.compareSpeech()
    }

    override fun onRecordClick() {
        // Logged only when the system is about to be asked for the microphone.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            presenter.trackMicPermission("Prompt")
        }

        stopAudio()

        // The same button toggles recording: it stops an ongoing recording, or else starts one
        // through the permission check.
        if (presenter.isRecording()) {
            presenter.stopRecord()
        } else {
            // The PermissionsDispatcher helper calls startRecording when the permission is
            // granted, or else shows the rationale or the denied handlers.
            startRecordingWithPermissionCheck()
        }
    }

    /**
     * Reached only once the microphone permission is granted.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun startRecording() {
        presenter.startRecord()
    }

    /**
     * The dialog cannot be cancelled, so the user must either proceed with or cancel the pending
     * request.
     */
    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    fun showRationaleMsgForAudioRecording(request: PermissionRequest) {
        activity?.let { context ->
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setPositiveButton(R.string.label_allow) { _, _ -> request.proceed() }
                .setNegativeButton(R.string.label_deny) { _, _ -> request.cancel() }
                .setCancelable(false)
                .setMessage(getString(R.string.permission_microphone_denied))
                .show()
        }
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun onAudioRecordingDenied() {
        presenter.trackMicPermission("Denied")
        showPermissionSnackbar()
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun onAudioRecordingNeverAskAgain() {
        presenter.trackMicPermission("NeverAskAgain")
        showPermissionSnackbar()
    }

    override fun onSkipClick() {
        presenter.skipCurrentLine()
    }

    override fun setPlayerState(state: SpeakPlayerState) {
        playerFragment?.setPlayerState(state)

        // Playing video or recording stops the clip player, so the two never sound together.
        when (state) {
            SpeakPlayerState.PLAYING, SpeakPlayerState.RECORDING -> {
                stopAudio()
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun setPlayerFocus(focus: SpeakPlayerFocus) {
        playerFragment?.setPlayerFocus(focus)
    }

    /**
     * Stops the clip and video before the presenter shows the word detail.
     */
    override fun onWordClick(wordData: WordData) {
        stopAudio()
        pausePlayer()

        if (!isWordDetailShown) {
            presenter.showWordDetail(wordData)
        } else {
            presenter.showWordDetail(wordData)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Do nothing
    }

    override fun onUserPageScroll(userControl: Boolean) {
        // Do nothing
    }

    /**
     * Sends the dialog ids, score and completion flags to the summary screen, whose result is
     * handled in onActivityResult.
     */
    override fun goToSpeakEndScreen() {
        playerParam?.let {
            val param = SpeakSummaryParam(
                dialogId = it.dialogId,
                courseId = it.courseId,
                unitId = it.unitId,
                dialogTitle = presenter.getTitle(),
                speakScore = presenter.getSpeakScore(),
                isLastActivity = it.isLastActivity,
                isLastToComplete = it.isLastToComplete,
                forceDynamicMode = it.forceDynamicMode
            )
            startActivityForResult(SpeakSummaryActivity.createIntent(context, param), Constants.REQUEST_CODE)
        }
    }

    /**
     * Called at the end of the transcript: pauses the video and opens the summary.
     */
    override fun onTranscriptEnd() {
        pausePlayer()
        goToSpeakEndScreen()
    }

    /**
     * Reverse of onBeadTouch: page 0 gives progress 1 with the back arrow hidden, while page 2
     * gives progress 3 with the arrow shown; playback then jumps to that line's start time.
     */
    override fun onPageSelected(position: Int) {
        val progress = position + 1
        val time = presenter.getTimeByProgress(position)
        val canPrevious = position > 0

        presenter.setProgress(progress)
        showNavigationBackward(canPrevious)
        setPlayerState(SpeakPlayerState.PLAYING)
        playerFragment?.play(time)
        playerFragment?.hideHints()
    }


    /**
     * Reuses the one dialog across calls, creating it only the first time.
     */
    override fun showLoading() {
        if (loadingDialog != null) {
            loadingDialog?.show()
        } else {
            loadingDialog = LoadingDialog(requireActivity())
            loadingDialog?.show()
        }
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun showRecordingHint() {
        playerFragment?.showRecordingHint()
    }

    override fun showStopRecordingHint() {
        playerFragment?.showStopRecordingHint()
    }

    override fun showCompareHint() {
        playerFragment?.showCompareHint()
    }

    override fun showTryAgainHint() {
        playerFragment?.showTryAgainHint()
    }

    override fun showSkipHint() {
        playerFragment?.showSkipHint()
    }

    override fun hideHints() {
        playerFragment?.hideHints()
    }

    override fun showNavigationBackward(show: Boolean) {
        binding.ivNavBackward.isVisible = show
    }

    override fun showNavigationForward(show: Boolean) {
        binding.ivNavForward.isVisible = show
    }

    /**
     * While locked, the user cannot swipe to another line; buttons still change lines through
     * setLine.
     */
    private fun lockLinePager(lock: Boolean) {
        binding.vpSmLineFragment.isSwipeEnabled = !lock
    }

    private fun dimLinePager(dim: Boolean) {
        binding.vSpeakModeDimmed.isVisible = dim
    }

    /**
     * Any result code other than jump-to-line, whatever the request code, passes that code to the
     * activity and finishes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Constants.JUMP_TO_LINE_RESULT_CODE) {
            // A missing extra or id 0 is treated as no line to jump to.
            val keyId = data?.getLongExtra(Constants.BUNDLE_KEY_ID, 0L) ?: 0L
            if (keyId != 0L) {
                presenter.jumpToLine(keyId)
            }
        } else {
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Marks the upcoming onResume as caused by the permission dialog.
        pausedFromAskingPermission = true

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            presenter.trackMicPermission("Granted")
        }

        // Forwards to the PermissionsDispatcher helper, which routes the grant or denial to the
        // annotated methods above.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun showPermissionSnackbar() {
        activity?.let { activity ->
            val snackbar = Snackbar.make(binding.llSpeakModeContainer, getString(R.string.permission_microphone_denied), Snackbar.LENGTH_LONG)

            // The action opens this app's system settings page, where the microphone can be
            // enabled after a never-ask-again denial.
            snackbar.setAction(getString(R.string.settings)) {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                startActivity(intent)
            }

            snackbar.show()
        }
    }

    /**
     * Cleans up all resources when the fragment's view is destroyed.
     */
    private fun cleanupResources() {
        audioPlayer.stop()
        audioPlayer.destroy()
        presenter.destroy()
        // Cancelling pending callbacks keeps a delayed pause or word explanation from reaching
        // child fragments after the view is gone.
        pauseHandler.removeCallbacksAndMessages(null)
        explainWordHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TAG = "SpeakModeFragment"
        private const val EXTRA_PARAM = "playerParam"

        /**
         * Stores the param in the arguments, so it survives recreation and is read back by
         * getParam.
         */
        fun newInstance(param: PlayerParam): SpeakModeFragment {
            val args = Bundle()
            val instance = SpeakModeFragment()
            args.putParcelable(EXTRA_PARAM, param)
            instance.arguments = args
            return instance
        }
    }


}
