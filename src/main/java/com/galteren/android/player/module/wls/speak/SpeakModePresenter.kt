/*
 * Runs the speak-practice mode of a dialog video player. It loads a dialog's lines, plays each
 * line's cue, and then lets the learner record the line. Each recording is scored in one of two
 * ways, chosen by a feature knob: the whole file is uploaded, or the audio is streamed in chunks
 * over a recognition web socket. setParam must run before start, because it stores the PlayerParam
 * that most methods read and it starts async loads of the recorder adapter and feature flags. The
 * 1-based progress field picks the entry in both line lists, which setLineData keeps aligned. Work
 * runs on the io scheduler and is delivered on postExecutionThread, and each concern has its own
 * CompositeDisposable so it can be cancelled on its own.
 */
package com.galteren.android.player.module.wls.speak

import android.util.Log
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.SpokenLineStatus
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.data.SpokenLineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.eventsystem.EventData
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingUseCase
import com.galteren.android.player.module.common.FileTransferMode
import com.galteren.android.player.module.common.utils.SpeakScoreUtils
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakModeUseCase
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.websocket.Connected
import com.galteren.android.player.module.domain.websocket.EndSpeechSignal
import com.galteren.android.player.module.domain.websocket.Result
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocketUseCase
import com.galteren.android.player.module.domain.websocket.StreamResult
import com.galteren.android.player.module.domain.websocket.Validation
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerFocus
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerState
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as the view's action listener and also receives the recorder adapter's result, chunk and
 * volume callbacks, so one instance holds the playback, recording and scoring state for the
 * current line.
 */
