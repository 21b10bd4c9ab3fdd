/*
 * Drives the learn-mode screen for one dialog. It loads the dialog and the multiple-choice
 * setting, fills the view with lines, beads and video, then reacts to player time ticks, key
 * presses, choices and navigation. The presenter keeps the one-based progress and the session
 * flags. LearnModeService holds the per-line answers, the current line and word positions, and the
 * timing lookups. Most input handlers read the current position from the service, update the view,
 * store the inputs with setAnswers, then persist them through saveLearnedLine. setView and
 * setParam must run before start, because view and param are lateinit and start reads both.
 */
package com.galteren.android.player.module.wls.learn

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserAnswerData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.eventsystem.EventData
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.learn.LearnModeUseCase
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.wls.learn.common.LearnModeProgressState
import com.galteren.android.player.module.wls.learn.common.LearnModeService
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.Pair
import kotlin.lazy

/**
 * Dependencies are field-injected, so they can only be used after the injector has filled them,
 * not inside the constructor.
 */
class LearnModePresenter @Inject constructor() : LearnModeContract.ActionListener {

    companion object {
        private const val TAG = "LearnModePresenter"
        /**
         * Progress is one-based, so a line position is always progress minus this value;
         * goToNextLineIfApplicable also uses it as that offset.
         */
        private const val DEFAULT_PROGRESS = 1
    }

    @Inject
    lateinit var videoQualityUseCase: VideoQualityUseCase

    @Inject
    lateinit var learnModeUseCase: LearnModeUseCase

    @Inject
    lateinit var dynamicModeUseCase: DynamicModeUseCase

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var service: LearnModeService

    @Inject
    lateinit var dialogPaywallUseCase: DialogPaywallUseCase

    @Inject
    lateinit var eventSystem: EventSystem

    private lateinit var param: LearnModeParam
    private lateinit var view: LearnModeContract.View

    /**
     * One-based current line: line position 0 is progress 1. setProgress stores, and getProgress
     * returns, 1 for any value of zero or below.
     */
    private var progress = DEFAULT_PROGRESS
    /**
     * Set from the use case in start, then turned off by setInputMode when featured words are
     * locked. It picks the input view, whether WRONG beads are drawn, and which saveLearnedLine
     * overload is used.
     */
    private var isMultipleChoice = false
    private var learnDialog: LearnDialogData? = null
    /**
     * Keeps the VideoPlayerLoaded performance event to a single send: either start's error path or
     * the first onVideoReady sets it.
     */
    private var performanceTrackingSent = false
    /**
     * The word the choice view is currently asking about, set by setMultipleChoiceView;
     * onUserChooses returns early while it is null.
     */
    private var currentMultipleChoiceWord: WordData? = null
    /**
     * Last word list shown as choices, passed along when saving in multiple-choice mode; it is
     * only replaced when the service reports a correct index.
     */
    private var choices: List<WordData> = listOf()
    /**
     * Becomes true in onVideoReady; playback, slow-speak and navigation handlers do nothing until
     * then.
     */
    private var ready: Boolean = false
    /**
     * Set by jumpToWord and cleared by start; while true, skipping, the correct tooltip and the
     * navigation buttons return to the end screen instead of moving on.
     */
    private var fromEndScreen: Boolean = false
    /**
     * Seeded from the loaded dialog's completion flag; onFinishActivity sets it before syncing, so
     * completion is synced at most once per session.
     */
    private var hasSyncCompleteActivity = false
    /**
     * Limits addToPaywallHit to the first correct answer that is saved.
     */
    private var addedToPaywallHit: Boolean = false
    /**
     * Stays true until loadIsPaywallHitEnabled delivers the stored value.
     */
    private var isPaywallHitEnabled: Boolean = true

    private val disposables = CompositeDisposable()
    /**
     * Measures time spent in the activity; start and resume start it, pause pauses it, and
     * elapsedSec is sent when completion is synced.
     */
    private val stopWatch: StopWatch by lazy { StopWatch() }

    override fun setView(view: LearnModeContract.View) {
        this.view = view
    }

    override fun setParam(param: LearnModeParam) {
        this.param = param
    }

    override fun getParam() = param

    override fun destroy() {
        disposables.clear()
    }

