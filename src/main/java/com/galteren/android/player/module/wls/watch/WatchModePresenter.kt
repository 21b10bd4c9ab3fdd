/*
 * Drives a line-by-line video watch screen. start() loads video settings, the dialog with the
 * user's watch records, and whether the comprehension quiz is enabled. It then seeds the progress
 * beads, subtitle lines, timer and start-activity sync. During playback the view reports the
 * current time to onPlayerChangeTime. That method maps the time to a line index, moves that line's
 * record from not started to started to completed, saves it through watchModeUseCase, updates the
 * beads and subtitle, and syncs activity completion once. setParam and setView must run before
 * start(), and progress is 1-based while line and pager positions are 0-based.
 */
package com.galteren.android.player.module.wls.watch

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserWatchRecord
import com.galteren.android.core.lib.presentation.data.WatchDialogData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.allAnsweredCorrectly
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.eventsystem.EventData
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.watch.WatchModeUseCase
import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailState
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Every dependency is field-injected after construction, so no method here may run before
 * injection has filled the lateinit fields.
 */
class WatchModePresenter @Inject constructor() : WatchModeContract.ActionListener {

  @Inject
  lateinit var threadExecutorProvider: ThreadExecutorProvider

  @Inject
  lateinit var postExecutionThread: PostExecutionThread

  @Inject
  lateinit var videoSettingsUseCase: VideoSettingsUseCase

  @Inject
  lateinit var videoQualityUseCase: VideoQualityUseCase

  @Inject
  lateinit var featureKnobUseCase: FeatureKnobUseCase

  @Inject
  lateinit var watchModeUseCase: WatchModeUseCase

  @Inject
  lateinit var eventSystem: EventSystem

  @Inject
  lateinit var accountPreferenceUseCase: AccountPreferenceUseCase

  /**
   * Started by start/resume and paused by pause; its elapsed seconds feed the completion sync and
   * the end-screen and quiz params.
   */
  private val stopWatch: StopWatch by lazy { StopWatch() }
  /**
   * Must be set through setView before start or any view callback; reading it earlier throws
   * because it is lateinit.
   */
  private lateinit var view: WatchModeContract.View
  /**
   * While null, start and updateWatchDialog do nothing, but onGoToNextScreen dereferences it with
   * !! and needs it set.
   */
  private var param: WatchModeParam? = null

  /**
   * Stays null until a load in start succeeds; most getters below then fall back to 0, an empty
   * string or an empty list.
   */
  private var watchDialog: WatchDialogData? = null
  /**
   * Keyed by 0-based line position, not by lineId; extractWatchRecord seeds it from stored records
   * and onPlayerChangeTime fills it during playback.
   */
  private var watchRecords: HashMap<Int, UserWatchRecord> = hashMapOf()
  /**
   * 1-based, so progress 1 means line index 0, matching bead numbering.
   */
  private var progress: Int = DEFAULT_PROGRESS
  /**
   * Replaced after loading by whether any line has a translation, and passed to the subtitle menu.
   */
  private var showSubtitleSwitch: Boolean = true

  /**
   * onPlayerChangeTime ignores every tick until this is true; it is set by onVideoReady or
   * setVideoReady.
   */
  private var ready: Boolean = false
  private var isComprehensionQuestionEnabled: Boolean = false
  private var isComprehensionQuestionCompleted: Boolean = false
  /**
   * Makes pause-after-each-line pause the player once per line end; it is cleared when the time
   * moves back outside the end padding of a line.
   */
  private var pausedAutomatically: Boolean = false
  /**
   * Seeded from the stored completion state; it is set to true before the sync call, so later
   * ticks never send completion again.
   */
  private var hasSyncCompleteActivity: Boolean = false
  /**
   * Lets VideoPlayerLoaded be sent once, either from the load error handler or from the first
   * onVideoReady.
   */
  private var performanceTrackingSent: Boolean = false
  private var hasUserClickedTooltip: Boolean = false
  /**
   * Set by pause and consumed by the next resume to refetch the dialog data.
   */
  private var fromPause: Boolean = false

  /**
   * Cleared in destroy; the select, save and sync calls further down subscribe without being added
   * here.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * Holds defaults until the settings load finishes, so earlier ticks read the default
   * pause-after-each-line setting.
   */
  private var videoSettingsData: VideoSettingsData = VideoSettingsData()

  override fun setParam(newParam: WatchModeParam) {
    param = newParam
  }

  override fun getParam(): WatchModeParam? {
    return param
  }

  override fun setView(view: WatchModeContract.View) {
    this.view = view
  }

