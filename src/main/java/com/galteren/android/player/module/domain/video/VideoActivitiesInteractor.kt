/*
 * Builds per-activity progress summaries for one dialog's video screen, and passes a range of
 * queries and sync actions on to repositories and use cases. setParameters stores the dialog, unit
 * and course ids that most queries read, so it must be called before them. getVideoActivityData
 * loads the dialog's progress for the active account and sends each activity entry to a per-type
 * compute method on the io scheduler. It merges those results into one list and stamps each item
 * with the experience-points visibility flag. computeWatchProgress also writes the shared
 * allLinesWatched field, which allLinesWatched() later reports, and several paths block on inner
 * observables.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.allAnsweredCorrectly
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.video.activities.VideoModeState
import com.galteren.android.player.module.video.data.VideoActivityData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Holds per-dialog state in mutable fields, so one instance serves one dialog at a time; calling
 * setParameters again changes which dialog every later query and progress computation uses.
 */
class VideoActivitiesInteractor @Inject constructor(private val progressEventUseCase: ProgressEventUseCase,
                                                    private val featureKnobUseCase: FeatureKnobUseCase,
                                                    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
                                                    private val comprehensionQuizSettingsUseCase: ComprehensionQuizSettingsUseCase,
                                                    private val goLiveUseCase: GoLiveUseCase,
                                                    private val accountRepository: AccountRepository,
                                                    private val wordRepository: WordRepository,
                                                    private val tutorSessionRepository: TutorSessionRepository,
                                                    private val dialogLineRepository: DialogLineRepository,
                                                    private val dialogProgressRepository: DialogProgressRepository,
                                                    private val dialogLastActivityRepository: DialogLastActivityRepository,
                                                    private val threadExecutorProvider: ThreadExecutorProvider
) : VideoActivitiesUseCase {
    /**
     * These ids stay 0 until setParameters runs, and the dialog lookups below read them as they
     * are.
     */
    private var dialogId: Long = 0L
    private var unitId: Long = 0L
    private var courseId: Long = 0L

    /**
     * Written only by computeWatchProgress, and only when a watch entry has watched lines;
     * setParameters does not reset it, so it can carry over from an earlier dialog.
     */
    private var allLinesWatched = false

    /**
     * The order here sets the output order of getAvailableActivities, because filter keeps list
     * order.
     */
    private val supportedDialogActivityList = listOf(
            ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION,
            ActivityType.DIALOG_WATCH,
            ActivityType.DIALOG_LEARN,
            ActivityType.DIALOG_SPEAK,
            ActivityType.GO_LIVE,
            ActivityType.DIALOG_DISCUSSION
    )

    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    /**
     * Keeps only the supported types that occur in the dialog, in this class's list order. For
     * example, a dialog with LEARN then WATCH activities yields [DIALOG_WATCH, DIALOG_LEARN];
     * dialog types not in the list are dropped.
     */
    override fun getAvailableActivities(): Observable<List<ActivityType>> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialogData: DialogData ->
                supportedDialogActivityList
                        .filter { dialogData.activities.any { activity -> it.id == activity.activityTypeId } }
                        .toMutableList()
            }
    }

    /**
     * The merged per-activity streams emit in completion order, so the result list does not follow
     * the order of activityProgresses. If the progress record has no entries, the merge completes
     * at once and the result is an empty list.
     */
    override fun getVideoActivityData(fromCache: Boolean): Observable<List<VideoActivityData>> {
        return getDialogProgress(fromCache)
                .flatMap { dialogProgress ->
                    val activitiesProgress = arrayListOf<Observable<VideoActivityData>>()
                    for (activityProgress in dialogProgress.activityProgresses) {
                        // Each entry must carry a non-null activityProgress; the !! throws
                        // otherwise and ends the whole stream with an error.
                        val activityTypeId = activityProgress.activityProgress!!.activityTypeId
                        val activityType = ActivityType.parseLong(activityTypeId)

                        when (activityType) {
                            ActivityType.DIALOG_WATCH,
                            ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION -> {
                                // Subscribing each computation on the io scheduler lets the
                                // per-activity repository lookups run at the same time before
                                // merge combines them.
                                activitiesProgress.add(computeWatchProgress(activityProgress)
                                        .subscribeOn(threadExecutorProvider.ioScheduler())
                                )
                            }
                            ActivityType.DIALOG_LEARN -> {
                                activitiesProgress.add(computeLearnProgress(activityProgress, fromCache)
                                        .subscribeOn(threadExecutorProvider.ioScheduler())
                                )
                            }
                            ActivityType.DIALOG_SPEAK -> {
                                activitiesProgress.add(computeSpeakProgress(activityProgress, fromCache)
                                        .subscribeOn(threadExecutorProvider.ioScheduler())
                                )
                            }
                            ActivityType.DIALOG_DISCUSSION -> {
                                activitiesProgress.add(computeDiscussionProgress(activityProgress)
                                        .subscribeOn(threadExecutorProvider.ioScheduler())
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    // GO_LIVE and unrecognised types add no stream, so they produce no
                    // VideoActivityData.
                    return@flatMap Observable.merge(activitiesProgress)
                }
                .toList()
                .map { list ->
                    val experiencePointsVisible = featureKnobUseCase.isExperiencePointsVisible().blockingFirst()
                    list.forEach { videoActivityData: VideoActivityData ->
                        videoActivityData.allowShowingPoints = experiencePointsVisible
                    }
                    return@map list
                }
                .toObservable()
    }

    override fun isSpeakProgressSyncCompleted(): Observable<Boolean> {
        return dialogProgressRepository.isSpeakProgressSyncCompleted()
    }

    override fun isComprehensionQuestionsEnabled(): Observable<Boolean> {
        return comprehensionQuizSettingsUseCase.isComprehensionQuestionsEnabled(dialogId, unitId, courseId)
    }

    /**
     * Observable.just captures the field's value when this method is called, not when it is
     * subscribed to, so call it after the watch progress has been computed.
     */
    override fun allLinesWatched(): Observable<Boolean> {
        return Observable.just(allLinesWatched)
    }

    /**
     * This is the only getDialogData call here that passes invalidateReplay = true. The result
     * comes from the allAnsweredCorrectly extension on the dialog's comprehension questions.
     */
    override fun isCqCompleted(): Observable<Boolean> {
        return dialogDataProviderUseCase
                .getDialogData(dialogId, unitId, courseId, invalidateReplay = true)
                .map { it.comprehensionQuestions }
                .flatMap { Observable.just(it.allAnsweredCorrectly()) }
    }

    /**
     * Queues one start-activity progress event for the active account; the work runs inside
     * fromCallable, so nothing is queued until the Completable is subscribed.
     */
    override fun syncStartActivity(dialog: DialogData): Completable {
        return accountRepository.getActiveAccount()
                .flatMapCompletable { account ->
                    Completable.fromCallable {
                        val accountId = account.accountId
                        val date = ProgressEventUtil.getAdjustedDate().time
                        // Takes the first watch-type activity in the dialog; if there is none, it
                        // falls back to the activityId of a default-constructed ActivityData.
                        val activityId = (dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }
                                ?: ActivityData()).activityId
                        // Blocks on isComprehensionQuestionsEnabled inside the callable, so the
                        // event type follows the current comprehension-question setting.
                        val watchActivityType = getWatchActivityType()
                        // Joins the three values as strings with no separator; for example,
                        // activityId 12, accountId 34 and date 1000 give "12341000".
                        val activitySessionId = "$activityId$accountId$date"
                        val payload = buildStartActivityPayload(accountId, activityId, watchActivityType.id, activitySessionId)
                        progressEventUseCase.queueEvent(payload)
                    }
                }
    }

    /**
     * Only completion or error propagates, because ignoreElements discards the fetched lesson; the
     * false argument is passed through unchanged.
     */
    override fun syncUpcomingLessons(): Completable {
        return accountRepository.getActiveAccount()
                .flatMapCompletable { account -> tutorSessionRepository.getUpcomingLesson(account.accountId, false).ignoreElements() }
    }

    /**
     * As with upcoming lessons, the fetched session is discarded and only completion or error
     * propagates.
     */
    override fun loadLatestLtSession(): Completable {
        return accountRepository.getActiveAccount()
                .flatMapCompletable { account -> tutorSessionRepository.getLatestLtSession(account.accountId).ignoreElements() }
    }

    override fun showGoLive(): Observable<Boolean> {
        return goLiveUseCase.showGoLive()
    }

    override fun finishedCq(): Observable<Boolean> {
        return comprehensionQuizSettingsUseCase.finishedCQ(dialogId, unitId, courseId)
    }

    override fun showLessonPlan(): Observable<Boolean> {
        return featureKnobUseCase.isActivityLessonPlanLinkInMobileEnabled()
    }

    override fun isPayingUser(): Observable<Boolean> {
        return featureKnobUseCase.isPayingUser()
    }

    /**
     * Stores the type id against the dialogId from setParameters, not against a caller-supplied
     * id.
     */
    override fun setLastActivity(activityType: ActivityType): Completable {
        return accountRepository.getActiveAccount()
                .flatMapCompletable { account ->
                    val accountId = account.accountId
                    return@flatMapCompletable dialogLastActivityRepository.setDialogLastActivity(accountId, dialogId, activityType.id)
                }
    }

    override fun isLastActivity(activityType: ActivityType): Observable<Boolean> {
        return accountRepository.getActiveAccount()
                .flatMapObservable { account ->
                    val accountId = account.accountId
                    // Blocks on the repository Single inside flatMapObservable and emits true only
                    // when the stored type id equals the given type's id.
                    return@flatMapObservable Observable.just(dialogLastActivityRepository.getDialogLastActivity(accountId, dialogId).blockingGet().lastActivityTypeId == activityType.id)
                }
    }

    override fun getLastActivity(): Observable<ActivityType> {
        return accountRepository.getActiveAccount()
                .toObservable()
                .map { account ->
                    val accountId = account.accountId
                    // Blocks for the stored record, then maps its type id back to an ActivityType
                    // with parseLong.
                    val lastActivityTypeId = dialogLastActivityRepository.getDialogLastActivity(accountId, dialogId).blockingGet().lastActivityTypeId
                    return@map ActivityType.parseLong(lastActivityTypeId)
                }
    }

    override fun showUpgrade(): Observable<Boolean> {
        return goLiveUseCase.showUpgrade()
    }

    /**
     * Uses its own dialogId parameter and ignores the id stored by setParameters.
     */
    override fun hasTakenLessonForDialog(dialogId: Long): Observable<Boolean> {
        return goLiveUseCase.hasTakenLessonForDialog(dialogId)
    }

    override fun hasRemainingLessons(): Observable<Boolean> {
        return goLiveUseCase.hasRemainingLessons()
    }

    /**
     * Blocks on the first emission of the comprehension-question setting for the current dialog
     * ids.
     */
    private fun getWatchActivityType(): ActivityType {
        return if (isComprehensionQuestionsEnabled().blockingFirst())
            ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION
        else
            ActivityType.DIALOG_WATCH
    }

    /**
     * Watch percentage is the share of dialog lines whose watched entry is COMPLETED. When
     * comprehension questions are on, it is averaged with the share of correctly answered
     * questions, and a completed flag overrides both with 100.
     */
    private fun computeWatchProgress(complActivityProgressEntity: ComplActivityProgressEntity): Observable<VideoActivityData> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialogData: DialogData ->
                val completedActivity = complActivityProgressEntity.activityProgress!!
                val activityType = ActivityType.parseLong(completedActivity.activityTypeId)
                val achievedPoints = completedActivity.activityPoints
                var videoModeState = VideoModeState.NOT_STARTED
                // blockingSingle expects the setting stream to emit exactly one item and complete,
                // and it blocks the thread running this map.
                val isComprehensionQuestionsEnabled = this.isComprehensionQuestionsEnabled().blockingSingle()
                val watchedLines = complActivityProgressEntity.watchedLines
                var percentageCompleted = 0.0

                if (watchedLines.isNotEmpty()) {
                    val completedWatchedLines = watchedLines.filter { it.progressStatus == ProgressStatus.COMPLETED.id }
                    // Side effect: updates the shared field read by allLinesWatched(), and only
                    // when watched lines exist.
                    allLinesWatched = completedWatchedLines.size == dialogData.lines.size
                    // For example, 4 completed lines out of a 10-line dialog give 40.0.
                    percentageCompleted = completedWatchedLines.size.toDouble() / dialogData.lines.size.toDouble() * 100
                }

                // With comprehension questions, watching and answering each count for half
                if (isComprehensionQuestionsEnabled) {
                    val totalQuestions = dialogData.comprehensionQuestions.size
                    val selectedAnswers = complActivityProgressEntity.selectedAnswers
                    val correctlyAnsweredQuestions = selectedAnswers.filter { it.correct }
                    // Only correct answers count; for example, 3 correct answers out of 5
                    // questions give 60.0.
                    val answeredQuestionsCompletionPercentage = correctlyAnsweredQuestions.size.toDouble() / totalQuestions.toDouble() * 100
                    // Continuing the example, 40.0 / 2 + 60.0 / 2 gives 50.0.
                    percentageCompleted = percentageCompleted / 2.0 + answeredQuestionsCompletionPercentage / 2.0
                }
                // The completed flag wins over any partial figure; otherwise any positive
                // percentage marks the activity as in progress.
                if (completedActivity.completed) {
                    videoModeState = VideoModeState.COMPLETED
                    percentageCompleted = 100.0
                } else if (percentageCompleted > 0) {
                    videoModeState = VideoModeState.IN_PROGRESS
                }

                // parseLong returns a nullable type, and the !! requires the stored type id to map
                // to a known ActivityType.
                return@map VideoActivityData(activityType!!, videoModeState, achievedPoints, percentageCompleted)
            }
    }

    /**
     * Learn percentage is the number of distinct learned words, by wordHeadId, that are completed
     * or incorrect and also appear in the selected words, divided by the number of distinct
     * selected words.
     */
    private fun computeLearnProgress(complActivityProgressEntity: ComplActivityProgressEntity, cacheOnly: Boolean): Observable<VideoActivityData> {
        val completedActivity = complActivityProgressEntity.activityProgress!!

        return accountRepository.getActiveAccount()
                .flatMapObservable { account ->
                    wordRepository.getSelectedWords(account.accountId, completedActivity.activityId, cacheOnly)
                            .onErrorReturn { Exception ->
                                Exception.printStackTrace()
                                // A failed selected-words lookup becomes an empty list, so the
                                // percentage falls to 0 instead of failing the merged stream.
                                return@onErrorReturn listOf()
                            }
                }
                .map { selectedWords ->
                    val achievedPoints = completedActivity.activityPoints
                    var videoModeState = VideoModeState.NOT_STARTED
                    val learnedWords = complActivityProgressEntity.learnedLines.flatMap { it.learnedWords }
                    // distinctBy keeps the first entry for each wordHeadId, so only that entry's
                    // completed and incorrect flags are checked.
                    val multipleLearnedWordsRemoved = learnedWords.distinctBy { it.wordHeadId }
                    var filteredByStatusLearnedWordsCount = 0

                    multipleLearnedWordsRemoved.forEach { learnedWord ->
                        if (learnedWord.completed || learnedWord.incorrect) {
                            if (selectedWords.any { it.wordHeadId == learnedWord.wordHeadId }) {
                                // For example, selected heads {1,2,3,4} and learned heads 1
                                // (completed), 2 (incorrect) and 5 (completed) give a count of 2,
                                // and 2 / 4 gives 50.0.
                                filteredByStatusLearnedWordsCount++
                            }
                        }
                    }

                    val selectedWordCountWithNoDuplicates = selectedWords.distinctBy { it.wordHeadId }.size
                    // An empty selection gives 0.0 instead of dividing by zero.
                    var percentageCompleted = if (selectedWordCountWithNoDuplicates > 0) {
                        (filteredByStatusLearnedWordsCount.toDouble() / selectedWordCountWithNoDuplicates) * 100
                    } else 0.0

                    if (completedActivity.completed) {
                        videoModeState = VideoModeState.COMPLETED
                        percentageCompleted = 100.0
                    } else if (percentageCompleted > 0 || achievedPoints > 0) {
                        videoModeState = VideoModeState.IN_PROGRESS
                    }

                    return@map VideoActivityData(ActivityType.DIALOG_LEARN, videoModeState, achievedPoints, percentageCompleted)
                }
    }

    /**
     * Discussion has no partial progress: it is either 0 or 100 percent. A null activityProgress
     * is tolerated here and gives 0 points and NOT_STARTED, though getVideoActivityData has
     * already dereferenced it.
     */
    private fun computeDiscussionProgress(complActivityProgressEntity: ComplActivityProgressEntity): Observable<VideoActivityData> {
        return Observable.fromCallable {
            val completedActivity = complActivityProgressEntity.activityProgress
            var videoModeState = VideoModeState.NOT_STARTED
            val achievedPoints = completedActivity?.activityPoints ?: 0
            var percentageCompleted = 0.0

            if (completedActivity != null) {
                if (completedActivity.completed) {
                    videoModeState = VideoModeState.COMPLETED
                    percentageCompleted = 100.0
                }
            }
            return@fromCallable VideoActivityData(ActivityType.DIALOG_DISCUSSION, videoModeState, achievedPoints, percentageCompleted)
        }
    }

    /**
     * Speak percentage is the number of spoken lines whose dialogLineId matches a selected line's
     * lineId, divided by the number of selected lines.
     */
    private fun computeSpeakProgress(complActivityProgressEntity: ComplActivityProgressEntity, cacheOnly: Boolean): Observable<VideoActivityData> {
        val completedActivity = complActivityProgressEntity.activityProgress!!

        return accountRepository.getActiveAccount()
                .flatMapObservable { account ->
                    dialogLineRepository.getSelectedLines(account.accountId, completedActivity.activityId, cacheOnly)
                            .onErrorReturn { e ->
                                e.printStackTrace()
                                // Lookup errors become an empty selection, which gives 0 percent
                                // instead of failing the merged stream.
                                emptyList()
                            }
                }
                .map { selectedDialogLines ->
                    val achievedPoints = completedActivity.activityPoints
                    val totalSelectedLines = selectedDialogLines.size
                    var filteredBySelectedLinesCount = 0
                    // Spoken lines are not deduplicated, so each matching entry counts. A spoken
                    // line with no entity is compared as line id 0L; for example, 3 matches
                    // against 4 selected lines give 75.0.
                    complActivityProgressEntity.spokenLines
                            .forEach { spokenLine ->
                                if (selectedDialogLines.any { selectedDialogLine -> selectedDialogLine.lineId == (spokenLine.spokenLineEntity?.dialogLineId ?: 0L) }) {
                                    ++filteredBySelectedLinesCount
                                }
                            }
                    var percentageCompleted = if (totalSelectedLines > 0) {
                        filteredBySelectedLinesCount.toDouble() / totalSelectedLines.toDouble() * 100
                    } else 0.0

                    var videoModeState = VideoModeState.NOT_STARTED

                    // Same precedence as learn: the completed flag forces 100, otherwise a
                    // positive percentage or positive points gives IN_PROGRESS.
                    if (completedActivity.completed) {
                        videoModeState = VideoModeState.COMPLETED
                        percentageCompleted = 100.0
                    } else if (percentageCompleted > 0 || achievedPoints > 0) {
                        videoModeState = VideoModeState.IN_PROGRESS
                    }
                    return@map VideoActivityData(ActivityType.DIALOG_SPEAK, videoModeState, achievedPoints, percentageCompleted)
                }

    }

    /**
     * Reads the progress record for the stored dialogId and the active account; fromCache is
     * passed to the repository unchanged.
     */
    private fun getDialogProgress(fromCache: Boolean): Observable<ComplDialogProgressEntity> {
        return accountRepository.getActiveAccount().flatMapObservable { account ->
            dialogProgressRepository.getDialogProgress(
                    dialogId,
                    account.accountId,
                    fromCache
            ).onErrorResumeNext { throwable: Throwable ->
                // Missing progress is treated as an empty progress
                if (throwable is DataNotFoundException) {
                    // An empty ComplDialogProgressEntity has no activity entries, so
                    // getVideoActivityData then yields an empty list; any other error reaches the
                    // caller unchanged.
                    return@onErrorResumeNext Observable.just(ComplDialogProgressEntity())
                } else {
                    return@onErrorResumeNext Observable.error(throwable)
                }
            }
        }
    }

    /**
     * Serialises the start-activity event as a JSON string with Gson. eventTime comes from its own
     * ProgressEventUtil call, separate from the adjusted date used in the session id.
     */
    private fun buildStartActivityPayload(accountId: Long, activityId: Long, activityTypeId: Long, activitySessionId: String): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("type", ProgressType.START_ACTIVITY_WATCH.toString())
        jsonObject.addProperty("accountId", accountId)
        jsonObject.addProperty("eventTime", ProgressEventUtil.getEventTime())
        jsonObject.addProperty("activityID", activityId)
        jsonObject.addProperty("activityTypeID", activityTypeId)
        jsonObject.addProperty("activitySessionID", activitySessionId)
        return jsonObject.toString()
    }

}