    /**
     * Loads the dialog, then sets up the screen in a fixed order. The paywall flag is loaded in
     * parallel.
     */
    override fun start() {
        fromEndScreen = false

        eventSystem.onEvent("VideoPlayerStarted")

        val dialogId = param.dialogId
        val unitId = param.unitId
        val courseId = param.courseId

        view.showLoading(show = true)

        // Runs before the zip below subscribes, so the use case is set up before either source
        // starts.
        learnModeUseCase.setup(dialogId, courseId, unitId)

        // zip waits for both the dialog and the multiple-choice flag. The combiner runs on the io
        // scheduler and fills the service, so prepareData has both values before the main-thread
        // handler asks the service for positions.
        disposables.add(
            Observables.zip(
                learnModeUseCase.getLearnDialogById(dialogId, unitId, courseId, param.forceDynamicMode),
                learnModeUseCase.isMultipleChoiceEnabled()
            ) { learnDialog, isMultipleChoiceEnabled ->
                service.let {
                    it.learnDialog = learnDialog
                    it.isMultipleChoice = isMultipleChoiceEnabled
                    it.prepareData()
                }

                Pair(learnDialog, isMultipleChoiceEnabled)
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                learnDialog = it.first
                isMultipleChoice = it.second
                hasSyncCompleteActivity = learnDialog!!.isActivityComplete

                // Turns the service's zero-based index into one-based progress. For example, index
                // 2 gives progress 3, and line position 2 is shown and played first.
                val progress = service.getFirstNotCorrectIndex() + 1
                val lines = learnDialog?.learnLines ?: listOf()

                // setInputMode must run before setAllLearnProgress, because it may turn multiple
                // choice off, and WRONG beads are only drawn in keyboard mode.
                setInputMode()
                loadVideo()
                setMaxProgress(lines.size)
                setProgress(progress)
                setLines(progress - 1, lines) // A line is a progress so array is always delta of 1
                setLine(progress - 1) // A line is a progress so array is always delta of 1
                setAllLearnProgress()
                startMonitoringTime()
                onStartActivity()
                postLearnWords()
                createCompletedEvent()

                view.setTitle(getTitle())

                eventSystem.onEvent("VideoPlayerLoaded")
            }, {
                // On failure the loading view is hidden. The status code and message are only
                // filled for a NetworkException, and the flag below stops onVideoReady from
                // sending a second load event.
                it.printStackTrace()
                view.showLoading(show = false)
                var statusCode: String? = null
                var errorMessage: String? = null

                if (it is NetworkException) {
                    statusCode = it.statusCode.toString()
                    errorMessage = it.errorMessage
                }

                performanceTrackingSent = true
                eventSystem.onEvent("VideoPlayerLoaded", buildPerformanceData(statusCode, errorMessage))
            })
        )