  /**
   * The started event fires even when param is null; nothing else happens in that case.
   */
  override fun start() {
    eventSystem.onEvent("VideoPlayerStarted")

    param?.let { nonNullParam ->
      val dialogId = nonNullParam.dialogId
      val unitId = nonNullParam.unitId
      val courseId = nonNullParam.courseId

      view.showLoading(true)

      // Runs in parallel with the dialog load below with no ordering between them.
      disposables.add(
        videoSettingsUseCase.getVideoSettings()
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .observeOn(postExecutionThread.scheduler)
          .subscribe({ videoSettingsData = it }, { it.printStackTrace() })
      )

      // Called synchronously before the two observables below are built.
      watchModeUseCase.setup(dialogId, courseId, unitId)

      val dialogWithWatchDataObservable = watchModeUseCase.getDialogWithWatchData(dialogId, unitId, courseId)
      val comprehensionQuestionEnabledObservable = watchModeUseCase.isComprehensionQuizEnabled(dialogId, unitId, courseId)
      // zip pairs the first item from each source; if either source errors, the error branch runs
      // and no state is set.
      val combineToDialogObservable = Observables.zip(dialogWithWatchDataObservable, comprehensionQuestionEnabledObservable, startZipCombiner())

      disposables.add(
        combineToDialogObservable
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .observeOn(postExecutionThread.scheduler)
          .subscribe({ requiredData ->
            val watchDialogData = requiredData.watchDialogData
            this.isComprehensionQuestionEnabled = requiredData.isCQEnabled
            val dialogData = watchDialogData.dialog
            watchDialog = watchDialogData
            // extractWatchRecord reads the lines through watchDialog, so watchDialog must be
            // assigned on the line above first.
            watchRecords = extractWatchRecord(watchDialogData.watchData)

            hasSyncCompleteActivity = watchDialogData.isActivityCompleted

            val dialogComprehensionQuestions = dialogData?.comprehensionQuestions
            // A null question list counts as not completed; otherwise every question must be
            // answered correctly.
            isComprehensionQuestionCompleted = dialogComprehensionQuestions != null &&
                dialogComprehensionQuestions.allAnsweredCorrectly()

            showSubtitleSwitch = hasAvailableTranslations()

            val firstNotWatchedIndex = getFirstNotWatchedIndex()
            val progress = firstNotWatchedIndex + 1
            val hasStarted = firstNotWatchedIndex > 0

            // The quality lookup is asynchronous; onVideoReady later reads progress, which is set
            // a few lines below.
            loadVideo()

            setMaxProgress(getMaxProgress())
            setProgress(progress)
            // The !! throws inside this subscriber if the dialog or its lines are missing.
            setLines(firstNotWatchedIndex, watchDialog?.dialog?.lines!!)
            setAllWatchProgress()
            setNativeSubtitleDefaultState()
            startMonitoringTime()
            // The start-activity sync is sent on every successful load.
            onStartActivity()

            view.setTitle(getTitle())
            view.setTitle(getTitle())
            view.showNavigationBackward(hasStarted)
          }, {
            it.printStackTrace()
            view.showLoading(false)

            // Only a NetworkException supplies a status code and message; any other error sends
            // the event without them.
            val exception = (it as? NetworkException)
            val errorCode = exception?.statusCode?.toString()
            val errorMessage = exception?.errorMessage

            // Marking the event as sent here stops onVideoReady from sending a second load event.
            performanceTrackingSent = true
            eventSystem.onEvent("VideoPlayerLoaded", buildPerformanceData(errorCode, errorMessage))
          })
      )
    }
  }

  /**
   * Missing ids default to 0, and the error fields are added only when they are non-null.
   */
  private fun buildPerformanceData(errorCode: String? = null, errorMsg: String? = null): EventData {
    return SimpleEventData()
      .setData("dialogID", param?.dialogId ?: 0)
      .setData("fromNetwork", true)
      .setData("unitID", param?.unitId ?: 0)
      .setData("courseID", param?.courseId ?: 0)
      .setData("activityID", getActivityData()?.activityId ?: 0)
      .apply {
        errorCode?.let {
          setData("errorCode", it)
        }
        errorMsg?.let {
          setData("errorMessage", it)
        }
      }
  }

  /**
   * Returns the lambda that zip uses to pair the dialog data with the quiz flag.
   */
  private fun startZipCombiner() = { watchDialogData: WatchDialogData, isCQEnabled: Boolean ->
    WatchRequiredData(watchDialogData, isCQEnabled)
  }

  /**
   * Falls back to "en" when the dialog is not loaded or has no native language.
   */
  private fun getNativeLanguage(): String {
    return watchDialog?.nativeLanguage ?: "en"
  }

  override fun onContinueWatching() {
    val firstNotWatchedIndex: Int = getFirstNotWatchedIndex()
    val maxProgress = getMaxProgress()
    var seekToTime = getTimeByProgress(firstNotWatchedIndex + 1)

    val linePosition: Int
    if (allLinesWatched()) {
      linePosition = 0
      seekToTime = 0
    } else {
      linePosition = firstNotWatchedIndex
    }

    view.forceNextLine(linePosition)
    view.startListening()
    view.play(seekToTime)
  }

