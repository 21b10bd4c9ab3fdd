/*
 * Implements the speak-mode use case. It uploads a spoken-line recording for scoring, stores the
 * chosen lines and per-line results, and queues start, per-line and completion progress events as
 * JSON strings. Nearly every operation first resolves the active account through getActiveAccount,
 * which keeps the entity in the account field after the first load so later calls reuse it. The
 * event methods find the speak activity id through getSpeakActivityId and block on it inside Rx
 * callables, so they hold the thread they are subscribed on. Completion also marks the stored
 * speak progress as completed and, for a nonzero course id, adds the course.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.RecordingRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.toWordData
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class SpeakModeInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val progressEventUseCase: ProgressEventUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val dialogProgressRepository: DialogProgressRepository,
    private val accountRepository: AccountRepository,
    private val accountContentRepository: AccountContentRepository,
    private val recordingRepository: RecordingRepository,
    private val wordRepository: WordRepository,
    private val dialogLineRepository: DialogLineRepository
) : SpeakModeUseCase {

    /**
     * cache calculated account
     */
    private var account: AccountEntity? = null

    /**
     * Post speaker mode audio & get speak result
     */
    override fun saveSpeakRecording(
        dialogId: Long,
        unitId: Long,
        dialogLineId: Long,
        fileName: String,
        recordingFile: File
    ): Observable<SpeakResult> {
        // The account is resolved first and the recognizer type second, and each is a flatMap
        // step, so the upload starts only after both have emitted. The request carries the
        // account's partner id, languages and country, plus the adjusted date in epoch
        // milliseconds as the recording time.
        return getActiveAccount().flatMap { account ->
            featureKnobUseCase.getMobileRecognizerType().flatMap { recognizerType ->
                recordingRepository.postSpeakModeRecording(
                    account.primaryPartnerId,
                    account.accountId,
                    dialogId,
                    dialogLineId,
                    ProgressEventUtil.getAdjustedDate().time,
                    account.nativeLanguage,
                    account.siteLanguage,
                    account.geolocatorCountry,
                    fileName,
                    recordingFile,
                    recognizerType
                )
            }
        }
    }

    /**
     * Saves the speak content for a given activity
     *
     * @param activityId Activity Id to which the context is saved
     * @param lineIds List of dialog lineIds that can be saved as context lines
     */
    override fun saveSpeakContents(activityId: Long, lineIds: List<Long>): Completable {
        // The selected line ids are stored under the active account's id for the given activity;
        // an empty list is passed through unchanged.
        return getActiveAccount().flatMapCompletable { account ->
            dialogLineRepository.saveSelectedLines(account.accountId, activityId, lineIds)
        }
    }

    /**
     * Saves the speak result for a given line id
     */
    override fun saveDialogLineSpeak(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        result: SpeakResult
    ): Completable {
        return getActiveAccount().flatMapCompletable {
            // The speak activity id is resolved here with blockingSingle, which blocks until the
            // dialog-data observable completes and throws if it emits no value or more than one.
            // If the dialog has no speak activity, the line is saved under activity id 0.
            dialogProgressRepository.saveSpokenLine(
                it.accountId,
                dialogId,
                getSpeakActivityId(dialogId, unitId, courseId).blockingSingle(),
                result
            )
        }
    }

    /**
     * Activity Start event for speak mode activity
     */
    override fun onStartActivityEvent(
        dialogId: Long,
        unitId: Long,
        courseId: Long
    ): Completable {
        return getActiveAccount().flatMapCompletable {
            // The whole event is built lazily inside the callable, so the timestamps are taken
            // when the Completable is subscribed, not when this method is called.
            Completable.fromCallable {
                val adjustedTime = ProgressEventUtil.getAdjustedDate()
                val eventTime = ProgressEventUtil.getEventTime()
                // The session time key comes from the adjusted time with a pattern that reaches
                // milliseconds, so two starts in the same second still get different keys.
                val adjustedTimeKey = adjustedTime.time.toDate("yyyyMMddHHmmssSSS")
                val activityId = getSpeakActivityId(dialogId, unitId, courseId).blockingSingle()
                // The session id joins the digits with no separator. For example, activity 42,
                // account 7 and time 1000 give "4271000".
                val activitySessionId = activityId.toString() + it.accountId + adjustedTime.time
                val activityStartEvent = JsonObject()
                activityStartEvent.addProperty("type", ProgressType.START_ACTIVITY_SPEAK.toString())
                activityStartEvent.addProperty("accountID", it.accountId)
                activityStartEvent.addProperty("eventTime", eventTime)
                activityStartEvent.addProperty("activityID", activityId)
                activityStartEvent.addProperty("activityTypeID", ActivityType.DIALOG_SPEAK.id)
                activityStartEvent.addProperty("activitySessionID", activitySessionId)
                activityStartEvent.addProperty("sessionTypeID", 1)
                activityStartEvent.addProperty("sessionTimeKey", adjustedTimeKey)
                // A course id of 0 means the dialog is not opened from a course, so the field is
                // left out. When present, it is sent as a string while the other ids are numbers.
                if (courseId != 0L) {
                    activityStartEvent.addProperty(
                        "courseID",
                        courseId.toString()
                    )
                }
                // Queuing happens only after every property is set; if any earlier step throws,
                // the Completable errors and nothing is queued.
                progressEventUseCase.queueEvent(activityStartEvent.toString())
            }
        }
    }

    /**
     * Builds two independent Completables and runs them together. The first queues the completion
     * event and then marks the speak progress as completed; the second adds the course when
     * courseId is nonzero.
     */
    override fun onCompleteActivitySpeakEvent(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        score: Double,
        timeOnTask: Long,
        correct: Int,
        total: Int,
        dialogGrade: String
    ): Completable {
        val eventCompletable = getActiveAccount()
            .flatMapCompletable {
                Completable.fromCallable {
                    val adjustedTime = ProgressEventUtil.getAdjustedDate()
                    val eventTime = ProgressEventUtil.getEventTime()
                    val activityId =
                        getSpeakActivityId(dialogId, unitId, courseId).blockingSingle()
                    // The session id is rebuilt from a fresh adjusted time in the same way as in
                    // the start event.
                    val activitySessionId = activityId.toString() + it.accountId + adjustedTime.time

                    val startActivityEvent = JsonObject()
                    startActivityEvent.addProperty("type", ProgressType.COMPLETE_ACTIVITY_SPEAK.toString())

                    startActivityEvent.addProperty("grade", dialogGrade)
                    startActivityEvent.addProperty("score", score)
                    startActivityEvent.addProperty("timeOnTask", timeOnTask)
                    startActivityEvent.addProperty("correct", correct)
                    startActivityEvent.addProperty("total", total)
                    startActivityEvent.addProperty("eventTime", eventTime)
                    startActivityEvent.addProperty("activityID", activityId)
                    startActivityEvent.addProperty("activityTypeID", ActivityType.DIALOG_SPEAK.id)
                    startActivityEvent.addProperty("activitySessionID", activitySessionId)
                    // Unlike the start event, this event also carries the dialog id and the score
                    // figures passed in by the caller.
                    startActivityEvent.addProperty("dialogId", dialogId)

                    if (courseId != 0L) {
                        startActivityEvent.addProperty(
                            "courseID",
                            courseId.toString()
                        )
                    }
                    progressEventUseCase.queueEvent(startActivityEvent.toString())
                }
            }.andThen(Completable.fromAction {
                // mark the speak activity progress as completed
                val activityProgress = dialogActivityProgressProviderUseCase
                    .getDialogActivityProgress(dialogId, ActivityType.DIALOG_SPEAK)
                    .blockingFirst().activityProgress
                // Progress is saved only when the dialog already has a speak progress record.
                // blockingAwait makes this step end only after the save, so the whole chain
                // completes after the flag is stored.
                if (activityProgress != null) {
                    activityProgress.completed = true
                    dialogProgressRepository.saveDialogActivityProgress(activityProgress).blockingAwait()
                } else {
                    Completable.complete()
                }
            })

        // For a course id of 0, an already-completed Completable stands in, so the merge below
        // still has two sources.
        val addCourseCompletable =
            if (courseId != 0L) accountContentRepository.addCourse(courseId) else Completable.complete()

        // mergeArray subscribes to both sources at once and completes when both have completed. An
        // error in either source ends the result with that error.
        return Completable.mergeArray(eventCompletable, addCourseCompletable)
    }

    /**
     * A dialog with no speak progress record, or a record with a null completed state, reports
     * false.
     */
    override fun isSpeakActivityCompleted(dialogId: Long): Observable<Boolean> {
        return dialogActivityProgressProviderUseCase.getDialogActivityProgress(
            dialogId,
            ActivityType.DIALOG_SPEAK
        ).map { it.activityProgress?.completed ?: false }
    }

    override fun onDialogLineSpeakEvent(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        lineCount: Int,
        pointsLineDelta: Int,
        pointsTotal: Int,
        progress: Double,
        dialogGrade: String,
        result: SpeakResult
    ): Completable {

        // Queues one event per scored line, then credits experience toward the daily goal.
        return getActiveAccount().flatMapCompletable {
            Completable.fromCallable {
                val adjustedTime = ProgressEventUtil.getAdjustedDate()
                val eventTime = ProgressEventUtil.getEventTime()
                val adjustedTimeKey = adjustedTime.time.toDate("yyyyMMddHHmmssSSS")
                val activityId = getSpeakActivityId(dialogId, unitId, courseId).blockingSingle()
                val activitySessionId = activityId.toString() + it.accountId + adjustedTime.time
                // A null request or meta in the result makes the not-null assertion throw inside
                // the callable. That happens before queueEvent, so the Completable fails and
                // neither the event nor the experience is recorded.
                val lineId =
                    result.request!!.dialogLineId

                val activityStartEvent = JsonObject()
                activityStartEvent.addProperty("type", ProgressType.DIALOG_LINE_SPEAK.toString())

                // The line points, max points, score, rejection code and error code are copied
                // from the recognizer's score. The caller supplies the point delta, running total,
                // progress and grade.
                activityStartEvent.addProperty("pointsLine", result.score.linePoints)
                activityStartEvent.addProperty("pointsMax", result.score.maxPoints)
                activityStartEvent.addProperty("pointsLineDelta", pointsLineDelta)
                activityStartEvent.addProperty("pointsTotal", pointsTotal)
                activityStartEvent.addProperty("score", result.score.lineScore)
                activityStartEvent.addProperty("grade", dialogGrade)
                activityStartEvent.addProperty(
                    "rejectionCode",
                    result.score.rejectionCode
                )
                activityStartEvent.addProperty("errorCode", result.score.errorCode)
                activityStartEvent.addProperty("xmlURL", result.meta!!.xmlUrl)
                activityStartEvent.addProperty("sessionTimeKey", adjustedTimeKey)
                activityStartEvent.addProperty(
                    "sessionLineTimeKey",
                    result.request!!.sessionLineTimeKey
                )
                activityStartEvent.addProperty("dialogLineID", lineId)
                activityStartEvent.addProperty("progress", progress)
                activityStartEvent.addProperty("sessionTypeID", 1)
                activityStartEvent.addProperty("lineCount", lineCount)
                activityStartEvent.addProperty("eventTime", eventTime)
                activityStartEvent.addProperty("activityID", activityId)
                activityStartEvent.addProperty("activityTypeID", ActivityType.DIALOG_SPEAK.id)
                activityStartEvent.addProperty("activitySessionID", activitySessionId)
                if (courseId != 0L) {
                    activityStartEvent.addProperty(
                        "courseID",
                        courseId.toString()
                    )
                }

                progressEventUseCase.queueEvent(activityStartEvent.toString())

                // The reference is read with blockingFirst, so the callable waits for its first
                // emission and fails if the source completes empty.
                val cEXPReference =
                    xPReferenceUseCase.getXPReference(true)
                val exReference = cEXPReference.blockingFirst()

                // The key joins account id, activity id, speak activity type id, line id and the
                // progress type's type with no separator. It is identical for every repeat of the
                // same line in the same activity by the same account.
                val dupRestrictionKey =
                    it.accountId.toString() + activityId + ActivityType.DIALOG_SPEAK.id + lineId + ProgressType.DIALOG_LINE_SPEAK.type
                // The amount credited is the reference's line value, not the points from the
                // recognizer result.
                accountDailyGoalUseCase.onExperienceEarned(dupRestrictionKey, exReference.line)

            }
        }
    }

    /**
     * Callers pass their courseId as collectionId. The result is the id of the first activity
     * whose type id matches the speak type, or 0 when the dialog lists none.
     */
    private fun getSpeakActivityId(
        dialogId: Long,
        unitId: Long,
        collectionId: Long
    ): Observable<Long> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, collectionId)
            .map {
                it.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_SPEAK.id }?.activityId ?: 0L
            }
    }

    /**
     * Fetches the word details for the given word instance id
     */
    override fun getWordDetails(
        wordInstanceId: Long,
        wordRootId: Long,
        wordHeadId: Long
    ): Observable<WordData> {
        // Each repository word emitted is mapped to its presentation form.
        return wordRepository.getWord(wordInstanceId, wordRootId, wordHeadId).map { it.toWordData() }
    }

    /**
     * Fetches active account & caches in local variable
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        // The field is copied into a local val so the null check smart-casts; a var property
        // cannot be smart-cast. After the first successful load, every call returns the cached
        // entity without asking the repository.
        val account = this.account
        return if (account != null) {
            Observable.just(account)
        } else {
            accountRepository
                .getActiveAccount()
                .toObservable()
                .map { account ->
                    this.account = account
                    // The cache is filled as a side effect of the map, so it is set only when the
                    // repository actually emits an account.
                    account
                }
        }
    }

}