class SpeakModePresenter @Inject constructor(
    private val dialogPaywallUseCase: DialogPaywallUseCase,
    private var speakContentProviderUseCase: SpeakContentProviderUseCase,
    private var speakRecognitionWebSocketUseCase: SpeakRecognitionWebSocketUseCase,
    private var speakModeUseCase: SpeakModeUseCase,
    private var dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val speakAudioRecorderAdapterProviderUseCase: SpeakAudioRecorderAdapterProviderUseCase,
    private var featureKnobUseCase: FeatureKnobUseCase,
    private var accountPreferenceUseCase: AccountPreferenceUseCase,
    private var dynamicModeUseCase: DynamicModeUseCase,
    private var permissionTrackingUseCase: PermissionTrackingUseCase,
    private val videoQualityUseCase: VideoQualityUseCase,
    private var videoSettingsUseCase: VideoSettingsUseCase,
    private var eventSystem: EventSystem,
    private var threadExecutorProvider: ThreadExecutorProvider,
    private var postExecutionThread: PostExecutionThread
) : SpeakModeContract.ActionListener, SpeakAudioRecorderAdapter.ResultListener,
    SpeakAudioRecorderAdapter.AudioInputVolumeListener {
    /**
     * Holds the load, save and event subscriptions. Only destroy clears it, so these requests keep
     * running through line changes.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds the web socket result stream. It is cleared once a Result arrives or the socket is
     * released, so the next startRecord subscribes afresh.
     */
    private val resultStreamDisposable = CompositeDisposable()
    /**
     * Holds the recording timeout timer. stopRecord clears it, so a recording that was stopped by
     * hand is not stopped a second time by the timer.
     */
    private val recordingTimeoutDisposable = CompositeDisposable()
    /**
     * Holds the timer that shows the stop-recording hint. It is cleared together with the timeout
     * in stopRecord.
     */
    private val stopRecordingDelayDisposable = CompositeDisposable()
    /**
     * Holds the connect and send calls for the web socket. releaseRecordingWebSocket clears it so
     * that no queued chunk sends keep running.
     */
    private val webSocketDisposables = CompositeDisposable()
    /**
     * Holds the two-second auto-advance timer. It is cleared on every seek, compare, skip and
     * recording start, so a pending advance cannot move away from a line the learner has just
     * chosen.
     */
    private val delayDisposables = CompositeDisposable()
    /**
     * Raw line data taken from speakLineDataList. Cue times, slow-speak ranges and line ids are
     * read from here by the same zero-based index.
     */
    private var speakLines = listOf<LineData>()
    /**
     * Lines together with any spoken result. A null spokenLineData means the line has not been
     * spoken yet.
     */
    private var speakLineDataList = listOf<SpeakLineData>()
    /**
     * Measures learning time. It starts on load and on resume, pauses on pause, and is read and
     * stopped in onFinishActivity.
     */
    private val stopWatch by lazy { StopWatch() }
    private lateinit var view: SpeakModeContract.View
    /**
     * 1-based line number. The value 1 means the first line, and getProgressIndex subtracts one to
     * get the list index.
     */
    private var progress = DEFAULT_PROGRESS
    /**
     * Ensures addToPaywallHit is called at most once for each presenter instance.
     */
    private var addedToPaywallHit = false
    /**
     * Set when a line that already had points is scored again. createCompletedEvent reads it and
     * resets it.
     */
    private var hasReSpokenLine = false
    /**
     * Set when a line with no earlier points is scored after the activity was already complete.
     * createCompletedEvent resets it.
     */
    private var hasSpokenAddedLine = false
    /**
     * Mirrors the last value emitted by isSpeakActivityCompleted.
     */
    private var isActivityCompleted = false
    /**
     * True when every line was already good at video load. It decides whether finding no non-good
     * line leads to the end screen or replays a line.
     */
    private var isAllLineAlreadyGreen = false
    /**
     * Suppresses the compare hint for the next end-of-line pause after a compare playback.
     * onPlayerChangeTime resets it.
     */
    private var isFromCompareSpeech = false
    /**
     * The flags below keep these defaults until their feature-knob or paywall loads emit, and they
     * also keep them if a load fails.
     */
    private var isSpeakWebSocketEnabled = false
    private var isEndOfSpeechEnabled = false
    private var isPaywallHitEnabled = true
    private var dialogData: DialogData? = null
    private lateinit var playerParam: PlayerParam
    /**
     * Ensures VideoPlayerLoaded with performance data is sent once, either from onVideoReady or
     * from the load error path.
     */
    private var performanceTrackingSent = false

    //SpeakRecorder
    private lateinit var speakAudioRecorderAdapter: SpeakAudioRecorderAdapter

    /**
     * playerParam must be assigned first, because loadIsPaywallHitEnabled reads it straight away.
     * The remaining loads run concurrently and each writes its own field when it emits.
     */
    override fun setParam(param: PlayerParam) {
        this.playerParam = param
        speakContentProviderUseCase.setParameters(
            dialogId = param.dialogId,
            unitId = param.unitId,
            courseId = param.courseId
        )
        loadSpeakAudioRecorderAdapter()
        loadIsSpeakWebSocketEnabled()
        loadIsEndOfSpeechEnabled()
        loadIsPaywallHitEnabled()
    }

    override fun setView(view: SpeakModeContract.View) {
        this.view = view
    }

    /**
     * Requires setParam and setView to have run first, since loadSpeakLines reads playerParam and
     * drives the view.
     */
    override fun start() {
        loadSpeakLines()
    }

    /**
     * Releases the recorder and then clears every container. clear disposes the current
     * subscriptions but leaves each container usable.
     */
    override fun destroy() {
        speakAudioRecorderAdapter.release()

        disposables.clear()
        stopRecordingDelayDisposable.clear()
        recordingTimeoutDisposable.clear()
        delayDisposables.clear()
        resultStreamDisposable.clear()
        webSocketDisposables.clear()
    }

    override fun resume() {
        stopWatch.start()
        view.resumePlayer()
    }

    override fun pause() {
        view.pausePlayer()
        stopWatch.pause()
    }

    /**
     * Sends the performance event only the first time. An earlier load failure sets the flag so
     * that no second event is sent.
     */
    override fun onVideoReady() {
        if (!performanceTrackingSent) {
            performanceTrackingSent = true
            eventSystem.onEvent(
                eventName = "VideoPlayerLoaded",
                eventData = buildPerformanceData()
            )
        }
    }

    /**
     * Both lists are replaced together so that an index into one matches the same line in the
     * other.
     */
    private fun setLineData(lines: List<SpeakLineData>) {
        this.speakLineDataList = lines

        this.speakLines = lines.map { it.lineData }
    }

    /**
     * Combines the dialog, the speak lines, the video settings and the native-subtitle preference.
     * The player is set up only when one value of each has arrived.
     */
    private fun loadSpeakLines() {
        eventSystem.onEvent("VideoPlayerStarted")

        val dialogDataObservable =
            dialogDataProviderUseCase.getDialogData(
                dialogId = playerParam.dialogId,
                unitId = playerParam.unitId,
                courseId = playerParam.courseId
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())

        val speakLinesObservable =
            speakContentProviderUseCase.getSpeakLines(playerParam.forceDynamicMode)
                .subscribeOn(threadExecutorProvider.ioScheduler())

        val settingsObservable = videoSettingsUseCase.getVideoSettings()
            .toObservable()
            .subscribeOn(threadExecutorProvider.ioScheduler())

        val showNativeSubtitlesObservable = accountPreferenceUseCase.getBoolean(
            key = "transcriptTranslationEnabled",
            defaultValue = false
        ).toObservable()
            .subscribeOn(threadExecutorProvider.ioScheduler())

        // zip pairs the first emission of each source. If any source errors, nothing is set up and
        // only the error branch runs.
        val zippedObservable: Observable<SpeakData> = Observables.zip(
            dialogDataObservable,
            speakLinesObservable,
            settingsObservable,
            showNativeSubtitlesObservable
        ) { dialog, lines, settings, showNativeSubtitle ->
            SpeakData(
                dialog = dialog,
                speakLines = lines,
                settings = settings,
                showNativeSubtitle = showNativeSubtitle
            )
        }

        disposables.add(
            zippedObservable.observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        this.dialogData = it.dialog

                        // On first load progress is DEFAULT_PROGRESS 1, so lineIndex is 0, the
                        // local progress is 1 and backward navigation is disabled. The local
                        // progress shadows the field until setProgress stores it.
                        val lineIndex = getProgressIndex()
                        val progress = lineIndex + 1
                        val shouldEnablePreviousButton = lineIndex > 0

                        // HIDE_LINES hides the line text, HIDE_WORD hides the word underlines, and
                        // any other mode shows both.
                        val speakMode = it.settings.speakExerciseMode
                        val showLines = speakMode != SpeakExerciseMode.HIDE_LINES
                        val showUnderlineWords = speakMode != SpeakExerciseMode.HIDE_WORD
                        // Treated as false when no dialog is loaded.
                        val isFeaturedWordsLocked =
                            dialogData?.isFeaturedWordsLocked(playerParam.courseId) ?: false

                        println("speakModePresenter: showLines => $showLines, showUnderlinedWords => $showUnderlineWords, mode: ${speakMode.modeValue}")

                        // The lists must be stored before the adapter and lines are handed to the
                        // view, and before loadVideo, which reads them to pick the first line to
                        // play.
                        setLineData(it.speakLines)
                        view.setTitle(title = getTitle())
                        view.initializeAdapter(
                            showNativeSubtitle = it.showNativeSubtitle,
                            showLines = showLines,
                            showUnderlineWords = showUnderlineWords,
                            underlineFeatureWords = isFeaturedWordsLocked
                        )
                        view.setLines(position = lineIndex, lines = speakLineDataList)
                        view.showNavigationBackward(shouldEnablePreviousButton)

                        loadVideo()

                        // The order matters. Max progress and beads depend on the new lists, and
                        // createCompletedEvent may immediately finish the activity if every line
                        // was already spoken.
                        setMaxProgress(speakLines.size)
                        setProgress(progress = progress)
                        setProgressIndicatorInitialState()
                        onStartActivity()
                        createCompletedEvent()
                        postSpeakLines()
                        stopWatch.start()

                        eventSystem.onEvent(
                            eventName = "VideoPlayerLoaded"
                        )
                    },
                    {
                        // A NetworkException supplies its status code and message for the event,
                        // and any other error sends the event without them. Setting the flag stops
                        // onVideoReady from sending a duplicate.
                        it.printStackTrace()
                        var errorCode: String? = null
                        var errorMessage: String? = null
                        if (it is NetworkException) {
                            errorCode = it.statusCode.toString()
                            errorMessage = it.errorMessage
                        }
                        this.performanceTrackingSent = true
                        eventSystem.onEvent(
                            eventName = "VideoPlayerLoaded",
                            eventData = buildPerformanceData(errorCode, errorMessage)
                        )
                    }
                )
        )
    }

    /**
     * Only the WEB_SOCKET mode enables streaming. Every other parsed mode, and a failed load,
     * leaves file upload in use.
     */
    private fun loadIsSpeakWebSocketEnabled() {
        disposables.add(
            featureKnobUseCase.getAndroidRecognizerFileTransferMode()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { fileTransferMode ->
                        isSpeakWebSocketEnabled =
                            FileTransferMode.parse(fileTransferMode) == FileTransferMode.WEB_SOCKET
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    private fun loadIsEndOfSpeechEnabled() {
        disposables.add(
            featureKnobUseCase.isEndOfSpeechEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { isEndOfSpeechEnabled ->
                        this.isEndOfSpeechEnabled = isEndOfSpeechEnabled
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Registers this presenter for result and volume callbacks as soon as the adapter arrives, so
     * later recordings report back here.
     */
    private fun loadSpeakAudioRecorderAdapter() {
        disposables.add(
            speakAudioRecorderAdapterProviderUseCase.get()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { speakAudioRecorderAdapter ->
                        this.speakAudioRecorderAdapter = speakAudioRecorderAdapter
                        this.speakAudioRecorderAdapter.setResultListener(this)
                        this.speakAudioRecorderAdapter.setVolumeListener(this)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * If this load fails, isPaywallHitEnabled stays at its default of true.
     */
    private fun loadIsPaywallHitEnabled() {
        val dialogId = playerParam.dialogId
        val dialogCourseId = playerParam.courseId
        disposables.add(
            dialogPaywallUseCase.isPaywallHitEnabled(
                dialogId,
                dialogCourseId
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { isPaywallHitEnabled ->
                        this.isPaywallHitEnabled = isPaywallHitEnabled
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Beads use 1-based positions, so the line at index 0 sets bead 1. Lines with no spoken result
     * keep their default bead.
     */
    private fun setProgressIndicatorInitialState() {
        speakLineDataList.forEachIndexed { index, lineData ->
            val spokenLineData = lineData.spokenLineData
            spokenLineData?.let { spokenLineData ->
                val position = index + 1
                setBeadState(position, spokenLineData.percentage)
            }
        }
    }

    /**
     * Maps a score to a bead. For example, 29 gives WRONG, 30 and 79 give OKAY, and 80 or more
     * gives FINISHED.
     */
    private fun setBeadState(position: Int, percentage: Int, animate: Boolean = false) {
        val state = when {
            percentage < 30 -> {
                BeadState.WRONG
            }
            percentage < 80 -> {
                BeadState.OKAY
            }
            else -> {
                BeadState.FINISHED
            }
        }

        view.setBeadProgress(position, state, animate)
    }

    /**
     * Cancels any pending auto-advance first, so the timer cannot seek away after this line is
     * chosen, and then moves the player to the line's cueStart.
     */
    private fun setAndPlayLine(position: Int) {
        delayDisposables.clear()
        setLine(position = position)

        val playerTime = getStatTimeOfLine(position)
        view.forceSetPlayerTime(playerTime, true)
    }

    /**
     * When no non-good line remains and not every line was green at load, the learner has made
     * them all good this session, so the end screen opens. When everything was green from the
     * start, the current line is replayed at load, and after a scored line nothing happens.
     */
    private fun moveToNextNonGoodLine(onStart: Boolean) {
        var position = getNextNonGreenLineIndex()
        if (position == -1 && !isAllLineAlreadyGreen) {
            view.goToSpeakEndScreen()
            return
        } else if (position == -1) {
            position = getProgressIndex()
            if (!onStart) return
        }
        setAndPlayLine(position = position)
    }

    /**
     * A null spokenLineData counts as non-good. For example, with lines [good, bad, good, bad] and
     * current index 2 the result is 3. With [bad, good, good] and current index 2 the result is 0.
     * When every line is good both candidates stay -1 and -1 is returned.
     */
    private fun getNextNonGreenLineIndex(): Int {
        val currentLineIndex = getProgressIndex()
        // first non-good line at or after the current index, else the first one before it
        val listCount = speakLineDataList.size
        var currentPlayIndex = -1
        var nextLowerGoodLineIndex = -1
        for (index in 0 until listCount) {
            val line = speakLineDataList[index]
            val isNonGood = line.spokenLineData?.isGood != true
            if (isNonGood) {
                if (currentLineIndex <= index) {
                    currentPlayIndex = index
                    break
                } else {
                    if (nextLowerGoodLineIndex == -1) {
                        nextLowerGoodLineIndex = index
                    }
                }
            }
        }

        return when {
            currentPlayIndex != -1 -> currentPlayIndex
            nextLowerGoodLineIndex == -1 -> currentPlayIndex
            else -> nextLowerGoodLineIndex
        }
    }

    /**
     * Does nothing on the first line, where the position would be -1.
     */
    override fun onNavigationBackward() {
        val position = getProgressIndex() - 1
        if (position >= 0) setAndPlayLine(position = position)
    }

    override fun onNavigationForward() {
        skipCurrentLine()
    }

    /**
     * Returns an empty title until the dialog has loaded.
     */
    override fun getTitle(): String {
        return dialogData?.title ?: ""
    }

    /**
     * Picks the video URL that matches the stored quality, then works out the all-green flag and
     * seeks to the first line still needing work.
     */
    override fun loadVideo() {
        disposables.add(
            videoQualityUseCase.getVideoQuality()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        val dialogVideoUrl = when (it) {
                            VideoSize.LARGE_VIDEO -> dialogData?.largeVideoUrl!!
                            VideoSize.MEDIUM_VIDEO -> dialogData?.mediumVideoUrl!!
                            VideoSize.SMALL_VIDEO -> dialogData?.smallVideoUrl!!
                            VideoSize.HD_VIDEO -> dialogData?.hdVideoUrl!!
                        }
                        view.loadVideo(url = dialogVideoUrl, fromLocal = false)
                        // A missing result counts as not good. An empty line list gives true,
                        // because the list contains no false.
                        val allGood = speakLineDataList.map { it.spokenLineData?.isGood ?: false }
                        isAllLineAlreadyGreen = !allGood.contains(false)
                        moveToNextNonGoodLine(true)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun setLine(position: Int) {
        view.setLine(position)
    }

    /**
     * Changing lines stops any recording in progress. In web socket mode the whole socket, stream
     * and recorder are torn down. In file mode only stopRecord runs.
     */
    override fun setProgress(progress: Int) {
        this.progress = progress
        view.setProgress(progress)

        if (speakAudioRecorderAdapter.isRecording()) {
            if (isSpeakWebSocketEnabled) {
                releaseRecordingWebSocket()
            } else {
                stopRecord()
            }
        }
    }

    override fun setMaxProgress(maxProgress: Int) {
        view.setMaxProgress(maxProgress)
    }

    override fun getProgress(): Int {
        return progress
    }

    /**
     * Zero-based index into both line lists. For example, progress 3 gives index 2.
     */
    private fun getProgressIndex(): Int {
        return progress - 1
    }

    override fun getMaxProgress(): Int {
        return speakLines.count()
    }

    override fun setLines(position: Int, lines: List<LineData>) {
    }

    override fun onWordClick(
        word: String,
        wordDetails: WordData
    ) {
    }

    override fun repeatLine() {
    }

    /**
     * Hints, audio and video are stopped before the word sheet opens. If the dialog has no speak
     * activity the sheet is not shown and the player simply stays paused.
     */
    override fun showWordDetail(
        wordDetails: WordData,
        state: WordDetailState
    ) {
        view.hideHints()

        view.stopAudio()
        view.pausePlayer()

        getActivityData()?.let {
            val activityTypeId = it.activityTypeId
            val activityId = it.activityId
            view.showWordDetail(
                show = true,
                word = WordDetail(
                    word = wordDetails,
                    activityId = activityId,
                    activityTypeId = activityTypeId
                )
            )
        }
    }

    override fun onSkipSentence(toProgress: Int) {
        setProgress(progress = toProgress)
    }

    /**
     * Finds the first line whose cueEnd is at or after the time. For example, with cue ends at
     * 2000 and 5000, time 3000 gives the second line, and any time after 5000 gives an empty
     * string.
     */
    override fun getTranscriptByTime(timeInMillis: Long): String {
        val index = speakLines.indexOfFirst { timeInMillis <= it.cueEnd }
        return if (index != -1) speakLines[index].transcript else ""
    }

    /**
     * Uses the same matching as getTranscriptByTime, but returns null when the time is past every
     * cueEnd.
     */
    override fun getLineByTime(timeInMillis: Long): LineData? {
        return speakLines.firstOrNull { timeInMillis <= it.cueEnd }
    }

    /**
     * Any time at or after the last line's cueStart returns lastIndex. Otherwise the first line
     * ending strictly after the time is chosen, so with a first cueEnd of 2000, time 2000 gives
     * index 1. speakLines must not be empty.
     */
    override fun getCurrentLineCount(timeInMillis: Long): Int {
        val isAtEnd = timeInMillis >= speakLines[speakLines.lastIndex].cueStart
        val index = speakLines.indexOfFirst { timeInMillis < it.cueEnd }
        return if (isAtEnd) speakLines.lastIndex else index
    }

    /**
     * Treats the argument as a zero-based index and clamps only from above. For example, with 3
     * lines, 5 becomes 2 and the cueStart of the third line is returned.
     */
    override fun getTimeByProgress(progress: Int): Long {
        val validProgress = if (progress > speakLines.lastIndex) speakLines.lastIndex else progress
        return this.speakLines[validProgress].cueStart
    }

    override fun getSlowSpeakUrl(): String {
        return dialogData?.slowSpeakAudioUrl ?: ""
    }

    /**
     * The player is paused even when playback is skipped because no slow audio URL exists or the
     * line's slow range ends at 0.
     */
    override fun onSlowSpeak() {
        view.pausePlayer()

        val audioUrl = getSlowSpeakUrl()
        val startTimeAndEndTime = getSlowSpeakStartEndTime()
        val startTime: Long = startTimeAndEndTime[0]
        val endTime: Long = startTimeAndEndTime[1]
        if ( audioUrl.isEmpty() || endTime == 0L) return
        view.playSlowSpeak(audioUrl, startTime, endTime)
    }

    /**
     * Returns a two-item list holding the current line's slow-speak start at index 0 and its end
     * at index 1.
     */
    override fun getSlowSpeakStartEndTime(): List<Long> {
        val index = getProgressIndex()
        val startTime = speakLines[index].slowSpeakStart
        val endTime = speakLines[index].slowSpeakEnd
        return listOf(startTime, endTime)
    }

    /**
     * Sets the compare flag and cancels auto-advance. It then plays back the learner's recording
     * of the current line, and returns without playback when that line has no spoken result.
     */
    override fun compareSpeech() {
        isFromCompareSpeech = true
        delayDisposables.clear()

        val index = getProgressIndex()
        val spokenLine = speakLineDataList[index].spokenLineData ?: return

        view.onCompareSpeech(
            spokenLine.audioURL,
            spokenLine.startTime,
            spokenLine.endTime
        )
    }

    /**
     * After the comparison finishes, the current line is replayed from its cueStart.
     */
    override fun onCompareSpeechFinished() {
        view.hideHints()
        view.setPlayerState(SpeakPlayerState.PLAYING)
        val index = getProgressIndex()
        setAndPlayLine(index)
    }

    private fun getEndTimeOfLine(position: Int): Long {
        return speakLines[position].cueEnd
    }

    private fun getStatTimeOfLine(position: Int): Long {
        return speakLines[position].cueStart
    }

    /**
     * Resumes only while the player is still before the line's cueEnd. Once the end is reached the
     * player stays paused, waiting for a recording.
     */
    override fun resumeLine(currentPlayerTime: Long) {
        val index = getProgressIndex()
        val endTimeOfLine = getEndTimeOfLine(index)
        if (currentPlayerTime < endTimeOfLine) {
            view.hideHints()
            view.setPlayerState(SpeakPlayerState.PLAYING)
            view.resumePlayer()
        }
    }

    private fun isLineHasProgress(index: Int): Boolean {
        return speakLineDataList[index].spokenLineData != null
    }

    private fun getLineScore(index: Int): Int {
        return speakLineDataList[index].spokenLineData?.percentage ?: 0
    }

    /**
     * Acts once playback reaches the current line's cueEnd and the duration is known, that is, not
     * 0. A spoken line scored at 30 or below, when not just compared, gets the compare hint. For
     * example, a score of 30 gives compare and 31 gives try again. An unspoken line gets the
     * recording hint.
     */
    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        val index = getProgressIndex()
        if (durationInMillis != 0.toLong() && timeInMillis >= getEndTimeOfLine(index)) {
            view.hideHints()

            val state: SpeakPlayerState

            if (isLineHasProgress(index)) {
                if (getLineScore(index) <= COMPARE_SPEECH_SCORE && !isFromCompareSpeech) {
                    view.setPlayerFocus(SpeakPlayerFocus.COMPARE)
                    view.showCompareHint()
                } else {
                    view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
                    view.showTryAgainHint()
                }
                state = SpeakPlayerState.RE_SPEAK
            } else {
                view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
                view.showRecordingHint()
                state = SpeakPlayerState.SPEAK
            }

            // Clearing the flag here means a compare playback suppresses the compare hint for one
            // end-of-line pause only.
            isFromCompareSpeech = false
            view.setPlayerState(state)
            view.pausePlayer()
        }
    }

    /**
     * The recording file is named after the current line id. In web socket mode the result stream
     * is subscribed before connect, and recording itself starts only after a Connected result and
     * then a Validation result that allows it to proceed.
     */
    override fun startRecord() {
        isFromCompareSpeech = false
        view.hideHints()
        if (speakAudioRecorderAdapter.isMicAvailable()) {
            val lineData = speakLines[getProgressIndex()]
            val refText = lineData.lineId.toString()

            speakAudioRecorderAdapter.setFileName(refText)

            if (isSpeakWebSocketEnabled) {
                speakRecognitionWebSocketUseCase.build()
                observeResult()
                view.setPlayerState(SpeakPlayerState.LOADING)
                webSocketDisposables.add(
                    speakRecognitionWebSocketUseCase.connect()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe(
                            { },
                            { it.printStackTrace() }
                        )
                )
            } else {
                startRecording()
            }
        } else {
            view.micNotAvailableError()
        }
    }

    /**
     * A failed start shows the mic error and starts no timers. On success auto-advance is
     * cancelled, and both the timeout and the hint timer start from the current line's duration.
     */
    private fun startRecording() {
        val started = speakAudioRecorderAdapter.start()

        if (started) {
            view.setPlayerState(SpeakPlayerState.RECORDING)
            delayDisposables.clear()
            startRecordingTimeout()
            showStopRecordingHint()
        } else {
            view.micNotAvailableError()
        }
    }

    /**
     * Announces which dialog line is being recorded. A failure tears down the socket and recorder
     * and shows the error UI.
     */
    private fun sendWebSocketStartRecordingEvent() {
        val lineData = speakLines[getProgressIndex()]
        webSocketDisposables.add(
            speakRecognitionWebSocketUseCase.sendStartRecordingEvent(
                dialogId = playerParam.dialogId,
                dialogLineId = lineData.lineId
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { },
                    {
                        it.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(throwable = it)
                    }
                )
        )
    }

    private fun sendWebSocketEndRecordingEvent() {
        webSocketDisposables.add(
            speakRecognitionWebSocketUseCase.sendEndRecordingEvent()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Handles the streaming protocol. Connected sends the start event, Validation either starts
     * recording or rejects it, and Result scores the line and closes the socket. EndSpeechSignal
     * stops recording early only when its knob is on and recording is still in progress.
     */
    private fun observeResult() {
        resultStreamDisposable.add(
            speakRecognitionWebSocketUseCase.observeResult()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { result ->
                        when (result) {
                            is Connected -> {
                                // Listeners are registered again before recording, so chunk and
                                // completion callbacks reach this presenter after an earlier
                                // release.
                                speakAudioRecorderAdapter.setResultListener(this)
                                speakAudioRecorderAdapter.setVolumeListener(this)
                                sendWebSocketStartRecordingEvent()
                            }
                            is Validation -> {
                                if (result.proceed) {
                                    startRecording()
                                } else {
                                    releaseRecordingWebSocket()
                                    view.setPlayerState(SpeakPlayerState.POST_RECORDING_FAILED)
                                    view.onRecordingRejectionError(GENERAL_ERROR_CODE)
                                }
                            }
                            is Result -> {
                                // The result is applied to the line that is current when it
                                // arrives.
                                val position = getProgressIndex()
                                onSpeakResultArrival(
                                    position = position,
                                    result = result.result as SpeakResult
                                )
                                // Disconnects and drops the stream after one result, so each
                                // recording uses its own connection.
                                speakRecognitionWebSocketUseCase.disconnect()
                                resultStreamDisposable.clear()
                            }
                            is EndSpeechSignal -> {
                                if (isEndOfSpeechEnabled && isRecording()) {
                                    stopRecord()
                                }
                            }
                            else -> {}
                        }
                    },
                    {
                        it.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(throwable = it)
                    }
                )
        )
    }

    /**
     * Both timers are cleared before the recorder stops, so neither the timeout nor the hint can
     * fire for a recording that has already ended.
     */
    override fun stopRecord() {
        stopRecordingDelayDisposable.clear()
        recordingTimeoutDisposable.clear()

        speakAudioRecorderAdapter.stop()
    }

    override fun isRecording(): Boolean {
        return speakAudioRecorderAdapter.isRecording()
    }

    /**
     * A recording with no file on disk is ignored. In web socket mode the audio has already been
     * streamed, so only the end event is sent, and the result comes back through observeResult.
     */
    override fun onRecordingCompleted(file: File) {
        if (file.exists()) {
            if (isSpeakWebSocketEnabled) {
                view.setPlayerState(SpeakPlayerState.LOADING)
                sendWebSocketEndRecordingEvent()
            } else {
                uploadFile(file)
            }
        }
    }

    /**
     * Sends each recorded chunk over the socket as it arrives. Any failed send tears down the
     * whole recording and shows the error UI.
     */
    override fun onRecordingChunk(byteArray: ByteArray) {
        webSocketDisposables.add(
            speakRecognitionWebSocketUseCase.sendFileBinary(byteArray)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { },
                    {
                        it.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(throwable = it)
                    }
                )
        )
    }

    /**
     * The result and send subscriptions are cleared first, so nothing further is handled while the
     * recorder is stopped and released and the socket disconnects.
     */
    private fun releaseRecordingWebSocket() {
        resultStreamDisposable.clear()
        webSocketDisposables.clear()
        stopRecord()
        speakAudioRecorderAdapter.release()
        speakRecognitionWebSocketUseCase.disconnect()
    }

    override fun onRecordingError(message: String) {
        Log.d("Recording Error", message)
    }

    /**
     * The volume is truncated to an int, so 42.9 becomes 42.
     */
    override fun onVolumeChange(volume: Double) {
        view.onRecordingVolumeChange(volume.toInt())
    }

    override fun trackMicPermission(state: String) {
        permissionTrackingUseCase.trackMicPermission(SPEAK_MODE_TRACKING_CONTEXT, state)
    }

    /**
     * The position is captured before the upload starts, so the result is applied to the line that
     * was recorded even if progress changes meanwhile.
     */
    private fun uploadFile(file: File) {
        view.setPlayerState(SpeakPlayerState.LOADING)
        val position = getProgressIndex()
        val lineData = speakLines[position]
        val refText = lineData.lineId.toString()
        val dialogId = playerParam.dialogId
        val dialogUnitId = playerParam.unitId

        disposables.add(
            speakModeUseCase.saveSpeakRecording(
                dialogId = dialogId,
                unitId = dialogUnitId,
                lineId = lineData.lineId,
                refText = refText,
                recordFile = file
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        onSpeakResultArrival(position, it)
                    },
                    {
                        it.printStackTrace()
                        showRecordingErrorUi(throwable = it)
                    }
                )
        )
    }

    /**
     * A NoNetworkException shows the connection error. Every other failure shows the rejection UI
     * with GENERAL_ERROR_CODE.
     */
    private fun showRecordingErrorUi(throwable: Throwable) {
        view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
        view.hideHints()
        view.setPlayerState(SpeakPlayerState.POST_RECORDING_FAILED)
        if (throwable is NoNetworkException) {
            view.noConnectionError()
        } else {
            view.onRecordingRejectionError(GENERAL_ERROR_CODE)
        }
    }

    /**
     * REJECTED and FAILED results show their rejection code, or 0 when the result has none, and
     * leave the line unsaved. Every other status goes on to be saved.
     */
    private fun onSpeakResultArrival(
        position: Int,
        result: SpeakResult
    ) {
        if (isResultAccepted(result)) {
            onSpeakSuccess(position, result)
        } else {
            val errorCode = result.score.rejectionCode ?: 0
            view.onRecordingRejectionError(errorCode)
            view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
            view.hideHints()
            view.setPlayerState(SpeakPlayerState.POST_RECORDING_FAILED)
        }
    }

    override fun onStartActivity() {
        val dialogId = playerParam.dialogId
        val courseId = playerParam.courseId
        disposables.add(
            speakModeUseCase.onStartActivityEvent(
                dialogId = dialogId,
                unitId = playerParam.unitId,
                courseId = courseId
            )
                .observeOn(postExecutionThread.scheduler)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(
                    {
                        Log.d(TAG, "StartActivitySpeak Queued!")
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Sends the final score and letter grade, both worked out from the spoken lines only. The
     * elapsed time is read before the stopwatch stops.
     */
    override fun onFinishActivity() {
        val spokeLines = speakLineDataList.filter {
            it.spokenLineData != null
        }.map {
            it.spokenLineData!!
        }
        val speakScore = SpeakScoreUtils.getDialogSpeakScore(spokeLines, speakLines)
        val speakGrade = LetterGradeUtils.getLetterGrade(speakScore)
        val linesCount = speakLines.count()
        val learningTime = stopWatch.elapsedSec
        stopWatch.stop()

        val dialogId = playerParam.dialogId
        val unitId = playerParam.unitId
        val courseId = playerParam.courseId
        disposables.add(
            speakModeUseCase.onCompleteActivitySpeakEvent(
                dialogId = dialogId,
                unitId = unitId,
                courseId = courseId,
                speakScore = speakScore,
                learningTime = learningTime,
                spokenLinesCount = linesCount,
                totalLinesCount = linesCount,
                speakGrade = speakGrade
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { },
                    Throwable::printStackTrace
                )
        )
    }

    /**
     * Computes the same score as onFinishActivity, but has no side effects.
     */
    override fun getSpeakScore(): Double {
        val spokeLines = speakLineDataList.filter {
            it.spokenLineData != null
        }.map {
            it.spokenLineData!!
        }
        return SpeakScoreUtils.getDialogSpeakScore(spokeLines, speakLines)
    }

    /**
     * lineId must exist in speakLines, because indexOfFirst returns -1 for an unknown id and that
     * index is passed on to setAndPlayLine.
     */
    override fun jumpToLine(lineId: Long) {
        val playerPosition = speakLines.indexOfFirst { it.lineId == lineId }
        setAndPlayLine(playerPosition)
    }

    /**
     * When dynamic mode is off, or not forced, the line ids are saved against the dialog's first
     * speak activity. The save is skipped when there is no such activity, which gives 0, or when
     * there are no lines.
     */
    private fun postSpeakLines() {
        val forceDynamicMode = playerParam.forceDynamicMode
        val dynamicModeCheck = if (forceDynamicMode) {
            Observable.just(forceDynamicMode)
        } else {
            dynamicModeUseCase.isEnabled(ActivityType.DIALOG_SPEAK)
        }

        dynamicModeCheck
            .flatMapCompletable { isEnabled ->
                var completable = Completable.complete()
                if (!isEnabled) {
                    val speakActivityId = dialogData?.activities?.firstOrNull {
                        ActivityType.isSpeak(it.activityTypeId)
                    }
                        ?.activityId ?: 0L
                    val lineIds = speakLines.map { it.lineId }
                    if (speakActivityId != 0L && lineIds.isNotEmpty())
                        completable =
                            speakModeUseCase.saveSpeakContents(speakActivityId, lineIds)
                }

                completable
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe()
    }

    /**
     * Must run after setLineData with the refreshed lines and with the line's points from before
     * the save. If this score makes every line spoken on an activity that was not yet complete,
     * the total points are reported. Otherwise only the gain is reported, so old 6 and new 10
     * report 4.
     */
    private fun onDialogLineSpeakEvent(result: SpeakResult, lineOldPoints: Int) {
        val spokeLines = speakLineDataList.filter {
            it.spokenLineData != null
        }.map {
            it.spokenLineData!!
        }
        val speakScore = SpeakScoreUtils.getDialogSpeakScore(spokeLines, speakLines)
        val speakGrade = LetterGradeUtils.getLetterGrade(speakScore)
        val speakTotalPoints = getSpeakTotalPoints(spokeLines)
        val speakProgress = getSpeakProgress(spokeLines)

        // Earlier points above 0 mark a re-speak. Otherwise, a line scored after the activity was
        // already complete counts as an added line. createCompletedEvent uses both flags.
        if (lineOldPoints > 0) {
            hasReSpokenLine = true
        } else if (isActivityCompleted) {
            hasSpokenAddedLine = true
        }

        val linePoints = if (!isActivityCompleted && speakProgress == 1.0) {
            speakTotalPoints
        } else {
            result.score.linePoints!! - lineOldPoints
        }
        val dialogId = playerParam.dialogId
        val unitId = playerParam.unitId
        val courseId = playerParam.courseId
        disposables.add(
            speakModeUseCase.onDialogLineSpeakEvent(
                dialogId = dialogId,
                unitId = unitId,
                courseId = courseId,
                totalSpeakLines = speakLines.count(),
                pointsEarned = linePoints,
                totalPoints = speakTotalPoints,
                speakProgress = speakProgress,
                speakGrade = speakGrade,
                rawLineData = result
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { },
                    Throwable::printStackTrace
                )
        )

        // The paywall hit is recorded at most once for each presenter, and only when it is enabled
        // for this dialog.
        if (isPaywallHitEnabled && !addedToPaywallHit) {
            addedToPaywallHit = true
            dialogPaywallUseCase.addToPaywallHit(playerParam.dialogId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        }
    }

    /**
     * Fraction of lines spoken. For example, 3 of 4 gives 0.75, which is below the 1.0 that
     * onDialogLineSpeakEvent checks for. With no lines the division gives NaN.
     */
    private fun getSpeakProgress(spokeLines: List<SpokenLineData>): Double {
        val dialogLinesCount = speakLines.count()
        val spokeLinesCount = spokeLines.count()

        return spokeLinesCount.toDouble() / dialogLinesCount
    }

    private fun getSpeakTotalPoints(spokeLines: List<SpokenLineData>): Int {
        var points = 0

        spokeLines.forEach {
            points += it.linePoints
        }

        return points
    }

    /**
     * Only REJECTED and FAILED count as rejected, so every other status is accepted.
     */
    private fun isResultAccepted(result: SpeakResult): Boolean {
        return result.score.status != SpokenLineStatus.REJECTED &&
            result.score.status != SpokenLineStatus.FAILED
    }

    /**
     * Only warning codes 6 and 2 show the warning message. The result is saved and the lines
     * reloaded, and the UI is then refreshed from the reloaded list.
     */
    private fun onSpeakSuccess(linePosition: Int, result: SpeakResult) {
        val warningCode = result.score.warningCode

        if (warningCode == 6 || warningCode == 2) {
            view.showWarningMessage()
        }

        val dialogId = playerParam.dialogId
        val unitId = playerParam.unitId
        val courseId = playerParam.courseId

        val saveObservable =
            speakModeUseCase.saveDialogLineSpeak(dialogId, unitId, courseId, result)

        disposables.add(
            saveObservable.andThen(speakContentProviderUseCase.getSpeakLines(playerParam.forceDynamicMode))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        // The old points must be read before setLineData replaces the list,
                        // otherwise the freshly saved points would be subtracted from themselves.
                        val dialogLineId = result.request!!.dialogLineId!!.toLong()
                        val dlgLinePoints = getLinePoints(dialogLineId)
                        setLineData(it)
                        onDialogLineSpeakEvent(result, dlgLinePoints)
                        createCompletedEvent()
                        setBeadStateOnPostRecording(linePosition, it[linePosition])
                        eventSystem.onEvent("SpeechResultRenderStarted")
                        view.updateLines(it)
                        eventSystem.onEvent("SpeechResultRenderEnded", buildSpeechPerformanceData())

                        val spokenLineData = it[linePosition].spokenLineData

                        val isLineGood = spokenLineData?.isGood ?: false

                        view.hideHints()
                        view.setPlayerState(SpeakPlayerState.RE_SPEAK)
                        // A good line gets the try-again hint and advances after two seconds. A
                        // line that is not good is pointed at the compare button and stays put.
                        if (isLineGood) {
                            view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
                            view.showTryAgainHint()
                            moveToNextNonGoodLineWDelay()
                        } else {
                            view.setPlayerFocus(SpeakPlayerFocus.COMPARE)
                            view.showCompareHint()
                        }
                    },
                    {
                        // On failure only the recognizer and render events are sent, carrying the
                        // error details when the error is a NetworkException.
                        it.printStackTrace()
                        var errorCode: String? = null
                        var errorMessage: String? = null
                        if (it is NetworkException) {
                            errorCode = it.statusCode.toString()
                            errorMessage = it.errorMessage
                        }
                        eventSystem.onEvent("SpeechRecognizerResponded")
                        eventSystem.onEvent("SpeechResultRenderStarted")
                        eventSystem.onEvent("SpeechResultRenderEnded", buildSpeechPerformanceData(errorCode, errorMessage))
                    }
                )
        )
    }

    /**
     * Converts the zero-based index to a bead position and animates the change. A missing result
     * counts as 0, which gives WRONG.
     */
    private fun setBeadStateOnPostRecording(progressIndex: Int, it: SpeakLineData) {
        val points = it.spokenLineData?.percentage ?: 0
        setBeadState(progressIndex + 1, points, true)
    }

    /**
     * Runs after two seconds with onStart false, so when every line was green at load and none
     * needs work, nothing moves. Clearing delayDisposables cancels the advance.
     */
    private fun moveToNextNonGoodLineWDelay() {
        delayDisposables.add(
            Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        moveToNextNonGoodLine(false)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Moves to the next line, or opens the end screen from the last line. For example, with 5
     * lines and progress 5, position 5 is not below 5, so the end screen opens.
     */
    override fun skipCurrentLine() {
        val playerPosition = getProgressIndex() + 1
        if (playerPosition < getMaxProgress()) {
            setAndPlayLine(playerPosition)
        } else {
            delayDisposables.clear()
            view.goToSpeakEndScreen()
        }
    }

    /**
     * Returns 0 when the line has not been spoken.
     */
    private fun getLinePoints(lineId: Long): Int {
        val spokenLines = speakLineDataList.filter {
            it.spokenLineData != null
        }.map {
            it.spokenLineData!!
        }

        return spokenLines.firstOrNull { it.dialogLineId == lineId }?.linePoints
            ?: 0
    }

    private fun allLinesSpoken(): Boolean {
        val spokeLines = speakLineDataList.filter {
            it.spokenLineData != null
        }.map {
            it.spokenLineData!!
        }
        val spokeLinesCount = spokeLines.count()
        val dialogLinesCount = speakLines.count()

        return spokeLinesCount == dialogLinesCount
    }

    /**
     * Records the current completed state. The activity finishes either when it was not complete
     * and every line is now spoken, or when it was complete and a line was re-spoken or added. The
     * flags are reset only in that second case.
     */
    private fun createCompletedEvent() {
        disposables.add(
            speakModeUseCase.isSpeakActivityCompleted(playerParam.dialogId)
                .doOnNext {
                    isActivityCompleted = it
                }
                .map {
                    val shouldCompleteSpeakActivity = !it && allLinesSpoken()
                    val shouldCompleteAfterReSpeakOrSpeakAdded =
                        it && (hasReSpokenLine || hasSpokenAddedLine)
                    if (shouldCompleteAfterReSpeakOrSpeakAdded) {
                        hasReSpokenLine = false
                        hasSpokenAddedLine = false
                    }
                    shouldCompleteSpeakActivity || shouldCompleteAfterReSpeakOrSpeakAdded
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        if (it) {
                            onFinishActivity()
                        }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun getLineDuration(): Long {
        val lineData = speakLines[getProgressIndex()]
        return lineData.cueEnd - lineData.cueStart
    }

    /**
     * The timeout is four times the line duration, clamped to 8000–30000 ms. For example, a 3000
     * ms line gives 12000, a 1000 ms line gives 8000, and a 10000 ms line gives 30000.
     */
    private fun startRecordingTimeout() {
        recordingTimeoutDisposable.clear()
        val lineDuration = getLineDuration()
        val delayTime = max(min(lineDuration * 4, RECORDING_MAX_DURATION), RECORDING_MIN_DURATION)
        recordingTimeoutDisposable.add(
            Observable.timer(
                delayTime,
                TimeUnit.MILLISECONDS,
                threadExecutorProvider.computationScheduler()
            )
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        // Stops the recording only while the timer is still held in its container,
                        // that is, when no stopRecord has cleared it.
                        if (recordingTimeoutDisposable.size() > 0) {
                            stopRecord()
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * The hint delay is twice the line duration, clamped to 6000–24000 ms. For example, a 2000 ms
     * line gives 6000 and a 5000 ms line gives 10000.
     */
    private fun showStopRecordingHint() {
        stopRecordingDelayDisposable.clear()
        val lineDuration = getLineDuration()
        val delay = max(min(lineDuration * 2, STOP_RECORDING_HINT_MAX_DELAY), STOP_RECORDING_HINT_MIN_DELAY)
        stopRecordingDelayDisposable.add(
            Observable.timer(
                delay,
                TimeUnit.MILLISECONDS,
                threadExecutorProvider.computationScheduler()
            )
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        if (stopRecordingDelayDisposable.size() > 0) {
                            view.showStopRecordingHint()
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Returns the first activity whose type counts as speak, or null when there is none or no
     * dialog is loaded.
     */
    private fun getActivityData(): ActivityData? {
        return dialogData?.activities?.firstOrNull {
            ActivityType.isSpeak(it.activityTypeId)
        }
    }

    /**
     * The error fields are added only when given, and the activity id falls back to 0 when there
     * is no speak activity.
     */
    private fun buildPerformanceData(errorCode: String? = null, errorMsg: String? = null): EventData {
        val eventData = SimpleEventData()
            .setData("dialogID", playerParam.dialogId)
            .setData("fromNetwork", true)
            .setData("unitID", playerParam.unitId)
            .setData("courseID", playerParam.courseId)
            .setData("activityID", getActivityData()?.activityId ?: 0L)
        errorCode?.let { eventData.setData("errorCode", it) }
        errorMsg?.let { eventData.setData("errorMessage", it) }
        return eventData
    }

    private fun buildSpeechPerformanceData(errorCode: String? = null, errorMsg: String? = null): EventData {
        val eventData = SimpleEventData()
            .setData("activityID", getActivityData()?.activityId ?: 0L)
        errorCode?.let { eventData.setData("errorCode", it) }
        errorMsg?.let { eventData.setData("errorMessage", it) }
        return eventData
    }


    companion object {
        private val TAG = SpeakModePresenter::class.java.simpleName
        /**
         * A spoken line scoring at or below this value gets the compare hint when playback reaches
         * the line's end.
         */
        private const val COMPARE_SPEECH_SCORE = 30
        private const val RECORDING_MAX_DURATION = 30000L
        private const val RECORDING_MIN_DURATION = 8000L
        private const val STOP_RECORDING_HINT_MAX_DELAY = 24000L
        private const val STOP_RECORDING_HINT_MIN_DELAY = 6000L

        /**
         * The first line as a 1-based progress value.
         */
        private const val DEFAULT_PROGRESS = 1

        private const val SPEAK_MODE_TRACKING_CONTEXT = "SpeakMode"

        /**
         * Rejection code used when a failure carries no code of its own.
         */
        private const val GENERAL_ERROR_CODE = 100
    }
}