  /**
   * Resumes at the cue start of line progress-1. The first line always starts at 0, so any lead-in
   * before its cue plays too.
   */
  override fun onVideoReady() {
    val progress = getProgress()
    val linePosition = progress - 1
    var seekTime = getTimeByProgress(progress)
    val canResume = !hasUserClickedTooltip
    // The tooltip is shown unless the user has already clicked it.
    if (linePosition == 0) seekTime = 0L

    view.showLoading(false)
    view.forceNextLine(linePosition)
    view.showTooltip(canResume)
    view.play(seekTime)

    ready = true

    if (!performanceTrackingSent) {
      performanceTrackingSent = true
      eventSystem.onEvent("VideoPlayerLoaded", buildPerformanceData())
    }
  }

  override fun setVideoReady(isReady: Boolean) {
    ready = isReady
  }

  override fun isVideoReady(): Boolean = ready

  override fun setHasUserClickedTooltip(hasUserClickedTooltip: Boolean) {
    this.hasUserClickedTooltip = hasUserClickedTooltip
  }

  /**
   * Maps each line index to the first stored record with the same lineId; lines without a record
   * are left out of the map.
   */
  private fun extractWatchRecord(listData: List<UserWatchRecord>): HashMap<Int, UserWatchRecord> {
    val map = hashMapOf<Int, UserWatchRecord>()
    watchDialog?.dialog?.lines.orEmpty().apply {
      for ((index, item) in withIndex()) {
        val i = listData.indexOfFirst {
          it.lineId == item.lineId
        }
        if (i != -1) {
          map[index] = listData[i]
        }
      }
    }
    return map
  }

  /**
   * Paints stored progress onto the beads; the false argument is passed on the STARTED and
   * COMPLETED calls. Records in any other status leave their bead untouched.
   */
  private fun setAllWatchProgress() {
    val lines = watchDialog?.dialog?.lines
    lines?.let {
      for ((index, item) in it.withIndex()) {
        val progress = index + 1
        // Matches by lineId across all records, then reads the record by index; both agree only
        // because extractWatchRecord keyed the map by line position.
        val hasWatch = watchRecords.values.any { it.lineId == item.lineId }
        if (hasWatch) {
          val record = watchRecords[index]
          when (record?.status) {
            ProgressStatus.STARTED -> view.setBeadProgress(progress, BeadState.ONGOING, false)
            ProgressStatus.COMPLETED -> view.setBeadProgress(progress, BeadState.FINISHED, false)
            else -> {}
          }
        }
      }
    }
  }

  /**
   * The stopwatch restarts on every resume, even before the video is ready.
   */
  override fun resume() {
    // Resume watch mode - monitoring and activity tracking
    startMonitoringTime()
    if (isVideoReady()) {
      val timeInMillis = view.getCurrentTime()
      // Playback resumes only when neither the word detail nor the subtitle overlay is open.
      val shouldPlay = !view.isWordDetailShown() && !view.isSubtitleShown()

      view.startListening()

      // Play video from current position if no overlays are showing
      if (shouldPlay) {
        view.play(timeInMillis)
      }
    }

    // Update watch dialog data if returning from pause
    if (fromPause) {
      fromPause = false
      // The refetch refreshes only the dialog and quiz completion; watchRecords keeps its
      // in-memory state.
      updateWatchDialog()
    }
  }

  private fun updateWatchDialog() {
    param?.let { nonNullParam ->
      val dialogId = nonNullParam.dialogId
      val unitId = nonNullParam.unitId
      val courseId = nonNullParam.courseId

      disposables.add(
        watchModeUseCase.getDialogWithWatchData(dialogId, unitId, courseId)
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .observeOn(postExecutionThread.scheduler)
          .subscribe({
            watchDialog = it

            val dialogData = watchDialog?.dialog
            val dialogComprehensionQuestions = dialogData?.comprehensionQuestions
            isComprehensionQuestionCompleted = dialogComprehensionQuestions != null &&
                dialogComprehensionQuestions.allAnsweredCorrectly()

          }, { it.printStackTrace() })
      )
    }
  }

  /**
   * Setting the flag makes the next resume reload the dialog data.
   */
  override fun pause() {
    fromPause = true
    pauseMonitoringTime()
  }

  override fun destroy() {
    disposables.clear()
  }

  /**
   * Returns the first line without a completed record matched by lineId. It returns 0 both when
   * every line is complete and when there are no lines, so callers use allLinesWatched to tell
   * these cases apart.
   */
  override fun getFirstNotWatchedIndex(): Int {
    val lines = watchDialog?.dialog?.lines.orEmpty()
    for ((position, item) in lines.withIndex()) {
      val isCompletedLine = watchRecords.values.any {
        it.lineId == item.lineId && it.status == ProgressStatus.COMPLETED
      }
      if (!isCompletedLine) {
        return position
      }
    }
    return 0
  }

  override fun setWatchRecord(linePosition: Int, watchRecord: UserWatchRecord) {
    watchRecords[linePosition] = watchRecord
  }

