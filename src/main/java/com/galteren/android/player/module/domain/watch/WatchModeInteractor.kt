/*
 * Drives the watch-mode player screen: it loads a dialog with its watch data, records lines as
 * they are started and watched, and queues JSON progress events for watching a line and for
 * starting and completing the watch activity. It keeps the setup values, the session start time
 * and a cached account id as mutable fields. Every event built in one session gets the same
 * activitySessionId, so setup has to run before any sync or save call. Line progress and activity
 * completion go to the local repositories first, and events go to the progress event queue. Word
 * selection, comprehension-quiz checks and word lookups are passed on to the matching repositories
 * and providers.
 */
package com.galteren.android.player.module.domain.watch

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WatchDialogData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.removeCorrectlyAnsweredQuestions
import com.galteren.android.core.lib.presentation.data.toWordData
import com.galteren.android.core.lib.utils.toSessionTimeFormatString
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Implements WatchModeUseCase by combining these injected use cases and repositories; its fields
 * hold state for one watch session.
 */
class WatchModeInteractor @Inject constructor(
    private val progressEventUseCase: ProgressEventUseCase,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val watchContentProviderUseCase: WatchContentProviderUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val comprehensionQuizSettingsUseCase: ComprehensionQuizSettingsUseCase,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val affiliatedClassUseCase: AffiliatedClassUseCase,
    private val accountRepository: AccountRepository,
    private val accountContentRepository: AccountContentRepository,
    private val dialogProgressRepository: DialogProgressRepository,
    private val wordRepository: WordRepository
) : WatchModeUseCase {

    /**
     * Starts as null and is filled by the first getActiveAccountId lookup; nothing in this class
     * clears it afterwards.
     */
    private var accountId: Long? = null
    /**
     * Only buildCompleteActivityPayload reads this field; the other methods take the dialog id
     * from their DialogData or parameters.
     */
    private var dialogId: Long? = null
    private var unitId: Long? = null
    /**
     * Read when payloads are built and by syncCompleteActivity; a null or 0 value leaves courseID
     * out of every payload and skips adding the course to the account's content.
     */
    private var courseId: Long? = null
    /**
     * Stays 0 until setup runs, so activitySessionId ends in 0 for events sent before setup.
     */
    private var sessionTime = 0L

    /**
     * These fields are read later by the payload builders and by syncCompleteActivity, so setup
     * must run before those calls or courseID and dialogId are left out or sent as null. It also
     * starts the session whose time goes into every event's session ID.
     */
    override fun setup(dialogId: Long, courseId: Long?, unitId: Long?) {
        this.dialogId = dialogId
        this.courseId = courseId
        this.unitId = unitId
        this.sessionTime = ProgressEventUtil.getAdjustedDate().time
    }

    /**
     * The setParameters call has to come before getDialogWithWatchData is called, because the provider
     * builds that stream from the parameters.
     */
    override fun getDialogWithWatchData(dialogId: Long, unitId: Long, courseId: Long): Observable<WatchDialogData> {
        watchContentProviderUseCase.setParameters(dialogId, unitId, courseId)
        return watchContentProviderUseCase.getDialogWithWatchData()
            .flatMap { watchDialogData ->
                val dialogData = watchDialogData.dialog
                // The dialog must not be null here; if it is, the !! throws and the returned
                // stream emits an error.
                val watchActivityType = watchContentProviderUseCase.getWatchActivityType(dialogData!!)
                // Blocks inside flatMap until the active account emits, and runs once for each
                // WatchDialogData the provider emits.
                val nativeLanguage = getAccountNativeLanguage().blockingFirst()
                // The same watchDialogData instance is updated and re-emitted each time the
                // completion stream emits, so subscribers can see more than one emission for one
                // dialog.
                isWatchActivityCompleted(dialogId, watchActivityType)
                    .flatMap { isActivityCompleted ->
                        return@flatMap watchDialogData
                            .apply {
                                this.isActivityCompleted = isActivityCompleted
                                this.nativeLanguage = nativeLanguage
                            }
                            .let { Observable.just(it) }
                    }
            }
    }

    /**
     * Looks up the word by its three ids and converts the stored word with toWordData.
     */
    override fun getWordDetails(wordInstanceId: Long, wordRootId: Long, wordHeadId: Long): Observable<WordData> =
        wordRepository.getWord(wordInstanceId, wordRootId, wordHeadId)
            .map { it.toWordData() }

    /**
     * Marks the line STARTED in local watch progress; unlike saveWatchedLine, it queues no
     * progress event.
     */
    override fun saveInProgressLine(dialog: DialogData, line: LineData): Completable =
        getActiveAccountId()
            .flatMapCompletable { accountId ->
                val dialogId = dialog.dialogId
                // Uses the first activity whose type counts as a watch type, and falls back to the
                // activityId of a default ActivityData when there is none.
                val activityId = dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }?.activityId ?: ActivityData().activityId
                val watchActivityType = watchContentProviderUseCase.getWatchActivityType(dialog)
                val watchedLine = WatchedLineEntity(
                    progressStatus = ProgressStatus.STARTED.id,
                    dialogLineId = line.lineId
                )
                dialogProgressRepository.saveWatchProgress(accountId, dialogId, activityId, watchActivityType, watchedLine)
            }

    /**
     * Stores the line as COMPLETED, then queues a DIALOG_LINE_WATCH event; because of andThen, the
     * event is queued only if the local save completes.
     */
    override fun saveWatchedLine(dialog: DialogData, line: LineData, progress: Float): Completable =
        getActiveAccountId()
            .flatMapCompletable { accountId ->
                val eventDate = sessionTime
                val dialogId = dialog.dialogId
                val lineId = line.lineId
                val lineCount = dialog.lines.size
                val activityId = dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }?.activityId ?: ActivityData().activityId
                val watchActivityType = watchContentProviderUseCase.getWatchActivityType(dialog)
                val activityTypeId = watchActivityType.id
                // Joins the three values as text with no separator; for example activityId 12,
                // accountId 345 and eventDate 5000 give "123455000". The start, line and complete
                // events of one session share this id.
                val activitySessionId = activityId.toString() + accountId + eventDate
                val watchedLine = WatchedLineEntity(
                    progressStatus = ProgressStatus.COMPLETED.id,
                    dialogLineId = line.lineId
                )
                dialogProgressRepository.saveWatchProgress(accountId, dialogId, activityId, watchActivityType, watchedLine)
                    .andThen(Completable.fromCallable {
                        // Sends lineCount as the total number of lines in the dialog, not the
                        // position of this line, and passes 1 as sessionTypeId.
                        val payload = buildWatchPayload(accountId, lineId, progress, 1, lineCount, activityId, activityTypeId, activitySessionId)
                        progressEventUseCase.queueEvent(payload)
                    })
            }

    /**
     * Reports false when the progress has no activityProgress or its completed flag is null.
     */
    override fun isWatchActivityCompleted(dialogId: Long, activityType: ActivityType): Observable<Boolean> =
        dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialogId, activityType)
            .map { it.activityProgress?.completed ?: false }

    /**
     * Queues the START_ACTIVITY_WATCH event; fromCallable puts off reading sessionTime and
     * building the payload until subscription.
     */
    override fun syncStartActivity(dialog: DialogData): Completable {
        return getActiveAccountId()
            .flatMapCompletable { accountId ->
                Completable.fromCallable {
                    val eventDate = sessionTime
                    val activityId = dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }?.activityId ?: ActivityData().activityId
                    val watchActivityType = watchContentProviderUseCase.getWatchActivityType(dialog)
                    val activitySessionId = activityId.toString() + accountId + eventDate

                    val payload = buildStartActivityPayload(accountId, activityId, watchActivityType.id, activitySessionId)
                    progressEventUseCase.queueEvent(payload)
                }
            }
    }

    /**
     * Builds two Completables that run together: one queues the completion event, awards XP and
     * marks local progress completed; the other adds the course to the account's content.
     */
    override fun syncCompleteActivity(dialog: DialogData, watchCompletedWhenCqEnabled: Boolean, secondsOnTask: Long): Completable {
        val completeActivity = getActiveAccountId()
            .flatMapCompletable { accountId ->
                Completable.fromCallable {
                    val eventDate = sessionTime
                    val activityId = dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }?.activityId ?: ActivityData().activityId
                    // For students, the reported type depends only on watchCompletedWhenCqEnabled;
                    // for other users it is the provider's watch type for the dialog.
                    val activityType =
                        if (affiliatedClassUseCase.isStudent().blockingFirst()) {
                            if (watchCompletedWhenCqEnabled) ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION else ActivityType.DIALOG_WATCH
                        } else {
                            watchContentProviderUseCase.getWatchActivityType(dialog)
                        }
                    val activitySessionId = activityId.toString() + accountId + eventDate

                    val payload = buildCompleteActivityPayload(secondsOnTask, activityId, activityType.id, activitySessionId)
                    progressEventUseCase.queueEvent(payload)

                    // XP is awarded only for plain DIALOG_WATCH, so a student who finished with
                    // comprehension questions enabled earns no watch XP here.
                    if (activityType == ActivityType.DIALOG_WATCH) {
                        val xPReference = xPReferenceUseCase.getXPReference(true).blockingFirst()
                        // Unlike activitySessionId, this id is built without the session time, so
                        // it repeats for the same account, activity and type.
                        val sessionID = "$accountId$activityId${activityType.id}${ProgressType.COMPLETE_ACTIVITY_WATCH.type}"
                        accountDailyGoalUseCase.onExperienceEarned(sessionID, xPReference.watch)
                    }
                }
            }
            .andThen(Completable.fromAction {
                // Looks up progress with the provider's watch type, which for students can differ
                // from the activityType reported in the event above.
                val watchActivityType = watchContentProviderUseCase.getWatchActivityType(dialog)
                val activityProgress = dialogActivityProgressProviderUseCase
                    .getDialogActivityProgress(dialog.dialogId, watchActivityType)
                    .blockingFirst()
                    .activityProgress

                // When no activityProgress exists for this dialog and type, nothing is marked
                // completed or saved.
                activityProgress?.apply {
                    completed = true
                    dialogProgressRepository.saveDialogActivityProgress(this).blockingAwait()
                }
            })

        // Built when syncCompleteActivity is called, using the courseId that setup stored at that
        // time.
        val addToMyContent =
            if (courseId != null && courseId != 0L) accountContentRepository.addCourse(courseId!!)
            else Completable.complete()

        // mergeArray subscribes to both at once; the result completes when both finish and fails
        // if either one fails.
        return Completable.mergeArray(
            completeActivity,
            addToMyContent
        )
    }

    /**
     * Saves one selected word against the dialog's learn activity, not its watch activity.
     */
    override fun selectWord(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        wordHeadId: Long,
        wordInstanceId: Long,
        lineId: Long,
        sequence: Int
    ): Completable =
        Observables
            .zip(getActiveAccountId(), getLearnActivityId(dialogId, unitId, courseId))
            .flatMapCompletable { (accountId, learnActivityId) ->
                wordRepository.saveSelectedWords(
                    accountId, learnActivityId, listOf(
                        SelectedWordEntity(
                            wordHeadId = wordHeadId,
                            activityId = learnActivityId,
                            accountId = accountId,
                            linedId = lineId,
                            wordInstanceId = wordInstanceId,
                            sequence = sequence
                        )
                    )
                )
            }

    /**
     * Passes straight through to the comprehension quiz settings use case.
     */
    override fun isComprehensionQuizEnabled(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean> =
        comprehensionQuizSettingsUseCase.isComprehensionQuestionsEnabled(dialogId, unitId, courseId)

    /**
     * Emits true when the comprehension questions left after removeCorrectlyAnsweredQuestions
     * differ in count from the full list; for example 5 questions leaving 3 gives true, and 5
     * leaving 5 gives false.
     */
    override fun hasStartedAnsweringCq(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .flatMap { dialogData ->
                val comprehensionQuestions = dialogData.comprehensionQuestions
                val answeredFullyCQSet = comprehensionQuestions.removeCorrectlyAnsweredQuestions()
                Observable.just(comprehensionQuestions.size != answeredFullyCQSet.size)
            }

    // The account id is cached after the first lookup of the active account.
    private fun getActiveAccountId(): Observable<Long> =
        if (accountId != null) {
            // Cache hit: emits the stored id without touching the repository.
            Observable.just(accountId!!)
        } else {
            // Cache miss: each subscription made before the first lookup finishes queries the
            // repository again, and the map stores the result for later calls.
            accountRepository.getActiveAccount()
                .toObservable()
                .map { account ->
                    accountId = account.accountId
                    account.accountId
                }
        }

    /**
     * Not cached; the active account is queried on every call, and its siteLanguage is used as the
     * native language.
     */
    private fun getAccountNativeLanguage(): Observable<String> =
        accountRepository.getActiveAccount()
            .toObservable()
            .map { account -> account.siteLanguage }

    /**
     * Returns 0 when the dialog has no DIALOG_LEARN activity, and selectWord then saves the word
     * under activity id 0.
     */
    private fun getLearnActivityId(dialogId: Long, unitId: Long, courseId: Long): Observable<Long> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialogData ->
                dialogData.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_LEARN.id }?.activityId
                    ?: 0L
            }

    /**
     * Builds the DIALOG_LINE_WATCH event as a JSON string; the setup-time activitySessionId and
     * the current-time sessionLineTimeKey are both sent.
     */
    private fun buildWatchPayload(accountId: Long, dialogLineId: Long, progress: Float, sessionTypeId: Long, lineCount: Int, activityId: Long, activityTypeId: Long, activitySessionId: String): String {
        val payload = JsonObject().apply {
            addProperty("type", ProgressType.DIALOG_LINE_WATCH.toString())
            addProperty("accountID", accountId)
            addProperty("dialogLineID", dialogLineId)
            addProperty("progress", progress)
            addProperty("sessionTypeID", sessionTypeId)
            // This reads the adjusted date again, so it is the line's time, not the session's time
            // in activitySessionId.
            addProperty("sessionLineTimeKey", ProgressEventUtil.getAdjustedDate().toSessionTimeFormatString())
            // eventTime is read as each payload is built, so it marks when the event was queued,
            // not when the session started.
            addProperty("eventTime", ProgressEventUtil.getEventTime())
            addProperty("lineCount", lineCount)
            addProperty("activityID", activityId)
            addProperty("activityTypeID", activityTypeId)
            addProperty("activitySessionID", activitySessionId)
            // The same course check appears in all three payload builders; null and 0 both mean no
            // course.
            if (courseId != null && courseId != 0L) {
                addProperty("courseID", courseId)
            }
        }
        // The event is queued as serialized JSON text, not as the JsonObject.
        return payload.toString()
    }

    /**
     * Unlike the complete payload, this one carries accountID but no dialogId.
     */
    private fun buildStartActivityPayload(accountId: Long, activityId: Long, activityTypeId: Long, activitySessionId: String): String {
        val payload = JsonObject().apply {
            addProperty("type", ProgressType.START_ACTIVITY_WATCH.toString())
            addProperty("accountID", accountId)
            addProperty("eventTime", ProgressEventUtil.getEventTime())
            addProperty("activityID", activityId)
            addProperty("activityTypeID", activityTypeId)
            addProperty("activitySessionID", activitySessionId)
            if (courseId != null && courseId != 0L) {
                addProperty("courseID", courseId)
            }
        }
        return payload.toString()
    }

    /**
     * Carries timeOnTask as given by the caller and dialogId from setup, but no accountID.
     */
    private fun buildCompleteActivityPayload(timeOnTask: Long, activityId: Long, activityTypeId: Long, activitySessionId: String): String {
        val payload = JsonObject().apply {
            addProperty("type", ProgressType.COMPLETE_ACTIVITY_WATCH.toString())
            addProperty("timeOnTask", timeOnTask)
            addProperty("eventTime", ProgressEventUtil.getEventTime())
            addProperty("activityID", activityId)
            addProperty("activityTypeID", activityTypeId)
            addProperty("activitySessionID", activitySessionId)
            // Reads the dialogId field from setup, not dialog.dialogId from the DialogData passed
            // to syncCompleteActivity.
            addProperty("dialogId", dialogId)
            if (courseId != null && courseId != 0L) {
                addProperty("courseID", courseId)
            }
        }
        return payload.toString()
    }

    companion object {
        private const val TAG = "WatchModeInteractor"
    }
}
