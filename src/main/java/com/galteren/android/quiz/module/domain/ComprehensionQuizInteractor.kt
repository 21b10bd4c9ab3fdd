/*
 * Drives the comprehension questions of a dialog's watch activity: it loads questions from the
 * repository, records each chosen answer locally and as a queued progress event, credits
 * daily-goal experience for correct answers, and marks the watch activity completed in cached
 * dialog progress. Queued events stay in the progress event queue until syncProgressEvents flushes
 * them. Most methods first resolve the account through getActiveAccountId, which caches the id in
 * a field after the first lookup. Several steps block inside Rx callbacks with blockingFirst or
 * blockingAwait, so they wait on whatever thread subscribes.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.data.allAnsweredCorrectly
import com.galteren.android.core.lib.presentation.data.removeCorrectlyAnsweredQuestions
import com.galteren.android.core.lib.presentation.data.toTestQuestionData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ComprehensionQuizInteractor @Inject constructor(
    private val comprehensionQuizRepository: ComprehensionQuizRepository,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val accountRepository: AccountRepository,
    private val progressEventUseCase: ProgressEventUseCase,
    private val dialogProgressRepository: DialogProgressRepository
) : ComprehensionQuizUseCase {

    /**
     * Set by the first getActiveAccountId lookup and never cleared here, so this instance keeps
     * using that account even if the active account later changes.
     */
    private var accountId: Long? = null

    override fun getQuiz(
        activityId: Long,
        filtered: Boolean
    ): Observable<List<TestQuestionData>> {
        // Flattens the repository's list, converts each item and regathers them with toList, so a
        // list is emitted only once the repository stream completes; when filtered is true the
        // list also passes through removeCorrectlyAnsweredQuestions.
        return comprehensionQuizRepository.getQuestion(activityId)
            .flatMapIterable { it }
            .map { it.toTestQuestionData() }
            .toList()
            .map {
                return@map if (!filtered) it else it.removeCorrectlyAnsweredQuestions()
            }
            .toObservable()
    }

    override fun hasQuiz(activityId: Long): Observable<Boolean> =
        comprehensionQuizRepository.hasAvailableQuestions(activityId)

    override fun finishedQuiz(activityId: Long): Observable<Boolean> =
        getQuiz(activityId)
            .flatMap {
                return@flatMap Observable.just(it.allAnsweredCorrectly())
            }

    /**
     * Saves the selected answer locally first; only after that completes are the choice event
     * queued and, for a correct answer, experience credited, so a failed save skips both.
     */
    override fun syncSelectedAnswer(
        watchActivityId: Long,
        cq: TestQuestionData,
        answer: AnswerData
    ) =
        getActiveAccountId().flatMapCompletable { accountId ->
            val questionId = cq.activityDataQuestionId
            // No correct answer among the choices is reported as 0
            val correctAnswerId = cq.answers.firstOrNull {
                it.correct
            }?.activityDataAnswerId ?: 0L
            val activityTypeId = ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.id
            // The leading empty string makes + concatenate instead of adding the Longs: watch
            // activity 12, account 345 and adjusted time 1000 give the session id "123451000".
            val activitySessionId =
                "" + watchActivityId + accountId + ProgressEventUtil.getAdjustedDate().time

            val selectedAnswer = SelectedAnswerEntity(
                activityId = watchActivityId,
                questionId = questionId,
                selectedAnswerId = answer.activityDataAnswerId,
                correct = answer.correct,
                accountId = accountId
            )

            comprehensionQuizRepository.saveSelectedAnswer(selectedAnswer)
                .andThen(
                    Completable.fromCallable {

                        val payload = buildSelectedAnswerPayload(
                            questionId = questionId,
                            accountId = accountId,
                            correctAnswerId = correctAnswerId,
                            correct = answer.correct,
                            activityId = watchActivityId,
                            selectedAnswerId = answer.activityDataAnswerId,
                            activityTypeId = activityTypeId,
                            activitySessionId = activitySessionId
                        )

                        progressEventUseCase.queueEvent(payload)

                        // Experience is credited only for correct answers; blockingFirst waits for
                        // the XP reference on the subscribing thread, and its watch value is the
                        // amount passed on.
                        if (answer.correct) {
                            val exPointRef =
                                xPReferenceUseCase.getXPReference(true).blockingFirst()
                            // Starting with accountId.toString() turns every following + into a
                            // string append, joining account, watch activity, activity type,
                            // question and progress type into one key.
                            val checkpointKey =
                                accountId.toString() + watchActivityId + activityTypeId + questionId + ProgressType.WATCH_COMPREHENSION_CHOICE.type

                            accountDailyGoalUseCase.onExperienceEarned(
                                checkpointKey,
                                exPointRef.watch
                            )
                        }
                    }
                )
        }

    /**
     * Events queued by syncSelectedAnswer and syncCompleteActivity are sent only here, when the
     * returned Completable is subscribed.
     */
    override fun syncProgressEvents(): Completable = Completable.fromCallable { progressEventUseCase.flushEvents() }

    /**
     * Queues the completion event first and only then marks the dialog's watch progress entry as
     * completed, so a failure while queueing skips the progress update.
     */
    override fun syncCompleteActivity(
        dialogId: Long,
        watchActivityId: Long,
        secondsOnTask: Long,
        courseId: Long
    ): Completable =
        getActiveAccountId()
            .flatMapCompletable { accountId ->
                Completable.fromCallable {
                    val activityType = ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION

                    val activitySessionId =
                        "" + watchActivityId + accountId + ProgressEventUtil.getAdjustedDate().time

                    val payload = buildCompleteActivityPayload(
                        timeOnTask = secondsOnTask,
                        activityId = watchActivityId,
                        activityTypeId = activityType.id,
                        activitySessionId = activitySessionId,
                        courseId = courseId
                    )

                    progressEventUseCase.queueEvent(payload)
                }
            }
            .andThen(Completable.fromAction {
                // Waits on the cache-only progress lookup; a dialog with no stored progress yields
                // default entities rather than an error.
                val progress = getActivityWatchProgress(dialogId).blockingFirst()

                val activityProgress = progress.activityProgress

                // Only an existing activity progress is updated; its type is set to the
                // comprehension question type before the save, which blockingAwait waits for.
                if (activityProgress != null) {
                    activityProgress.completed = true
                    activityProgress.activityTypeId =
                        ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.id

                    dialogProgressRepository.saveDialogActivityProgress(
                        activityProgress
                    ).blockingAwait()

                } else Completable.complete()
            })

    /**
     * Reports false when the located watch entry carries no activityProgress.
     */
    override fun hasCompletedWatchActivity(dialogId: Long) =
        getActivityWatchProgress(dialogId)
            .flatMap {
                Observable.just(it.activityProgress?.completed ?: false)
            }

    /**
     * Serialises one answer choice as a JSON string for the progress event queue; eventTime is
     * taken when the payload is built.
     */
    private fun buildSelectedAnswerPayload(
        questionId: Long,
        accountId: Long,
        correctAnswerId: Long,
        correct: Boolean,
        activityId: Long,
        selectedAnswerId: Long,
        activityTypeId: Long,
        activitySessionId: String
    ): String {
        val payloadJson = JsonObject()
        payloadJson.addProperty("type", ProgressType.WATCH_COMPREHENSION_CHOICE.toString())
        payloadJson.addProperty("questionID", questionId)
        payloadJson.addProperty("accountID", accountId)
        payloadJson.addProperty("correctAnswerID", correctAnswerId)
        payloadJson.addProperty("correct", correct)
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("activityID", activityId)
        payloadJson.addProperty("selectedAnswerID", selectedAnswerId)
        payloadJson.addProperty("activityTypeID", activityTypeId)
        payloadJson.addProperty("activitySessionID", activitySessionId)
        return payloadJson.toString()
    }

    private fun buildCompleteActivityPayload(
        timeOnTask: Long,
        activityId: Long,
        activityTypeId: Long,
        activitySessionId: String,
        courseId: Long
    ): String {
        val payloadJson = JsonObject()
        payloadJson.addProperty("type", ProgressType.COMPLETE_ACTIVITY_WATCH.toString())
        payloadJson.addProperty("timeOnTask", timeOnTask)
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("activityID", activityId)
        payloadJson.addProperty("activityTypeID", activityTypeId)
        payloadJson.addProperty("activitySessionID", activitySessionId)
        // A courseId of 0 leaves the key out: courseId 0 gives a payload without courseID, while
        // 42 adds "courseID":42.
        if (courseId != 0L) payloadJson.addProperty("courseID", courseId)
        return payloadJson.toString()
    }

    /**
     * Returns the cached id at once when present; otherwise reads the active account and stores
     * its id inside the map, so the repository is asked again only while the field is still null.
     */
    private fun getActiveAccountId(): Observable<Long> {
        return when (val accountId = accountId) {
            null -> accountRepository.getActiveAccount().toObservable()
                .map {
                    this.accountId = it.accountId
                    return@map it.accountId
                }
            else -> Observable.just(accountId)
        }
    }

    /**
     * Reads dialog progress from cache only, turns DataNotFoundException into a default
     * ComplDialogProgressEntity while other errors still propagate, and picks the first activity
     * progress that ActivityType.isWatch accepts, or a new ComplActivityProgressEntity when none
     * matches.
     */
    private fun getActivityWatchProgress(dialogId: Long): Observable<ComplActivityProgressEntity> {
        return getActiveAccountId()
            .flatMap { accountId ->
                return@flatMap dialogProgressRepository.getDialogProgress(
                    dialogId = dialogId,
                    accountId = accountId,
                    cacheOnly = true
                )
            }
            .onErrorResumeNext { throwable: Throwable ->
                when (throwable) {
                    is DataNotFoundException -> {
                        Observable.just(ComplDialogProgressEntity())
                    }
                    else -> Observable.error(throwable)
                }
            }
            .map { progress ->
                progress.activityProgresses.firstOrNull {
                    ActivityType.isWatch(it.activityProgress!!.activityTypeId)
                } ?: ComplActivityProgressEntity()
            }
    }
}