  /**
   * A missing entry yields a new empty record that is not stored; onPlayerChangeTime stores it
   * through setWatchRecord.
   */
  override fun getWatchRecord(linePosition: Int): UserWatchRecord {
    return watchRecords[linePosition] ?: UserWatchRecord()
  }

  /**
   * With 5 lines, progress 5 gives position 4, which is at or past lastIndex 4, so the result is
   * true. Progress 6 exceeds max 5, so the result is false. With no dialog, max is 0 and progress
   * 1 returns false.
   */
  override fun hasReachedEnd(): Boolean {
    val maxProgress = getMaxProgress()
    if (progress > maxProgress) {
      return false
    }

    val linePosition = progress - 1
    val lastLine = watchDialog?.dialog?.lines?.lastIndex ?: 0

    return linePosition >= lastLine
  }

  /**
   * Needs one record per line, each COMPLETED. With no lines and no records both checks pass, so
   * the result is true.
   */
  override fun allLinesWatched(): Boolean {
    return watchRecords.size == (watchDialog?.dialog?.lines?.size ?: 0) &&
        watchRecords.values.all { it.status == ProgressStatus.COMPLETED }
  }

  /**
   * The player is paused even when the slow-speak clip is then skipped.
   */
  override fun onSlowSpeak() {
    view.pausePlayer()

    val url = getSlowSpeakUrl()
    val (startTime, endTime) = getSlowSpeakStartEndTime()

    // The clip plays only with a non-empty URL and non-zero start and end times for the current
    // progress line.
    if (url.isNotEmpty() && startTime != 0L && endTime != 0L) {
      view.playSlowSpeak(url, startTime, endTime)
    }
  }

  /**
   * Called on each player time update; this is where per-line records, beads, subtitles,
   * auto-pause and completion advance.
   */
  override fun onPlayerChangeTime(timeInMillis: Long, duration: Long) {
    val hasFinishedPlaying = timeInMillis >= duration
    val videoReady = isVideoReady()
    val playing = view.isPlaying()

    // Ticks while paused or not ready change nothing.
    if (!videoReady || !playing) {
      return
    }

    if (hasFinishedPlaying) {
      view.pausePlayer()
    }

    // The line index and the LineData come from the same time-to-line rules; without a dialog,
    // lineId and endTime fall back to 0.
    val linePosition = getCurrentLineCount(timeInMillis)
    val lineData = getLineByTime(timeInMillis)
    val lineId = lineData?.lineId ?: 0
    val endTime = lineData?.cueEnd ?: 0L
    // Crossing this point, 200 ms before the cue end, triggers the subtitle change or the
    // automatic pause.
    val endTimePadding = endTime - 200
    val watchRecord = getWatchRecord(linePosition)
    val lastPlayedTime = watchRecord.lastTime
    // Time since the first tick recorded for this line; it is 0 on that first tick.
    val timeSpentInLine = if (lastPlayedTime != 0L) timeInMillis - lastPlayedTime else 0L
    // Example: cueEnd 5000 completes the bead at 4200 and starts the pause window at 4800.
    val beadProgressEndPadding = endTime - 800
    val isCurrentLine = linePosition == view.getCurrentPosition()
    val crossedEndTimePadding = (timeInMillis >= endTimePadding)
    val reachedEnd = hasReachedEnd()
    val allWatched = allLinesWatched()
    // Example: the first tick at 1000 stores lastTime 1000, and a tick at 1250 spends 250 ms,
    // which is 200 or more, so the line starts.
    val startedLine = (watchRecord.status == ProgressStatus.NOT_STARTED && timeSpentInLine >= 200)
    // Any non-starting tick past the bead padding counts, so an already completed line rewrites
    // lastTime on each such tick.
    val completedLine = (!startedLine && (timeInMillis >= beadProgressEndPadding))

    // some index takes from 0 so we adjust it by 1 when
    // updating the view. 0 -> 1, so that it updates bead corresponding to that line
    val currentProgress = linePosition + 1

    val showTooltipByDefault = videoSettingsData.isPauseAfterEachLine
    val isShowingTooltip = view.isShowingTooltip()

    // After the first line, a tooltip the user has clicked is hidden.
    if (linePosition > 0 && hasUserClickedTooltip && isShowingTooltip) {
      view.showTooltip(false)
    }

    // Stores the id and time on a line's first tick so that the next tick can measure time spent.
    if (lastPlayedTime == 0L) {
      watchRecord.lineId = lineId
      watchRecord.lastTime = timeInMillis

      setWatchRecord(linePosition, watchRecord)
    }

    // Starting a line moves lastTime forward, so no tick can meet startedLine again for this
    // record.
    if (startedLine) {
      // start progress for the current line
      watchRecord.lineId = lineId
      watchRecord.lastTime = timeInMillis
      watchRecord.status = ProgressStatus.STARTED

      setWatchRecord(linePosition, watchRecord)
      // The server save looks up the line by this 0-based position.
      saveInProgressLine(linePosition)

      view.setBeadProgress(currentProgress, BeadState.ONGOING)
    }

    if (!startedLine && completedLine) {
      // complete progress for the current line
      val firstWatched = watchRecord.status != ProgressStatus.COMPLETED
      watchRecord.lineId = lineId
      watchRecord.lastTime = timeInMillis
      watchRecord.status = ProgressStatus.COMPLETED

      setWatchRecord(linePosition, watchRecord)

      if (firstWatched) {
        saveWatchedLine(linePosition)
        view.setBeadProgress(currentProgress, BeadState.FINISHED)
      }
    }

    // Runs when the pager shows a different line than the time does, or inside the end padding of
    // the current line.
    if (!isCurrentLine || crossedEndTimePadding) {
      // set the subtitle for the current line
      if (showTooltipByDefault) {
        // The last line never auto-pauses because reachedEnd is true there.
        if (crossedEndTimePadding && !reachedEnd) {
          if (!pausedAutomatically) {
            // pause the player exactly on end time for the current line
            val pauseTimeOffset = endTime - timeInMillis
            view.pausePlayer(pauseTimeOffset)
            pausedAutomatically = true
          }
        } else {
          // Outside the pause window the subtitle follows the line, and the flag is cleared so the
          // next line end can pause again.
          setLine(linePosition)
          pausedAutomatically = false
        }
      } else {
        setLine(linePosition)
      }

      // The tooltip reappears on each line change until the user clicks it.
      if (!hasUserClickedTooltip) {
        view.showTooltip(true)
      }
    } else {
      pausedAutomatically = false
    }

    // Completion needs every line watched, plus a completed quiz when the quiz is enabled.
    val canRecordActivity = if (isComprehensionQuestionEnabled) {
      allWatched && isComprehensionQuestionCompleted
    } else {
      allWatched
    }

    // sync activity completion
    if (canRecordActivity) {
      // Called on every eligible tick; the flag inside onFinishActivity makes every call after the
      // first return immediately.
      onFinishActivity()
    }

    // Moves on only when the last line is reached and the player time has reached the duration.
    if (reachedEnd && hasFinishedPlaying) {
      view.stop()
      view.smoothTransitionToNextScreen()
    }
  }

