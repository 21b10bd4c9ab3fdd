/*
 * Runs the chatbot discussion activity. It loads a dialog's discussion questions together with the
 * learner's saved answers, and it queues progress events for start, draft, answer and completion.
 * It also fetches speech feedback for a transcription, chooses a next action from plan and
 * eligibility data, and forwards recording and feedback timings to the event tracker. Every
 * progress event is a JSON object stamped with the active account, an event time and a session ID,
 * and it is handed to the progress event queue. Completion and answer submissions flush that queue
 * afterwards. The event builders and getNextActionFocus share one cached account loaded through
 * getActiveAccount.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.toTranscriptionFeedback
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.PlanType
import com.galteren.android.core.lib.enums.SessionStatus
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.presentation.data.ExperiencePointsReferenceData
import com.galteren.android.core.lib.presentation.data.toTestQuestionData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.chatbot.ChatBotFeedbackEvent
import com.galteren.android.monitoring.data.instana.chatbot.ChatBotPerformanceEvent
import com.galteren.android.monitoring.data.instana.chatbot.ChatBotRecordingEvent
import com.galteren.android.monitoring.data.instana.chatbot.ChatBotStartRecordingSessionEvent
import com.galteren.android.monitoring.utils.NetworkUtils
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.wls.chatbot.data.ChatBotData
import com.galteren.android.player.module.wls.chatbot.data.ChatBotVariant
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData
import com.galteren.android.player.module.wls.chatbot.data.toChatBotQuestionProgressData
import com.galteren.android.player.module.wls.chatbot.data.toSpeechFeedbackData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Implements ChatBotUseCase with injected collaborators; its only mutable state is the cached
 * account field below.
 */
class ChatBotInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val discussionRepository: DiscussionRepository,
    private val accountRepository: AccountRepository,
    private val tutorSessionRepository: TutorSessionRepository,
    private val progressEventUseCase: ProgressEventUseCase,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val lessonEligibilityUseCase: LessonEligibilityUseCase,
    private val eventTracker: EventTracker
) : ChatBotUseCase {

    /**
     * Cached active account; getActiveAccount fills it after a successful load and nothing in this
     * class clears it, so later calls reuse the same entity.
     */
    private var account: AccountEntity? = null

    /**
     * Emits one ChatBotData for each dialog emission, pairing the dialog's discussion questions
     * with the learner's saved progress on them.
     */
    override fun loadChatBotData(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
    ): Observable<ChatBotData> {
            return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .flatMap { dialogData ->
                with(dialogData.activities.find { it.activityTypeId == ActivityType.DIALOG_DISCUSSION.id }) {
                    val discActivityId = this?.activityId ?: 0L
                    val variant = ChatBotVariant.parse(this?.activityTypeVariantId ?: 0)

                    // Each repository question is mapped to test question data, keeping the
                    // repository's order.
                    val getDialogQuestionsObservable =
                        discussionRepository.getQuestions(discActivityId).map { it.map { it.toTestQuestionData() } }
                    // Progress is looked up with the repository's active account directly rather
                    // than the cached one, and each saved question progress becomes chatbot
                    // progress data.
                    val getQuestionsProgressObservable = accountRepository.getActiveAccount().flatMapObservable { account ->
                        discussionRepository.getDiscussionHistory(discActivityId, account.accountId)
                    }
                        .map { it.complQuestionsProgresses.map { qp -> qp.toChatBotQuestionProgressData() } }
                        .onErrorReturn { e ->
                            e.printStackTrace()
                            // A history failure is printed and turned into an empty list, so the
                            // chatbot still loads with no prior answers; failures while loading
                            // questions are not caught here and end the stream.
                            emptyList()
                        }

                    // zip pairs the nth question list with the nth progress list, so one emission
                    // from each source builds exactly one ChatBotData, which also carries the
                    // dialog's small video URL.
                    return@flatMap Observable.zip(
                        getDialogQuestionsObservable,
                        getQuestionsProgressObservable,
                        BiFunction { questions, progresses -> ChatBotData(discActivityId, questions, progresses, variant, dialogData.smallVideoUrl) })
                }
            }


    }

    /**
     * Queues a start-discussion event without flushing it; the event goes out on a later flush.
     */
    override fun sendStartActivityEvent(activityId: Long, courseId: Long): Completable {
        return getActiveAccount().flatMapCompletable() {
            Completable.fromCallable {
                val date = ProgressEventUtil.getAdjustedDate().time
                val eventTime = ProgressEventUtil.getEventTime()
                // The session ID joins activity ID, account ID and adjusted date with no
                // separator, e.g. activity 12, account 345 and date 1000 give "123451000".
                val sessionId = "$activityId${it.accountId}$date"
                val event: JsonObject = JsonObject()
                event.addProperty("type", ProgressType.START_DISCUSSION.toString())
                event.addProperty("accountID", it.accountId)
                event.addProperty("eventTime", eventTime)
                event.addProperty("activityID", activityId)
                event.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                event.addProperty("activitySessionID", sessionId)
                // A course ID of 0 means no course, and the courseID field is then left out.
                if(courseId != 0L)
                    event.addProperty("courseID", courseId)
                progressEventUseCase.queueEvent(event.toString())
            }
        }
    }

    /**
     * For each progress value of the dialog's discussion activity, queues and flushes a completion
     * event only if the activity is not already marked completed; otherwise it completes with
     * nothing sent.
     */
    override fun sendCompleteActivityEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        timeOnTask: Long,
    ): Completable {
        return isDiscussionActivityCompleted(dialogId).flatMapCompletable { isCompleted ->
            if(isCompleted) Completable.complete()
            else {
                // The flush is chained after the queue step, so the completion event is included
                // in it.
                getActiveAccount().flatMapCompletable{
                    Completable.fromCallable {
                        val date = ProgressEventUtil.getAdjustedDate().time
                        val eventTime = ProgressEventUtil.getEventTime()
                        val sessionId = "$activityId${it.accountId}$date"
                        val event: JsonObject = JsonObject()
                        event.addProperty("activityID", activityId)
                        event.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                        event.addProperty("type", ProgressType.COMPLETE_ACTIVITY_DISCUSSION.toString())
                        event.addProperty("timeOnTask", timeOnTask)
                        event.addProperty("eventTime", eventTime)
                        event.addProperty("accountID", it.accountId)
                        event.addProperty("activitySessionID", sessionId)
                        if (courseId != 0L)
                            event.addProperty("courseID", courseId)
                        progressEventUseCase.queueEvent(event.toString())
                    }.andThen(Completable.fromCallable {  progressEventUseCase.flushEvents() })
                }
            }
        }
    }

    /**
     * Missing activity progress is treated as not completed, which lets the completion event be
     * sent.
     */
    private fun isDiscussionActivityCompleted(dialogId: Long): Observable<Boolean> =
        dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialogId, ActivityType.DIALOG_DISCUSSION)
            .map { dialogActivityProgress ->
                dialogActivityProgress.activityProgress?.completed ?: false
            }


    /**
     * Queues a draft event for an intermediate answer without flushing; unlike the answer event,
     * it carries no feedback and credits no XP.
     */
    override fun sendDiscussionQuestionDraftEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        transcriptionResult: TranscriptionResult,
    ): Completable {
        return getActiveAccount().flatMapCompletable{
            Completable.fromCallable {
                val date = ProgressEventUtil.getAdjustedDate().time
                val eventTime = ProgressEventUtil.getEventTime()
                val sessionId = "$activityId${it.accountId}$date"
                val event: JsonObject = JsonObject()
                event.addProperty("activityID", activityId)
                event.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                event.addProperty("type", ProgressType.DISCUSSION_QUESTION_DRAFT.toString())
                event.addProperty("dialogId", dialogId)
                // A null audio URL is sent as an empty string so the field is always present.
                event.addProperty("audioUrl", transcriptionResult.audioUrl ?: "")
                event.addProperty("userCorrected", userCorrected)
                event.addProperty("transcribedText", transcriptionResult.transcribedText)
                event.addProperty("questionId", questionId)
                event.addProperty("eventTime", eventTime)
                event.addProperty("accountID", it.accountId)
                event.addProperty("activitySessionID", sessionId)
                if (courseId != 0L)
                    event.addProperty("courseID", courseId)
                // The transcription result is serialized with Gson and parsed back, so it nests as
                // a JSON object under transcriptionData instead of as a string; asJsonObject needs
                // the serialized form to be an object.
                val gson = Gson()
                val transcriptionJson = gson.toJson(transcriptionResult)
                val transcriptionElement = JsonParser().parse(transcriptionJson)
                event.add("transcriptionData", transcriptionElement.asJsonObject)
                progressEventUseCase.queueEvent(event.toString())
            }
        }

    }

    /**
     * Requests server feedback first, and only after a response arrives queues and flushes the
     * answer event and then emits the mapped speech feedback. A failed request ends the stream
     * before any answer event is queued.
     */
    override fun submitFeedback(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        questionTranscript: String,
        transcriptionResult: TranscriptionResult,
    ): Observable<SpeechFeedbackData> {
        // The payload takes its account and question IDs from the transcription result, sending a
        // null question ID as 0, while the answer event below uses the questionId argument.
        return discussionRepository.getTranscriptionResultFeedback(TranscriptionResultPayload(transcriptionResult.accountId,transcriptionResult.questionId ?: 0L, questionTranscript, userCorrected, transcriptionResult))
            .flatMap { feedbackResponse: FeedbackResponse ->
                sendDiscussionQuestionAnswerEvent(
                    dialogId,
                    courseId,
                    activityId,
                    questionId,
                    userCorrected,
                    transcriptionResult.transcribedText ?: "",
                    transcriptionResult.audioUrl ?: "",
                    feedbackResponse
                ).andThen(Completable.fromCallable {  progressEventUseCase.flushEvents() })
                    .andThen(Observable.just(feedbackResponse.toTranscriptionFeedback().toSpeechFeedbackData()))
            }

    }

    /**
     * Queues the answer event with the full feedback response nested under speechFeedback, then
     * credits daily-goal XP in the same callable.
     */
    private fun sendDiscussionQuestionAnswerEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        transcribedText: String,
        audioUrl: String,
        feedbackResponse: FeedbackResponse,
    ): Completable {
        return getActiveAccount().flatMapCompletable{
            Completable.fromCallable {
                val date = ProgressEventUtil.getAdjustedDate().time
                val eventTime = ProgressEventUtil.getEventTime()
                val sessionId = "$activityId${it.accountId}$date"
                val event: JsonObject = JsonObject()
                event.addProperty("activityID", activityId)
                event.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                event.addProperty("type", ProgressType.DISCUSSION_QUESTION_ANSWER.toString())
                // Of the events built here, only this one carries the account's geolocated
                // country.
                event.addProperty("geoLocationCountry", it.geolocatorCountry)
                event.addProperty("dialogId", dialogId)
                event.addProperty("audioUrl", audioUrl)
                event.addProperty("userCorrected", userCorrected)
                event.addProperty("transcribedText", transcribedText)
                event.addProperty("questionId", questionId)
                event.addProperty("eventTime", eventTime)
                event.addProperty("accountID", it.accountId)
                event.addProperty("activitySessionID", sessionId)
                if (courseId != 0L)
                    event.addProperty("courseID", courseId)
                // Same Gson round trip as the draft event, so the feedback nests as an object and
                // must serialize to a JSON object.
                val gson = Gson()
                val feedbackResponseJson = gson.toJson(feedbackResponse)
                val feedbackResponseElement = JsonParser().parse(feedbackResponseJson)
                event.add("speechFeedback", feedbackResponseElement.asJsonObject)
                progressEventUseCase.queueEvent(event.toString())

                (xPReferenceUseCase.getXPReference(true).blockingFirst() as ExperiencePointsReferenceData).let { xp ->
                    // Falls back to 15 XP when the reference has no discussion value
                    val valueXp = if (xp.discussion == 0) 15 else xp.discussion
                    // The key joins account, activity, activity type, question and event type with
                    // no separator, so the same account, activity and question always give the
                    // same key.
                    val key =
                        "${it.accountId}${activityId}${ActivityType.DIALOG_DISCUSSION.id}${questionId}${ProgressType.DISCUSSION_QUESTION_ANSWER.type}"
                    // The XP reference is read with blockingFirst inside the callable, so this
                    // step waits for the first reference value before the Completable finishes.
                    accountDailyGoalUseCase.onExperienceEarned(key, valueXp)
                }
            }
        }
    }

    /**
     * Maps the active account to a next action. Paying users on VIDEO_LEARNING get
     * MY_ENGLISH_WITH_UPGRADE once their latest LT session is scheduled or completed, else
     * SCHEDULE_GL. Other paying users get SCHEDULE_GL if GL eligible, else MY_ENGLISH. Non-paying
     * users get SCHEDULE_FL if LT eligible, else UPGRADE.
     */
    override fun getNextActionFocus(): Observable<NextActionFocus> {
        return getActiveAccount().map {
            // Plan, payment status and LT eligibility are each read synchronously with
            // blockingFirst inside map, so this emission waits for all of them.
            val planId = featureKnobUseCase.getPlanId().blockingFirst() as Int
            val isPaidUser = featureKnobUseCase.isPayingUser().blockingFirst() as Boolean
            val planType = PlanType.parse(planId)
            val hasFLEligibility = lessonEligibilityUseCase.isEligible(SessionType.LT).blockingFirst() as Boolean
            when {
                isPaidUser -> {
                    // GL eligibility is read only on the paying branch.
                    val hasGLEligibility = lessonEligibilityUseCase.isEligible(SessionType.GL).blockingFirst() as Boolean
                    when {
                        planType == PlanType.VIDEO_LEARNING -> {
                            // Reads the account's latest LT session with the flag set to true;
                            // when it has no session entity, the status counts as UNSCHEDULED.
                            val latestSession = tutorSessionRepository.getLatestLtSession(it.accountId, true).blockingFirst() as ComplTutorSessionEntity
                            val sessionStatus = latestSession.tutorSessionEntity?.let { session -> SessionStatus.fromString(session.status) } ?: SessionStatus.UNSCHEDULED
                            // For example, a SCHEDULED or COMPLETED status gives
                            // MY_ENGLISH_WITH_UPGRADE, while UNSCHEDULED or any other status gives
                            // SCHEDULE_GL.
                            if (sessionStatus == SessionStatus.SCHEDULED || sessionStatus == SessionStatus.COMPLETED) {
                                NextActionFocus.MY_ENGLISH_WITH_UPGRADE
                            } else {
                                NextActionFocus.SCHEDULE_GL
                            }
                        }
                        // Reached only by paying users whose plan is not VIDEO_LEARNING.
                        hasGLEligibility -> {
                            NextActionFocus.SCHEDULE_GL
                        }
                        else -> NextActionFocus.MY_ENGLISH
                    }
                }
                // Reached only by non-paying users; LT eligibility alone decides between
                // SCHEDULE_FL and UPGRADE.
                hasFLEligibility -> NextActionFocus.SCHEDULE_FL
                else -> NextActionFocus.UPGRADE
            }
        }
    }

    /**
     * Records a single event for the record-button click, tagged with dialog, course, activity and
     * network type; it opens no timed event.
     */
    override fun sendStartRecordingClickEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType,
    ) {
        eventTracker.recordEvent(
            ChatBotStartRecordingSessionEvent()
                .setActivityId(activityId)
                .setDialogId(dialogId)
                .setCourseId(courseId)
                .setNetWorkEffectiveType(netWorkType)
        )
    }

    /**
     * Opens a timed recording event, which stopRecordingPerformanceTracking later closes through
     * the event identifier.
     */
    override fun startRecordingPerformanceTracking() {
        println("ChatBotInteractor startRecordingPerformanceTracking")
        eventTracker.startEvent(ChatBotRecordingEvent())
    }

    override fun stopRecordingPerformanceTracking(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType,
        statusCode: Int,
        errorMessage: String,
        recognitionWarningCode: Int,
        recognitionRejectionCode: Int
    ) {
        println("ChatBotInteractor stopRecordingPerformanceTracking")
        // A new recording event is built to carry the recognition warning and rejection codes,
        // network type, IDs, status code and error message.
        val event: ChatBotPerformanceEvent = ChatBotRecordingEvent()
            .setRecognitionRejectionCode(recognitionRejectionCode)
            .setRecognitionWarningCode(recognitionWarningCode)
            .setNetWorkEffectiveType(netWorkType)
            .setDialogId(dialogId)
            .setCourseId(courseId)
            .setActivityId(activityId)
            .setStatusCode(statusCode)
            .setErrorMessage(errorMessage)
        // Stops the timed entry by the event's identifier, merges in the fields of the new event,
        // then records it, in that chained order.
        eventTracker.stopEvent(event.identifier).upsertEvent(event).recordEvent(event.identifier)
    }

    /**
     * Opens a timed feedback event, closed later by stopFeedbackPerformanceTracking.
     */
    override fun startFeedbackPerformanceTracking() {
        eventTracker.startEvent(ChatBotFeedbackEvent())
    }

    override fun stopFeedbackPerformanceTracking(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType,
        statusCode: Int,
        errorMessage: String
    ) {
        // Same shape as the recording event but without recognition codes.
        val event: ChatBotPerformanceEvent =
            ChatBotFeedbackEvent()
                .setNetWorkEffectiveType(netWorkType)
                .setDialogId(dialogId)
                .setCourseId(courseId)
                .setActivityId(activityId)
                .setStatusCode(statusCode)
                .setErrorMessage(errorMessage)
        // Same stop, upsert and record chain as for recording, keyed by the feedback event's
        // identifier.
        eventTracker.stopEvent(event.identifier).upsertEvent(event).recordEvent(event.identifier)
    }

    // Returns the cached account, loading and caching it on first use
    private fun getActiveAccount(): Observable<AccountEntity> {
       // Once cached, the account is emitted at once without a repository query; a failed first
       // load leaves the cache empty, so the next call queries again.
       return account?.let { Observable.just(it) } ?: accountRepository.getActiveAccount().toObservable().map { account = it; it }
    }
}