        // Runs alongside the dialog load; until it returns, answers count toward the paywall hit
        // by default.
        loadIsPaywallHitEnabled()
    }

    private fun loadIsPaywallHitEnabled() {
        val dialogId = param.dialogId
        val courseId = param.courseId

        disposables.add(
            dialogPaywallUseCase.isPaywallHitEnabled(dialogId, courseId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    isPaywallHitEnabled = it
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun setInputMode() {
        // Elvis binds tighter than ||, so each missing flag or missing dialog counts as false.
        val wordsLocked = learnDialog?.dialog?.featuredWordsOnly ?: false
                || learnDialog?.dialog?.featuredWordsLocked ?: false

        // Multiple choice is not available when the featured words are fixed
        isMultipleChoice = isMultipleChoice && !wordsLocked

        // Keyboard mode also shows the bead progress; multiple choice hides it.
        val inputMode = if (isMultipleChoice) LearnModeInputView.InputMode.MULTIPLE_CHOICE
                                    else LearnModeInputView.InputMode.KEYBOARD
        val showBeadProgress = !isMultipleChoice

        view.setMode(inputMode)
        view.showBeadProgress(showBeadProgress)
    }

    /**
     * Persists the dialog's learn words when words are not picked dynamically. A forced dynamic
     * mode skips the use-case lookup.
     */
    private fun postLearnWords() {
        val dynamicSource = if (param.forceDynamicMode) Observable.just(param.forceDynamicMode)
                            else dynamicModeUseCase.isEnabled(ActivityType.DIALOG_LEARN)

        dynamicSource.flatMapCompletable {
            val wordsLocked = learnDialog?.dialog?.featuredWordsOnly ?: false
                    || learnDialog?.dialog?.featuredWordsLocked ?: false
            val isDynamicSelectionEnabled = it

            // With dynamic selection on and words not locked, nothing is saved; locked featured
            // words are always saved.
            if (isDynamicSelectionEnabled && !wordsLocked) {
                Completable.complete()
            } else {
                // Uses the first learn-type activity; with none found the id is 0 and nothing is
                // saved, as with an empty word list.
                val activityId = learnDialog?.dialog?.activities
                                                   ?.find { datum -> ActivityType.isLearn(datum.activityTypeId) }
                                                   ?.activityId ?: 0L
                val learnedWords = learnDialog?.learnLines
                                              ?.flatMap { data -> data.words }
                                              ?.filter { word -> word.isLearnWord }
                                              ?: listOf()

                if (activityId != 0L && learnedWords.isNotEmpty()) {
                    learnModeUseCase.saveLearnContents(activityId, learnedWords)
                } else {
                    Completable.complete()
                }
            }
        }
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.scheduler)
        .subscribe()
    }

    /**
     * Repaints every bead from the service's stored progress without animation; other states leave
     * a bead unchanged.
     */
    private fun setAllLearnProgress() {
        service.getLearnModeProgress().forEach {
           val line = it.position

           when (it.state) {
               LearnModeProgressState.ONGOING -> {
                   view.setBeadProgress(line, BeadState.ONGOING, false)
               }
               LearnModeProgressState.WRONG -> {
                   if (!isMultipleChoice) view.setBeadProgress(line, BeadState.WRONG, false)
               }
               LearnModeProgressState.FINISHED -> {
                   view.setBeadProgress(line, BeadState.FINISHED, false)
               }
               else -> {
                   // DO NOTHING
               }
           }
        }
    }

    /**
     * Restarts the stopwatch. When the video is ready, it replays the current line from its start,
     * unless word detail or subtitles are open, in which case it only resumes listening.
     */
    override fun resume() {
        startMonitoringTime()

        if (isVideoReady()) {
            val progress = getProgress()
            val startTime = service.getStartTimeOfLine(progress - 1)
            val isSlowSpeaking = view.isWordDetailShown() || view.isSubtitleShown()

            view.let {
                it.startListening()

                if (!isSlowSpeaking) {
                    it.showCursor(show = false)
                    it.showInputView(showKeyboard = false)
                    it.play(startTime)
                }
            }
        }
    }

    override fun pause() {
        view.pausePlayer()
        pauseMonitoringTime()
    }

    override fun getTitle() = learnDialog?.dialog?.title ?: ""

    override fun isVideoReady() = ready

    /**
     * Plays from the start of the current line. For example, progress 3 plays from the start time
     * of line position 2, then marks the player ready.
     */
    override fun onVideoReady() {
        val progress = getProgress()
        val startTime = service.getStartTimeOfLine(progress - 1) // A line is a progress so array is always delta of 1

        view.showLoading(show = false)
        view.play(startTime)

        ready = true

        // Count the loaded player for performance analytics unless it was already reported
        if (performanceTrackingSent.not()) {
            performanceTrackingSent = true
            eventSystem.onEvent("VideoPlayerLoaded", buildPerformanceData())
        }
    }

    /**
     * Picks the dialog's URL for the stored quality. The when has no else, so it covers every
     * VideoSize value, and the video loads from the network.
     */
    override fun loadVideo() {
        disposables.add(
            videoQualityUseCase.getVideoQuality()
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ quality ->
                        val dialog = learnDialog?.dialog
                        val videoUrl = when(quality) {
                            VideoSize.LARGE_VIDEO -> dialog?.largeVideoUrl!!
                            VideoSize.MEDIUM_VIDEO -> dialog?.mediumVideoUrl!!
                            VideoSize.SMALL_VIDEO -> dialog?.smallVideoUrl!!
                            VideoSize.HD_VIDEO -> dialog?.hdVideoUrl!!
                        }

                        view.let {
                            it.loadVideo(videoUrl, fromLocal = false)
                            it.startListening()
                        }
                    }, {
                        it.printStackTrace()
                    })
        )
    }

    override fun startMonitoringTime() {
        stopWatch.start()
    }

    override fun pauseMonitoringTime() {
        stopWatch.pause()
    }

    override fun getTimeOnActivity() = stopWatch.elapsedSec

    /**
     * Entered from the end screen. Looks up the line and word for the head id, and gives up if
     * either lookup returns -1.
     */
    override fun jumpToWord(wordHeadId: Long) {
        fromEndScreen = true

        val linePosition = service.getLinePositionById(wordHeadId)
        val wordInLinePos = service.getWordInLinePosUsingWordHeadId(linePosition, wordHeadId)

        if (linePosition == -1) return
        if (wordInLinePos == -1) return

        // Clears the line's skipped words so they are offered again after the jump.
        service.resetSkippedPositionsInLineCache(linePosition)

        val keyboardVisible = view.isInputViewVisibleToUser()
        val startTime = getTimeByProgress(linePosition)

        view.let {
            it.setLine(linePosition)
            it.startListening()
            it.play(startTime)
        }

        // The typing input is only cleared while the keyboard is hidden, so an open keyboard keeps
        // its text.
        if (!keyboardVisible) resetTypingInputView(linePosition, wordInLinePos)
    }

    override fun nextLine() {
        goToNextLineIfApplicable()
    }

    /**
     * Outside the end screen, the current word is marked skipped in the service before the next
     * unanswered word is looked up.
     */
    override fun skipToNextUnansweredWord() {
        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
        } else {
            service.markCurrentWordInLinePosAsSkipped()
            goToNextUnansweredWord()
        }
    }

    override fun onSkipSentence(toProgress: Int) {
    }

    /**
     * Closes word detail. In multiple choice it unlocks the current word, reopens the choices and
     * shows the tooltip once the input view is shown. In typing mode it clears a hidden input and
     * replays the line.
     */
    override fun repeatLine() {
        val linePosition = service.currentLinePos
        val wordInLinePos = service.currentWordInLinePos
        val activityData = service.getActivityData() ?: return
        val activityId = activityData.activityId
        val activityTypeId = activityData.activityTypeId

        view.let {
            it.showWordDetail(false, WordDetail(WordData(), activityId, activityTypeId))

            if (isMultipleChoice) {
                resetMultipleChoiceView(linePosition, wordInLinePos)
                it.resetInputView()
                it.showInputView(showKeyboard = true) {
                    view.showSelectCorrectDefinitionTooltip(true, linePosition, wordInLinePos)
                }
            } else {
                if (!it.isInputViewVisibleToUser()) {
                    resetTypingInputView(linePosition, wordInLinePos)
                }

                onPlay() // replay line
            }
        }
    }

    /**
     * Appends the letter and checks the result at once, so a correct word is accepted without
     * Enter.
     */
    override fun onLetterPress(letter: String) {
        val linePosition = service.currentLinePos
        val wordInLinePos = service.currentWordInLinePos
        val nextWordLetterLength: Int = service.getAllowCharLengthForMissingWord(linePosition, wordInLinePos)
        val previousInput = view.getUserInput(linePosition, wordInLinePos)
        // A null previous input gives -1, and then the text is not written back to the view.
        val previousInputLength = previousInput?.length ?: -1
        // Example: the allowed length is 4. A previous "cat" (3) lets "cats" be written, while a
        // previous "cats" (4) is not extended.
        val isLessThanMissingWordLength = previousInputLength != -1 && previousInputLength < nextWordLetterLength
        val input = previousInput + letter
        val enableEnterBtn = input.isNotEmpty()
        val isCorrect = service.isCorrectMissingWord(linePosition, input, wordInLinePos) // Verify immediately
        // Bead indexes here are one-based, like progress.
        val line = linePosition + 1

        if (isLessThanMissingWordLength) {
            view.setUserInput(linePosition, wordInLinePos, input)
            view.enableEnterBtn(enableEnterBtn)
        }

        // The line's inputs are stored after every press, correct or not.
        val inputs = view.getAllUserInputForLine(linePosition)

        service.setAnswers(linePosition, UserAnswerData(inputs))
        // isCorrect is also the lock flag, so a correct word is locked and a wrong one stays
        // editable.
        view.submitInput(linePosition, wordInLinePos, isCorrect, isCorrect)

        if (isCorrect) {
            val activityData = service.getActivityData() ?: return
            val activityTypeId = activityData.activityTypeId
            val activityId = activityData.activityId

            view.let {
                it.showCursor(show = false)
                it.showInputView(showKeyboard = false)
                it.showWordDetail(false, WordDetail(WordData(), activityId, activityTypeId))
                it.showCorrectWordTooltip(true, linePosition, wordInLinePos)
            }

            val allUserInputs = view.getAllUserInputForLine(linePosition)
            val hasCompletedLine = service.isLineAccomplished(linePosition)

            service.setAnswers(linePosition, UserAnswerData(allUserInputs))
            saveLearnedLine(linePosition, wordInLinePos) // Save correct answer

            // A fully answered line gets a FINISHED bead; otherwise it stays ONGOING, both
            // animated.
            if (hasCompletedLine) {
                view.setBeadProgress(line, BeadState.FINISHED, true)
            } else {
                view.setBeadProgress(line, BeadState.ONGOING, true)
            }

            // Checked after each correct answer; onFinishActivity ignores repeat calls.
            if (hasCompletedActivity()){
                onFinishActivity() // Activity has been completed while user is still on Learn Mode
            }
        }
    }

    /**
     * Removes the last letter. Enter is disabled once the input is empty, and onLetterPress
     * enables it again.
     */
    override fun onDeletePress() {
        val linePosition = service.currentLinePos
        val wordInLinePos = service.currentWordInLinePos

        view.deleteLastLetter(linePosition, wordInLinePos)

        val input = view.getUserInput(linePosition, wordInLinePos)

        // Disable enter button
        if (input.isNullOrEmpty()) {
            view.enableEnterBtn(enabled = false)
        }
    }

    /**
     * Enter submits the typed text. Correct text is already accepted in onLetterPress, so
     * non-empty text here is locked as incorrect; empty input does nothing.
     */
    override fun onReturnPress() {
        val linePosition = service.currentLinePos
        val wordInLinePos = service.currentWordInLinePos
        val input = view.getUserInput(linePosition, wordInLinePos) ?: ""
        val hasErrorBadge = input.isNotEmpty()
        val line = linePosition + 1
        val missingWord = service.getMissingWordHint(linePosition, wordInLinePos)
        // Falls back to an empty LineData while no dialog is loaded, so the word-detail lookup
        // still gets a line.
        val lineData = learnDialog?.learnLines?.get(linePosition) ?: LineData()
        val wordDetail = service.getWordDetails(missingWord, lineData) ?: WordData()

        if (hasErrorBadge) {
            val activityData = service.getActivityData() ?: return
            val activityTypeId = activityData.activityTypeId
            val activityId = activityData.activityId

            view.let {
                it.showCursor(show = false)
                it.showInputView(showKeyboard = false)
                it.submitInput(linePosition, wordInLinePos, isCorrect = false, isLock = true)
                it.showWordDetail(true, WordDetail(wordDetail, activityId, activityTypeId), WordDetailState.DISABLED)
                it.showIncorrectWordTooltip(true, linePosition, wordInLinePos)
            }

            // Save user answers
            val allUserInputs = view.getAllUserInputForLine(linePosition)

            service.setAnswers(linePosition, UserAnswerData(allUserInputs))
            saveLearnedLine(linePosition, wordInLinePos) // Save wrong answer
            view.setBeadProgress(line, BeadState.WRONG, true)

            if (hasCompletedActivity()) {
                onFinishActivity() // Activity has been completed while user is still on Learn Mode
            }
        }
    }

    /**
     * The service returns [start, end] for the current progress. The slow clip plays only when its
     * URL is non-empty and both times are non-zero; the player is paused either way.
     */
    override fun onSlowSpeak() {
        if (!isVideoReady()) return

        view.pausePlayer()

        val clip = getSlowSpeakUrl()
        val times = getSlowSpeakStartEndTime()
        val slowSpeakStartTime = times[0]
        val slowSpeakEndTime = times[1]

        if (clip.isNotEmpty() && slowSpeakStartTime != 0L && slowSpeakEndTime != 0L) {
            view.playSlowSpeak(clip, slowSpeakStartTime, slowSpeakEndTime)
        }
    }

    /**
     * Replays the current line from its start after hiding the cursor, the slow clip and an open
     * keyboard.
     */
    override fun onPlay() {
        if (!isVideoReady()) return

        view.let {
            it.showCursor(show = false)
            it.stopSlowSpeak()

            if (it.isInputViewVisibleToUser()) {
                it.showInputView(showKeyboard = false)
            }
        }

        val progress = getProgress()
        val startTime = service.getStartTimeOfLine(progress - 1) // A line is a progress so array is always delta of 1

        view.play(startTime)
    }

    /**
     * Resumes only while the player time is before the current line's end, so closing an overlay
     * never plays into the next line.
     */
    override fun resumeLine(currentPlayerTime: Long) {
        val progress = getProgress()
        val endTime = service.getEndTimeOfLine(progress - 1) // A line is a progress so array is always delta of 1

        if (currentPlayerTime < endTime) {
            view.resumePlayer()
        }
    }

    /**
     * Called on each player tick. It pauses at the end of the current line and, if words remain
     * unanswered, opens input for the next one.
     */
    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        val correctDurationValue = durationInMillis != 0L
        val isPlaying = view.isPlaying()

        // Player needs to play to perform any action.
        // If player is on pause, it means user is still typing or selecting choices
        if (!correctDurationValue) return
        if (!isPlaying) return

        val linePosition = getProgress() - 1 // A line is a progress so array is always delta of 1
        val nextToPlayPosition = service.getNextToAnswerPosInLine(linePosition)
        val endTime = service.getEndTimeOfLine(linePosition)
        // For example, with a line ending at 12000 ms, a tick at 12040 ms pauses the player.
        val endTimeReached = timeInMillis >= endTime

        if (endTimeReached) { // Learn current line
            view.pausePlayer()
        }

        val isLineAccomplished = service.isLineAccomplished(linePosition)

        if (!isLineAccomplished && endTimeReached) {
            // If no more missing word, do not show keyboard or do selection
            val visibleToUser = view.isInputViewVisibleToUser()

            // A negative position means the service has no word left to ask in this line, so no
            // input is opened.
            if (nextToPlayPosition >= 0) {
                if (isMultipleChoice) {
                    // The word is unlocked before its choices are loaded, so an earlier wrong pick
                    // can be replaced.
                    resetMultipleChoiceView(linePosition, nextToPlayPosition)
                    setMultipleChoiceView(linePosition, nextToPlayPosition)
                } else {
                    setTypingInputView(linePosition, nextToPlayPosition)
                }

                if (!visibleToUser) {
                    view.let {
                        it.resetInputView()
                        it.showInputView(showKeyboard = true) {
                            view.showSelectCorrectDefinitionTooltip(true, linePosition, nextToPlayPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onUserChooses(index: Int, correct: Boolean) {
        val linePosition = service.currentLinePos
        val wordInLinePos = service.currentWordInLinePos
        // A correct pick writes the word's spelling; a wrong pick writes the blank placeholder.
        val orthography = currentMultipleChoiceWord
                            ?.let {
                                if (correct) it.orthography else "_____"
                            }

        val text = orthography

        if (text == null) return

        view.setUserInput(linePosition, wordInLinePos, text)
        view.submitInput(linePosition, wordInLinePos, correct, isLock = true)

        val allUserInputs = view.getAllUserInputForLine(linePosition)

        service.setAnswers(linePosition, UserAnswerData(allUserInputs))
        saveLearnedLine(linePosition, wordInLinePos) // Save answer

        // Read after the answers are saved, so it includes this choice.
        val lineAccomplished = service.isLineAccomplished(linePosition)

        if (correct) {
            view.showCorrectWordTooltip(true, linePosition, wordInLinePos)
        } else {
            view.showIncorrectWordTooltip(true, linePosition, wordInLinePos)
        }

        // Runs before any navigation, so completion is synced even when the view then moves away.
        if (hasCompletedActivity()) {
            onFinishActivity() // Activity has been completed while user is still on Learn Mode
        }

        if (correct) {
            view.showSelectCorrectDefinitionTooltip(false, linePosition, wordInLinePos)

            // A finished line moves to the next line once the input view has closed; otherwise the
            // next unanswered word in the same line is asked.
            if (lineAccomplished) {
                view.showInputView(false) {
                    view.goToNextLine()
                }
            } else {
                goToNextUnansweredWord()
            }

            view.showNavigationPlayerBackward(linePosition > 0)
            view.showNavigationPlayerForward(true)
        } else {
            // After a wrong pick, shows the missing word's detail as disabled and locks the line
            // pager until the input view closes.
            val lines = learnDialog?.learnLines
            val lineData = lines?.get(linePosition) ?: LineData()
            val missingWord = service.getMissingWordHint(linePosition, wordInLinePos)
            val wordDetail = service.getWordDetails(missingWord, lineData) ?: WordData()
            val activityData = service.getActivityData() ?: return
            val activityTypeId = activityData.activityTypeId
            val activityId = activityData.activityId

            view.let {
                it.showWordDetail(true, WordDetail(wordDetail, activityId, activityTypeId), WordDetailState.DISABLED)
                it.showInputView(showKeyboard = false) {
                    view.lockLinePager(true)
                    view.showSelectCorrectDefinitionTooltip(false, linePosition, wordInLinePos)
                }
            }
        }
    }

    override fun isFromEndScreen() = fromEndScreen

    override fun onClickCorrectTooltip() {
        view.hideTooltip()

        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
        } else {
            goToNextUnansweredWord()
        }
    }

    /**
     * Pauses playback and shows the tapped word's detail in CONTINUE state, closing the keyboard
     * if it is open.
     */
    override fun onWordClick(word: String, wordDetails: WordData) {
        val activityData = service.getActivityData() ?: return
        val activityTypeId = activityData.activityTypeId
        val activityId = activityData.activityId

        view.let {
            it.pausePlayer()
            it.stopSlowSpeak()
            it.hideTooltip()
            it.showCursor(false) // Make sure to have no cursor when a word description is shown
            it.showWordDetail(true, WordDetail(wordDetails, activityId, activityTypeId), WordDetailState.CONTINUE)

            if (it.isInputViewVisibleToUser()) {
                it.showInputView(false)
            }
        }
    }

    /**
     * While the input view is open, a tap only closes it. Otherwise, the tapped missing word
     * either opens input or, if already answered, shows its detail.
     */
    override fun onMissingLetterClick(wordPos: Int, letter: String, missingWordData: WordData) {
        if (view.isInputViewVisibleToUser()) {
            view.showInputView(false)
            view.showCursor(false)

            return
        }

        val linePosition = getProgress() - 1
        val missingWordCompleted = service.isMissingWordAccomplished(linePosition, missingWordData)
        val activityData = service.getActivityData() ?: return
        val activityTypeId = activityData.activityTypeId
        val activityId = activityData.activityId

        view.let {
            it.pausePlayer()
            it.stopSlowSpeak()
            it.hideTooltip()
            it.showWordDetail(false, WordDetail(WordData(), activityId, activityTypeId)) // Reset
        }

        // Stored in the service as the user's selected word in this line.
        service.setUserSelectedWord(linePosition, wordPos) // Word Position

        if (missingWordCompleted.not()) {
            if (isMultipleChoice) {
                setMultipleChoiceView(linePosition, wordPos)
            } else {
                setTypingInputView(linePosition, wordPos)
            }

            if (!view.isInputViewVisibleToUser()) {
                view.let {
                    it.resetInputView()
                    it.showInputView(true)
                }

            } else {
                // With input already open, the control buttons are hidden when the pager covers
                // the player.
                if (view.isPagerOverlapPlayer()) view.showControlButton(show = false)
            }
        } else {
            view.showCursor(false) // Make sure to have no cursor when a word description is shown
            view.showWordDetail(true, WordDetail(missingWordData, activityId, activityTypeId), WordDetailState.CONTINUE)

            if (view.isInputViewVisibleToUser()) {
                view.showInputView(false)
            }
        }
    }

    /**
     * A swipe to another line. The first unanswered word becomes current, or word 0 when none
     * remains. The selected word and skipped cache are cleared, and the line plays from its start.
     */
    override fun onPageSelected(position: Int) {
        var wordInLinePos = service.getNextToAnswerPosInLine(position)

        if (wordInLinePos < 0) wordInLinePos = 0

        val startTime = getTimeByProgress(position)
        val input = view.getUserInput(position, wordInLinePos)
        val enableEnterBtn = !input.isNullOrEmpty()
        val visibleToUser = view.isInputViewVisibleToUser()

        service.currentLinePos = position
        service.currentWordInLinePos = wordInLinePos
        service.resetUserSelectedWord()
        service.resetSkippedPositionsInLineCache(position)
        // Line positions are zero-based, so position 2 becomes progress 3.
        setProgress(position + 1)

        view.let {
            it.play(startTime)
            it.hideTooltip()
            it.enableEnterBtn(enableEnterBtn)
            it.showCursor(false)
            // The keyboard closes, and the earlier visibility is passed on; the callback hides the
            // definition tooltip.
            it.showInputView(false, visibleToUser) {
                view.showSelectCorrectDefinitionTooltip(false, position, wordInLinePos)
            }
        }
    }

    override fun onNavigationBackward() {
        if (!isVideoReady()) return

        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
        } else {
            var progress = getProgress()

            if (progress > 1) {
                // Example: progress 3 plays from the start of progress 2 and selects line position
                // 1. At progress 1 nothing happens.
                progress -= 2 // Line position of the previous progress

                val startTime = getTimeByProgress(getProgress() - 1)

                view.play(startTime)
                view.setCurrentPosition(progress)
            }
        }
    }

    override fun onNavigationForward() {
        if (!isVideoReady()) return

        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
        } else {
            // Example: at progress 3 of 5, it plays from progress 4 and selects line position 3.
            // On the last line, it goes to the end screen.
            val progress = getProgress()

            if (progress < getMaxProgress()) {
                val startTime = getTimeByProgress(getProgress() + 1)

                view.play(startTime)
                view.setCurrentPosition(progress) // Line position of the next progress
            } else {
                closeLearnModeAndRedirectToLearnEndScreen()
            }
        }
    }

    /**
     * Takes a one-based bead number and selects line position progress minus 1; ignored when
     * coming from the end screen.
     */
    override fun onBeadTouch(progress: Int) {
        if (fromEndScreen) return

        val startTime = getTimeByProgress(progress)
        val linePosition = progress - 1

        view.play(startTime)
        view.setCurrentPosition(linePosition)
    }

    /**
     * True once the current line position reaches the last line index. With no lines, the index
     * falls back to 0, so progress 1 already counts as the end.
     */
    override fun hasReachedEnd() = (progress - 1) >= (learnDialog?.learnLines?.lastIndex ?: 0)

    /**
     * Complete when every missing word has a submitted input, or when the current score equals the
     * total; two zero scores also count as complete.
     */
    override fun hasCompletedActivity(): Boolean {
        val currentScore = service.getCurrentScore()
        val totalScore = service.getTotalScore()

        return service.getSubmitInputSize() == service.getMissingWordsTotal() || (currentScore == totalScore)
    }

    /**
     * Compares the number of missing words in the line with the given word position; for example,
     * 3 and 3 return true.
     */
    override fun isLastWordInLine(linePosition: Int, wordInLinePos: Int): Boolean {
        return service.getNumberOfMissingWordInLine(linePosition) == wordInLinePos
    }

    override fun setLines(position: Int, lines: List<LineData>) {
        view.setLines(position, lines)
    }

    override fun setLine(position: Int) {
        view.setLine(position)
        view.setAllowedCharacters(service.getMissingWordHint(position))
    }

    /**
     * Stores 1 for any value of zero or below, so getProgress never yields less than 1.
     */
    override fun setProgress(progress: Int) {
        if (progress <= 0) this.progress = 1
            else this.progress = progress

        view.setProgress(progress)
    }

    override fun setMaxProgress(maxProgress: Int) {
        view.setMaxProgress(maxProgress)
    }

    override fun getProgress() = if (progress <= 0) 1 else progress

    override fun getMaxProgress() = learnDialog?.learnLines?.size ?: 0

    override fun getAnswers() = service.getAnswers()

    /**
     * Returns the first line whose cue ends at or after the time. For example, with cues ending at
     * 3000 and 7000, time 5000 gives the second line. Times past the last cue end give an empty
     * string.
     */
    override fun getTranscriptByTime(timeInMillis: Long): String {
        val lines = learnDialog?.learnLines ?: listOf()
        val position = lines.indexOfFirst { timeInMillis <= it.cueEnd }
        val line = if (position != -1) lines[position].transcript else ""

        return line
    }

    /**
     * Same lookup rule as getTranscriptByTime, but returns the line, or null past the last cue
     * end.
     */
    override fun getLineByTime(timeInMillis: Long): LineData? {
        val lines = learnDialog?.learnLines ?: listOf()
        val line = lines.firstOrNull { timeInMillis <= it.cueEnd }

        return line
    }

    /**
     * Expects at least one line. From the last line's cue start onward, it returns the last index.
     * Earlier times return the first line whose cue ends strictly after the time, so a time in a
     * gap between cues maps to the following line.
     */
    override fun getCurrentLineCount(timeInMillis: Long): Int {
        val lines = learnDialog?.learnLines ?: listOf()
        val lastLineCueStart = lines[lines.lastIndex].cueStart

        return when {
            timeInMillis >= lastLineCueStart -> lines.lastIndex
            else -> lines.indexOfFirst { timeInMillis < it.cueEnd }
        }
    }

    override fun getSlowSpeakUrl() = service.getSlowSpeakUrl()

    override fun getSlowSpeakStartEndTime() = service.getSlowSpeakStartEndTime(progress)

    override fun getTimeByProgress(progress: Int) = service.getTimeByProgress(progress)

    /**
     * Shows the given word's detail with the activity ids and closes an open keyboard.
     */
    override fun showWordDetail(wordDetails: WordData, state: WordDetailState) {
        val activityData = service.getActivityData() ?: return
        val activityTypeId = activityData.activityTypeId
        val activityId = activityData.activityId

        view.let {
            it.showWordDetail(true, WordDetail(wordDetails, activityId, activityTypeId))

            if (it.isInputViewVisibleToUser()) {
                it.showInputView(false)
            }
        }
    }

    /**
     * Finds the stored answer for this word by its placement. It returns quietly if the dialog,
     * line, answers or that placement is missing, then saves it on the computation scheduler.
     */
    override fun saveLearnedLine(linePosition: Int, wordInLinePos: Int) {
        val dialog = learnDialog?.dialog ?: return
        val line = learnDialog?.learnLines?.get(linePosition) ?: return
        val answers = service.getAnswers(linePosition) ?: return
        val userAnswer = answers.answers?.find { wordInLinePos == it.placement } ?: return

        if (isMultipleChoice) {
            disposables.add(
                learnModeUseCase.saveLearnedLine(dialog, line, userAnswer, choices)
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .subscribe()
            )
        } else {
            disposables.add(
                learnModeUseCase.saveLearnedLine(dialog, line, userAnswer)
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .subscribe()
            )
        }

        // Counts toward the paywall hit only on the first correct answer, and only while the
        // stored flag allows it.
        if (isPaywallHitEnabled && !addedToPaywallHit && userAnswer.correct) {
            addedToPaywallHit = true
            dialogPaywallUseCase.addToPaywallHit(dialog.dialogId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribe()
        }
    }

    /**
     * Reports that the activity started; both subscribing and observing run on the io scheduler,
     * so no work returns to the main thread.
     */
    override fun onStartActivity() {
        val dialog = learnDialog?.dialog ?: return

        disposables.add(
            learnModeUseCase.syncStartActivity(dialog)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        )
    }

    /**
     * The flag is set before the dialog check, so even a call without a dialog blocks later syncs.
     * Failures are only printed.
     */
    override fun onFinishActivity() {
        if (hasSyncCompleteActivity) return

        hasSyncCompleteActivity = true

        val dialog = learnDialog?.dialog ?: return
        val timeOnActivity = getTimeOnActivity()
        val currentScore = service.getCurrentScore()
        val totalScore = service.getTotalScore()

        disposables.add(
            learnModeUseCase.syncCompleteActivity(dialog, timeOnActivity, currentScore, totalScore)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe({}, { it.printStackTrace() })
        )
    }

    /**
     * At opening, finishes the activity when the stored state says it is not yet completed, it has
     * not been synced this session, and the service reports all words completed.
     */
    private fun createCompletedEvent() {
        disposables.add(
            learnModeUseCase.isLearnActivityCompleted(param.dialogId)
                    .map {
                        val allWordsCompleted = service.getAllWordsCompleted()

                        it.not() && !hasSyncCompleteActivity && allWordsCompleted // !it - completion not triggered yet
                                                                                  // !hasSyncCompleteActivity - completion not synced yet
                                                                                  // allWordsCompleted - all words are learned
                    }
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({
                        if (it) onFinishActivity() // Activity has been completed when user opens Learn Mode
                    }, {
                        it.printStackTrace()
                    })
        )
    }

    /**
     * fromNetwork is always true, and activityID is 0 when there is no activity data; error keys
     * are added only when a value is given.
     */
    private fun buildPerformanceData(errorCode: String? = null, errorMsg: String? = null): EventData = SimpleEventData()
            .setData("dialogID", param.dialogId)
            .setData("fromNetwork", true)
            .setData("unitID", param.unitId)
            .setData("courseID", param.courseId)
            .setData("activityID", service.getActivityData()?.activityId ?: 0L)
            .let {
                errorCode?.let { code -> it.setData("errorCode", code) }
                errorMsg?.let { msg -> it.setData("errorMessage", msg) }
                it
            }

    /**
     * Works in zero-based positions. Example: with 5 lines at progress 2, the search runs from 1
     * to 4. A result within 4 plays from its start (progress plus one) and selects it; a result
     * past 4 goes to the end screen.
     */
    private fun goToNextLineIfApplicable() {
        val progress = getProgress() - DEFAULT_PROGRESS
        val maxProgress = getMaxProgress() - DEFAULT_PROGRESS
        val nextLine = service.getNextUnansweredLine(progress, maxProgress)

        if (nextLine <= maxProgress) {
            val startTime = getTimeByProgress(nextLine + 1)

            view.play(startTime)
            view.setCurrentPosition(nextLine)
        } else {
            closeLearnModeAndRedirectToLearnEndScreen()
        }
    }

    /**
     * Resets word detail and slow speak, then asks the next unanswered word of the current line,
     * or moves on to the next line when none remains.
     */
    private fun goToNextUnansweredWord() {
        val linePosition = service.currentLinePos
        val hasAccomplishedLine = service.isLineAccomplished(linePosition)
        val activityData = service.getActivityData() ?: return
        val activityId = activityData.activityId
        val activityTypeId = activityData.activityTypeId

        view.showWordDetail(false, WordDetail(WordData(), activityId, activityTypeId)) // Reset
        view.stopSlowSpeak()

        if (hasAccomplishedLine) { // No more unanswered words, go to next line
            goToNextLineIfApplicable()
        } else {
            val visibleToUser = view.isInputViewVisibleToUser()
            val nextToAnswerPosition = service.getNextToAnswerPosInLine(linePosition)

            // In multiple choice the definition tooltip is shown at once; in typing mode the
            // cursor marks the word instead.
            if (nextToAnswerPosition >= 0) {
                if (isMultipleChoice) {
                    setMultipleChoiceView(linePosition, nextToAnswerPosition)
                    view.showSelectCorrectDefinitionTooltip(true, linePosition, nextToAnswerPosition)
                } else {
                    setTypingInputView(linePosition, nextToAnswerPosition)
                }

                if (!visibleToUser) {
                    view.hideTooltip()
                    view.let {
                        it.resetInputView()
                        it.showInputView(true)
                    }
                }
            } else {
                goToNextLineIfApplicable()
            }
        }
    }

    /**
     * Submitting as not correct and unlocked clears the word's lock, so it can be answered again.
     */
    private fun resetMultipleChoiceView(linePosition: Int, wordInLinePos: Int) {
        view.submitInput(linePosition, wordInLinePos, isCorrect = false, isLock = false)
    }

    /**
     * Moves the service's current position to this word, then loads its choices as a pair of
     * correct index and word list.
     */
    private fun setMultipleChoiceView(linePosition: Int, wordInLinePos: Int) {
        service.currentLinePos = linePosition
        service.currentWordInLinePos = wordInLinePos

        currentMultipleChoiceWord = service.getWordByPosition(linePosition, wordInLinePos)

        if (currentMultipleChoiceWord == null) return

        val headId = currentMultipleChoiceWord?.wordHeadId ?: 0L
        val choices = service.getChoices(headId) ?: return
        val position = choices.first
        val words = choices.second
        val hasCorrectChoice = position >= 0

        // Prevent stale data by resetting the input view
        view.resetInputView()

        // A negative index leaves both the stored and the shown choices unchanged, but the input
        // view has already been reset.
        if (hasCorrectChoice) {
            // Set correct index and words
            this.choices = words
            view.setChoices(position, words)
        }
    }

    /**
     * Makes this word current, clears its text, limits the keyboard to the missing word plus
     * distractors, places the cursor and disables Enter.
     */
    private fun setTypingInputView(linePosition: Int, wordInLinePos: Int) {
        service.currentLinePos = linePosition
        service.currentWordInLinePos = wordInLinePos

        val missingWord = service.getMissingWordWithDistractors(linePosition, wordInLinePos)

        view.let {
            it.setUserInput(linePosition, wordInLinePos, "")
            it.setAllowedCharacters(missingWord)
            it.setCursorPos(wordInLinePos)
            it.showCursor(show = true)
            it.enableEnterBtn(enabled = false) // Clean input
        }
    }

    /**
     * Clears word detail, tooltip, slow speak and playback before leaving for the end screen.
     */
    private fun closeLearnModeAndRedirectToLearnEndScreen() {
        view.let {
            it.showWordDetail(false, WordDetail(WordData())) // Reset
            it.hideTooltip()
            it.stopSlowSpeak()
            it.pausePlayer()
            it.goToLearnEndScreen()
        }
    }

    /**
     * Clears the word's text and key set like setTypingInputView, but leaves the service's current
     * position and the cursor as they are.
     */
    private fun resetTypingInputView(linePosition: Int, position: Int) {
        val missingWord = service.getMissingWordWithDistractors(linePosition, position)

        view.let {
            it.hideTooltip()
            it.setAllowedCharacters(missingWord)
            it.setUserInput(linePosition, position, "")
            it.enableEnterBtn(enabled = false)
        }
    }
}