  /**
   * Does nothing when the dialog has no watch activity.
   */
  override fun onWordClick(word: String, wordDetails: WordData) {
    getActivityData()?.let { activityData ->
      val activityType = activityData.activityTypeId
      val activityId = activityData.activityId
      val isShowingTooltip = view.isShowingTooltip()

      // stop slow speak
      view.stopSlowSpeak()
      // forcefully hide tooltip and call showWordDetail
      view.forceDismissTooltip()
      // pause player video
      view.pausePlayer()

      if (hasUserClickedTooltip && isShowingTooltip) {
        view.showTooltip(false)
      }

      // word details should be shown
      view.showWordDetail(true, WordDetail(wordDetails, activityId, activityType))

      // The word is flagged only when it is studiable, not excluded, and the feature knob allows
      // it.
      if (wordDetails.isStudiable && !wordDetails.excluded) {
        disposables.add(
          featureKnobUseCase.allowSelectedWordAsStudiableEnabled()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(threadExecutorProvider.ioScheduler())
            .subscribe { allow ->
              if (allow) {
                flagAsSelected(wordDetails)
              }
            }
        )
      }
    }
  }

  /**
   * Sent without a disposable, and its result is ignored.
   */
  private fun flagAsSelected(wordDetails: WordData) {
    param?.let { nonNullParam ->
      val dialogId = nonNullParam.dialogId
      val unitId = nonNullParam.unitId
      val courseId = nonNullParam.courseId

      val wordHeadId = wordDetails.wordHeadId
      val instanceId = wordDetails.wordInstanceId
      val lineId = wordDetails.linedId
      val sequence = wordDetails.sequence

      watchModeUseCase.selectWord(dialogId, unitId, courseId, wordHeadId, instanceId, lineId, sequence)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(threadExecutorProvider.ioScheduler())
        .subscribe()
    }
  }

  /**
   * Only re-syncs the subtitle to the line at the player's current time.
   */
  override fun onRewind() {
    val timeInMillis = view.getCurrentTime()
    val linePosition = getCurrentLineCount(timeInMillis)
    setLine(linePosition)
  }

  override fun onForward() {
    val timeInMillis = view.getCurrentTime()
    val linePosition = getCurrentLineCount(timeInMillis)
    setLine(linePosition)
  }

  /**
   * Converts the 0-based pager position into 1-based progress.
   */
  override fun onPageSelected(position: Int) {
    val progress: Int = position + 1
    val hasNavigationPrevious = position > 0

    view.showNavigationBackward(hasNavigationPrevious)
    setProgress(progress)
  }

  /**
   * This method does not change the progress field itself.
   */
  override fun onNavigationBackward() {
    view.stopSlowSpeak()

    var progress: Int = getProgress()

    if (progress > 1) {
      progress -= 2

      // Example: progress 3 seeks to lines[1].cueStart through getTimeByProgress(2) and moves the
      // pager to position 1.
      val seekToTime = getTimeByProgress(getProgress() - 1)

      view.play(seekToTime)
      view.setCurrentPosition(progress)
    }
  }

  /**
   * On the last line, stops playback and leaves the screen instead.
   */
  override fun onNavigationForward() {
    view.stopSlowSpeak()

    val progress: Int = getProgress()

    if (progress < getMaxProgress()) {
      // Example: progress 3 of 5 seeks to lines[3].cueStart, and pager position 3 is that same
      // line.
      val seekToTime = getTimeByProgress(getProgress() + 1)

      view.play(seekToTime)
      view.setCurrentPosition(progress)
    } else {
      view.stopSlowSpeak()
      view.stop()
      view.goToNextScreen()
    }
  }

  /**
   * Bead numbers are 1-based, so bead 2 seeks to lines[1].cueStart and pager position 1.
   */
  override fun onBeadTouch(progress: Int) {
    val seekToTime = getTimeByProgress(progress)
    val viewPagerPosition = progress - 1

    view.stopSlowSpeak()
    view.play(seekToTime)
    view.setCurrentPosition(viewPagerPosition)
  }

  override fun onSkipSentence(toProgress: Int) {
  }

  override fun repeatLine() {
  }

  /**
   * Skipped when the dialog is not loaded; the sync result is ignored.
   */
  override fun onStartActivity() {
    val dialogData = watchDialog?.dialog
    if (dialogData != null) {
      watchModeUseCase.syncStartActivity(dialogData)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(threadExecutorProvider.ioScheduler())
        .subscribe()
    }
  }

  override fun onFinishActivity() {
    // The flag is set before the sync, so a failed sync is not retried by later ticks.
    if(hasSyncCompleteActivity) return

    hasSyncCompleteActivity=true
    val dialogData = watchDialog?.dialog
    if (dialogData != null) {
      // Elapsed stopwatch seconds, which exclude paused periods.
      val completionTime = getTimeOnActivity()

      // isCq is set when every watch record belongs to the comprehension question watch activity
      val isCq = isAllLinesCompletedWhenCqEnabled()

      watchModeUseCase.syncCompleteActivity(dialogData, isCq, completionTime)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(threadExecutorProvider.ioScheduler())
        .subscribe({}, { it.printStackTrace() })
    }
  }

  /**
   * The line is looked up by 0-based position; the save result is only logged on error.
   */
  override fun saveInProgressLine(linePosition: Int) {
    val dialog = watchDialog?.dialog
    val line = dialog?.lines?.get(linePosition)

    if (dialog != null && line != null) {
      watchModeUseCase.saveInProgressLine(dialog, line)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(threadExecutorProvider.ioScheduler())
        .subscribe({}, { it.printStackTrace() })
    }
  }

  override fun saveWatchedLine(linePosition: Int) {
    val dialog = watchDialog?.dialog
    val lines = dialog?.lines
    val line = lines?.get(linePosition)

    if (dialog != null && lines != null && line != null) {
      val totalLines = lines.size
      // Counted after the current record was stored, so it includes this line; 3 completed of 4
      // lines gives 0.75.
      val watchTime = watchRecords.filter { it.value.status == ProgressStatus.COMPLETED }.size.toFloat()
      val watchProgress = (watchTime / totalLines)

      watchModeUseCase.saveWatchedLine(dialog, line, watchProgress)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(threadExecutorProvider.ioScheduler())
        .subscribe({}, { it.printStackTrace() })
    }
  }

  override fun getTitle(): String {
    return watchDialog?.dialog?.title ?: ""
  }

  /**
   * Chooses the video URL for the stored quality, then hands it to the view and starts listening
   * for time updates.
   */
  override fun loadVideo() {
    disposables.add(
      videoQualityUseCase.getVideoQuality()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.scheduler)
        .subscribe({
          val dialogData = watchDialog?.dialog

          val url = when (it) {
            VideoSize.LARGE_VIDEO -> dialogData?.largeVideoUrl
            VideoSize.MEDIUM_VIDEO -> dialogData?.mediumVideoUrl
            VideoSize.SMALL_VIDEO -> dialogData?.smallVideoUrl
            VideoSize.HD_VIDEO -> dialogData?.hdVideoUrl
          }!!

          view.loadVideo(url, false)
          view.startListening()
        }, { it.printStackTrace() })
    )
  }

  override fun startMonitoringTime() {
    stopWatch.start()
  }

  override fun pauseMonitoringTime() {
    stopWatch.pause()
  }

  override fun getTimeOnActivity(): Long {
    return stopWatch.getElapsedSec()
  }

  /**
   * The score is the number of completed records, which onGoToNextScreen compares with the line
   * count.
   */
  override fun getScore(): Int =
    watchRecords.filter { it.value.status == ProgressStatus.COMPLETED }.size

  override fun setLines(position: Int, lines: List<LineData>) {
    view.setLines(position, lines)
  }

  override fun setLine(position: Int) {
    view.setLine(position)
  }

  /**
   * Keeps the field and the view's progress in step.
   */
  override fun setProgress(progress: Int) {
    this.progress = progress
    view.setProgress(progress)
  }

  override fun setMaxProgress(maxProgress: Int) {
    view.setMaxProgress(maxProgress)
  }

  override fun getProgress(): Int = progress

  /**
   * One progress step per dialog line; 0 before loading.
   */
  override fun getMaxProgress(): Int = watchDialog?.dialog?.lines?.size ?: 0

  override fun getSlowSpeakUrl(): String {
    return watchDialog?.dialog?.slowSpeakAudioUrl ?: ""
  }

  /**
   * Reads the slow-speak range of the current progress line; onSlowSpeak destructures the pair.
   */
  override fun getSlowSpeakStartEndTime(): List<Long> {
    val pos = progress - 1
    val startTime = watchDialog?.dialog?.lines?.get(pos)?.slowSpeakStart ?: 0L
    val endTime = watchDialog?.dialog?.lines?.get(pos)?.slowSpeakEnd ?: 0L
    return listOf(startTime, endTime)
  }

  override fun showWordDetail(wordDetails: WordData, state: WordDetailState) {
    getActivityData()?.let { activityData ->
      val activityType = activityData.activityTypeId
      val activityId = activityData.activityId

      view.showWordDetail(true, WordDetail(wordDetails, activityId, activityType))
    }
  }

  /**
   * Takes the first line whose cue ends at or after the time, so a time in a gap gives the next
   * line's transcript, and a time past the last cue gives "".
   */
  override fun getTranscriptByTime(timeInMillis: Long): String {
    val lines = watchDialog?.dialog?.lines ?: return ""
    val position = lines.indexOfFirst { lineData -> timeInMillis <= lineData.cueEnd }
    return if (position != -1) lines[position].transcript else ""
  }

  /**
   * Follows the same rules as getCurrentLineCount but returns the LineData.
   */
  override fun getLineByTime(timeInMillis: Long): LineData? {
    val lines = watchDialog?.dialog?.lines
    val lastPosition = lines?.lastIndex ?: 0
    var position = lines
      ?.indexOfFirst { lineData -> timeInMillis <= lineData.cueEnd } ?: -1

    if (position < 0) {
      position = lastPosition
    }

    if (position <= lastPosition) {
      val line = lines!![position]
      val isInBetweenStartAndEnd = timeInMillis >= line.cueStart && timeInMillis <= line.cueEnd

      // Example cues 0–1000, 1500–3000, 3500–5000, 5500–7000: time 1200 finds index 1 but lies
      // before its start, so it moves back to 0. Time 5200 finds the last line before its start,
      // so it moves back to 2. Time 8000 finds none and stays on 3.
      if (!(isInBetweenStartAndEnd && position >= 0)
        && ((position in 1 until lastPosition)
        || (position == lastPosition && !isInBetweenStartAndEnd && timeInMillis < line.cueStart))) {
        position -= 1
      }
    }

    return lines?.get(if (position >= 0) position else 0)
  }

  /**
   * Returns a 0-based line index for the time; gaps between cues map to the earlier line, and with
   * no dialog the result is 0.
   */
  override fun getCurrentLineCount(timeInMillis: Long): Int {
    val dialog = watchDialog?.dialog ?: return 0

    val lines = dialog.lines
    val lastPosition = lines.lastIndex
    var position = lines.indexOfFirst { lineData -> timeInMillis <= lineData.cueEnd }

    if (position < 0) {
      position = lastPosition
    }

    if (position <= lastPosition) {
      val line = lines[position]
      val isInBetweenStartAndEnd = timeInMillis >= line.cueStart && timeInMillis <= line.cueEnd

      if (!(isInBetweenStartAndEnd && position >= 0)
        && ((position in 1 until lastPosition)
        || (position == lastPosition && !isInBetweenStartAndEnd && timeInMillis < line.cueStart))) {
        position -= 1
      }
    }

    return if (position >= 0) position else 0
  }

  override fun getTimeByProgress(progress: Int): Long {
    val lines = watchDialog?.dialog?.lines ?: return 0
    var adjustedWatchLine = progress - 1

    if (adjustedWatchLine < 0) {
      adjustedWatchLine = 0
    }

    if (adjustedWatchLine > getMaxProgress()) {
      adjustedWatchLine = getMaxProgress()
    }

    return lines[adjustedWatchLine].cueStart
  }

  /**
   * Gathers ids, score, line count, activity ids and time on task for the end screen; the quiz
   * activity id falls back to 0.
   */
  override fun buildWatchEndParam(): WatchEndParam {
    val dialog = watchDialog?.dialog
    val dialogId = param?.dialogId ?: 0
    val title = dialog?.title ?: ""
    val score = getScore()
    val maxProgress = getMaxProgress()
    val quizActivityId = dialog?.comprehensionQuestionActivityId ?: 0
    // Without a watch activity, a default ActivityData supplies the id.
    val watchActivityId = dialog?.activities?.find { activity ->
      ActivityType.isWatch(activity.activityTypeId)
    } ?: ActivityData()

    return WatchEndParam(
      dialogId,
      param?.unitId ?: 0,
      param?.courseId ?: 0,
      title,
      score,
      maxProgress,
      watchActivityId.activityId,
      quizActivityId,
      getTimeOnActivity()
    )
  }

  /**
   * Reuses the end-screen values so that both screens report the same ids and time.
   */
  override fun buildComprehensionQuizParam(): ComprehensionQuizParam {
    val param = buildWatchEndParam()
    val ccqParam = ComprehensionQuizParam()

    ccqParam.dialogId = param.dialogId
    ccqParam.courseId = param.courseId
    ccqParam.unitId = param.unitId
    ccqParam.title = param.title ?: ""
    ccqParam.watchActivityId = param.watchActivityId
    ccqParam.comprehensionQuizActivityId = param.comprehensionQuizActivityId
    ccqParam.watchTimeOnTask = param.timeOnTask
    // The quiz opens directly on its result.
    ccqParam.skipToResult = true

    return ccqParam
  }

  /**
   * Persists the switch; the save is not tracked in disposables.
   */
  override fun onNativeSubtitleTurned(turnedOn: Boolean) {
    accountPreferenceUseCase.saveBoolean("transcriptTranslationEnabled", turnedOn)
      .subscribeOn(threadExecutorProvider.ioScheduler())
      .subscribe()
  }

  /**
   * The stored preference defaults to true when unset.
   */
  override fun onShowSubtitleMenu(show: Boolean) {
    disposables.add(
      accountPreferenceUseCase.getBoolean("transcriptTranslationEnabled", true)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.scheduler)
        .subscribe({
          view.showSubtitleMenu(show, it, getNativeLanguage(), showSubtitleSwitch)
        }, { it.printStackTrace() })
    )
  }

  /**
   * Needs param set. If the check fails, routing falls back to the score: the end screen when
   * every line is complete, otherwise auto-advance.
   */
  override fun onGoToNextScreen() {
    val allLinesCompleted = getScore() == getMaxProgress()

    val observable = watchModeUseCase.hasStartedAnsweringCq(
      param!!.dialogId,
      param!!.unitId,
      param!!.courseId
    )

    // With the quiz enabled, having started answering goes to the quiz result before the score is
    // checked.
    disposables.add(
      observable.subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.scheduler)
        .subscribe({ hasStartedAnsweringCq ->
          if (isComprehensionQuestionEnabled) {
            if (hasStartedAnsweringCq) {
              view.goToCqResult()
            } else if (allLinesCompleted) {
              view.goToWatchEndScreen()
            } else {
              view.autoAdvanceToNextActivity()
            }
          } else {
            if (allLinesCompleted) {
              view.goToWatchEndScreen()
            } else {
              view.autoAdvanceToNextActivity()
            }
          }
        }, {
          it.printStackTrace()
          if (allLinesCompleted) {
            view.goToWatchEndScreen()
          } else {
            view.autoAdvanceToNextActivity()
          }
        })
    )
  }

  /**
   * Applies the stored translation preference, defaulting to true, when loading finishes.
   */
  private fun setNativeSubtitleDefaultState() {
    disposables.add(
      accountPreferenceUseCase.getBoolean("transcriptTranslationEnabled", true)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.scheduler)
        .subscribe({ view.showNativeSubtitle(it) }, { it.printStackTrace() })
    )
  }

  /**
   * Returns the first activity whose type counts as a watch activity, or null.
   */
  private fun getActivityData(): ActivityData? {
    return watchDialog?.dialog?.activities?.find { activity ->
      ActivityType.isWatch(activity.activityTypeId)
    }
  }

  /**
   * True when at least one line has a non-empty translation.
   */
  private fun hasAvailableTranslations(): Boolean {
    val lines = watchDialog?.dialog?.lines
    return lines != null
      && lines.isNotEmpty()
      && lines.any { it.translation.isNotEmpty() }
  }

  /**
   * Checks whether every watch record belongs to the comprehension question watch activity.
   * Used as the isCq flag when syncing activity completion.
   */
  private fun isAllLinesCompletedWhenCqEnabled(): Boolean {
    return watchRecords.values.all { it.activityType == ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION }
  }

  companion object {
    private const val TAG: String = "WatchModePresenter"

    // the first item here refers to the first position in
    // the viewpager and bead progress (1).
    private const val DEFAULT_PROGRESS: Int = 1
  }
}
