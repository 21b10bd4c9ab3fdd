/*
 * Decides whether a live-lesson entry is shown and, if so, in which mode and with which lesson
 * details. It reads feature knobs, lesson eligibility, the user's paid and premium tier and the
 * account's upcoming, ongoing and taken tutor sessions. Most methods wrap blocking reads in
 * fromCallable or create, so the work runs on whichever thread subscribes. Every account-scoped
 * lesson query goes through getActiveAccount, which caches the account in currentAccount, and each
 * repository list read turns errors into an empty list. getGoLiveData calls getGoLiveMode and then
 * rereads the same sources to fill in the reason and lesson details.
 */
package com.galteren.android.player.module.domain.golive

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.enums.LessonStatus
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.enums.SessionType.GL
import com.galteren.android.core.lib.enums.SessionType.LT
import com.galteren.android.core.lib.enums.SessionType.OT
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveMode.*
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.player.module.wls.golive.data.GoLiveReason
import com.galteren.android.player.module.wls.golive.data.GoLiveReason.*
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class GoLiveInteractor @Inject constructor(
    private val tutorSessionRepository: TutorSessionRepository,
    private val accountRepository: AccountRepository,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val lessonEligibilityUseCase: LessonEligibilityUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase
) : GoLiveUseCase {
    /**
     * Set after the first successful account lookup and then reused by every later
     * getActiveAccount call; this class only writes it in that lookup and never resets it to null.
     */
    private var currentAccount: AccountEntity? = null

    /**
     * Each read blocks on the first emission of its knob or eligibility stream; if one errors or
     * completes empty, the callable throws and the returned Observable errors instead of emitting.
     */
    override fun showGoLive(): Observable<Boolean> = Observable.fromCallable {
        val ltEnabled = featureKnobUseCase.isLevelTestEnabled().blockingFirst()
        val glEnabled = featureKnobUseCase.isGoLiveEnabled().blockingFirst()
        val isGlEligible = lessonEligibilityUseCase.isEligible(GL).blockingFirst()
        val isLtEligible = lessonEligibilityUseCase.isEligible(LT).blockingFirst()
        // The knob reports the disabled state, so it is negated to get the enabled flag used
        // below.
        val isPartnerFreeLessonEnabled = !featureKnobUseCase.isPartnerFreeLessonDisabled().blockingFirst()
        // True if the LT path (partner free lesson on, LT knob on, LT eligible) or the GL path (GL
        // knob on, GL eligible) holds; e.g. LT path all true with GL knob off still gives true.
        val isGAndLtEnabled = (isPartnerFreeLessonEnabled && ltEnabled && isLtEligible)
                || (glEnabled && isGlEligible)

        Timber.d("GoLiveInteractor showGoLive ltEnabled: $ltEnabled, glEnabled: $glEnabled, isGlEligible: $isGlEligible, isLtEligible: $isLtEligible, isPartnerFreeLessonEnabled: $isPartnerFreeLessonEnabled, isGAndLtEnabled: $isGAndLtEnabled")
        isGAndLtEnabled
    }

    /**
     * Emits exactly one mode and then completes; any exception from the blocking reads or the
     * non-null assertions below is caught by create and delivered as onError.
     */
    override fun getGoLiveMode(): Observable<GoLiveMode> = Observable.create { emitter ->
        val isPayingUser = featureKnobUseCase.isPayingUser().blockingFirst()
        val isPremiumOrBetter = featureKnobUseCase.isPremiumOrBetter().blockingFirst()
        val upcomingLesson: List<ComplTutorSessionEntity> = getUpcomingLesson().blockingFirst()
        val onGoingLessons: List<ComplTutorSessionEntity> = getOnGoingLessons().blockingFirst()
        val completeLtLessons: List<ComplTutorSessionEntity> =
            getCompleteLessons(listOf(LT)).blockingFirst()
        val remainingLessons = lessonEligibilityUseCase.getNumberOfRemainingLessons().blockingFirst()
        // Zero or a negative count both mean no more lessons can be scheduled.
        val canScheduleMoreLesson = remainingLessons > 0
        val hasEnoughXpPoints = lessonEligibilityUseCase.hasEnoughXpPointsForGl().blockingFirst()
        // Despite the name, this holds LT eligibility, not the LT feature knob.
        val isLtEnabled = lessonEligibilityUseCase.isEligible(LT).blockingFirst()

        println("getGoLiveMode => isPayingUser: $isPayingUser, isPremiumOrBetter: $isPremiumOrBetter, upcomingLesson: ${upcomingLesson.size}, onGoingLessons: ${onGoingLessons.size}, canScheduleMoreLesson: $canScheduleMoreLesson, hasEnoughXpPoints: $hasEnoughXpPoints, isLtEnabled: $isLtEnabled")

        val mode = when {
            // Checked in order: an upcoming lesson wins, then the XP check, then LT eligibility,
            // so a premium user with no upcoming lesson and too few XP gets PREMIUM_NOT_ENOUGH_XP
            // even if LT eligible.
            isPayingUser && isPremiumOrBetter ->
                when {
                    upcomingLesson.isNotEmpty() -> {
                        // Only the first upcoming entry is considered; a null session entity
                        // throws here and the mode stream errors.
                        val sessionType =
                            SessionType.parse(upcomingLesson[0].tutorSessionEntity!!.sessionType)
                        when (sessionType) {
                            OT -> PAID_USER_OT_SCHEDULED
                            GL -> PAID_USER_VL_SCHEDULED
                            else -> PAID_USER_SCHEDULED
                        }
                    }
                    !hasEnoughXpPoints -> PREMIUM_NOT_ENOUGH_XP
                    isLtEnabled -> {
                        if (completeLtLessons.isNotEmpty()) {
                            PAID_USER_LT_COMPLETED
                        } else {
                            PAID_USER_NO_LT_SCHEDULED
                        }
                    }
                    else -> PREMIUM_OR_BETTER
                }
            // Non-premium paying users with no upcoming lesson are split only by whether any LT
            // lesson has been taken.
            isPayingUser && !isPremiumOrBetter ->
                if (upcomingLesson.isEmpty()) {
                    if (completeLtLessons.isNotEmpty())
                        PAID_USER_LT_COMPLETED
                    else PAID_USER_NO_LT_SCHEDULED
                } else {
                    val sessionType =
                        SessionType.parse(upcomingLesson[0].tutorSessionEntity!!.sessionType)
                    val lessonStatus =
                        LessonStatus.parse(upcomingLesson[0].tutorSessionEntity!!.status)
                    when {
                        sessionType == OT -> PAID_USER_OT_SCHEDULED
                        sessionType == GL -> PAID_USER_VL_SCHEDULED
                        // The type checks come first, so this applies only to upcoming lessons
                        // that are neither OT nor GL; e.g. an LT lesson with 2 remaining lessons
                        // gives PAID_USER_GL_COMPLETED, and with 0 remaining it falls through to
                        // the status check.
                        canScheduleMoreLesson -> PAID_USER_GL_COMPLETED
                        lessonStatus == LessonStatus.REPORT_PENDING || lessonStatus == LessonStatus.COMPLETED -> PAID_USER_GL_LIMIT
                        else -> PAID_USER_SCHEDULED
                    }
                }
            else ->
                when {
                    // Non-paying users: with no upcoming lesson, remaining lessons are checked
                    // before ongoing ones, so 0 remaining and no ongoing lesson gives
                    // BASIC_USER_FL_COMPLETE.
                    upcomingLesson.isEmpty() ->
                        when {
                            canScheduleMoreLesson -> BASIC_USER_NO_FL_SCHEDULED
                            onGoingLessons.isEmpty() -> BASIC_USER_FL_COMPLETE
                            else -> BASIC_USER_SCHEDULED
                        }
                    else -> BASIC_USER_FL_SCHEDULED
                }
        }
        emitter.onNext(mode)
        emitter.onComplete()
    }

    /**
     * Errors from the repository become an empty list, so callers read a failed query as "no
     * upcoming lesson"; errors from the account lookup are not caught and still propagate.
     */
    override fun getUpcomingLesson(): Observable<List<ComplTutorSessionEntity>> =
        getActiveAccount().flatMap {
            tutorSessionRepository
                .getUpcomingLesson(it.accountId, true)
                .onErrorReturn { emptyList() }
        }

    override fun getOnGoingLessons(): Observable<List<ComplTutorSessionEntity>> =
        getActiveAccount().flatMap {
            tutorSessionRepository
                .getOngoingLessons(it.accountId, true)
                .onErrorReturn { emptyList() }
        }

    override fun getCompleteLessons(sessionTypes: List<SessionType>): Observable<List<ComplTutorSessionEntity>> =
        getActiveAccount().flatMap {
            tutorSessionRepository
                .getTakenLessons(it.accountId, sessionTypes, true)
                .onErrorReturn { emptyList() }
        }

    /**
     * Not scoped to the active account here; it returns whatever sessions the repository holds for
     * the dialog, with errors turned into an empty list.
     */
    override fun getSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>> = tutorSessionRepository
        .getSessionsForDialog(dialogId)
        .onErrorReturn { emptyList() }

    /**
     * Returns the cached account at once when present; otherwise it queries the repository and
     * stores the result only after a successful lookup, so a failed lookup is retried on the next
     * call.
     */
    override fun getActiveAccount(): Observable<AccountEntity> =
        currentAccount?.let { Observable.just(it) }
            ?: accountRepository.getActiveAccount()
                .doAfterSuccess { currentAccount = it }
                .toObservable()

    override fun getDialogData(
        dialogId: Long,
        unitId: Long,
        courseId: Long
    ): Observable<DialogData> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)

    /**
     * Builds one GoLiveData from the mode, a reason chosen from the user tier and lesson state,
     * and details of one chosen lesson, then completes; exceptions from blocking reads become
     * onError.
     */
    override fun getGoLiveData(
        dialogId: Long,
        unitId: Long,
        courseId: Long
    ): Observable<GoLiveData> = Observable.create { emitter ->
        val goLiveMode = getGoLiveMode()
            .blockingFirst()
        val upcomingLesson: List<ComplTutorSessionEntity> = getUpcomingLesson().blockingFirst()
        val onGoingLessons: List<ComplTutorSessionEntity> = getOnGoingLessons().blockingFirst()
        // These are the sessions tied to this dialog, not the account-wide taken lessons used by
        // getGoLiveMode.
        val completeLessons: List<ComplTutorSessionEntity> =
            getSessionsForDialog(dialogId).blockingFirst()
        val isPayingUser = featureKnobUseCase.isPayingUser().blockingFirst()
        val isPremiumOrBetter = featureKnobUseCase.isPremiumOrBetter().blockingFirst()
        val remainingLessons = lessonEligibilityUseCase.getNumberOfRemainingLessons().blockingFirst()
        val canScheduleMoreLesson = remainingLessons > 0

        val requiredGlXps = lessonEligibilityUseCase.requiredGlXpPoints().blockingFirst()
        val golivedata = GoLiveData()

        // True for any non-zero courseId; 0 marks a video opened outside a course.
        golivedata.videoFromCourse = courseId != 0L
        golivedata.requiredXpPoint = requiredGlXps
        golivedata.isPayingUser = isPayingUser
        // For both paid and free users, an upcoming lesson skips the dialog-session lookup; with
        // no upcoming lesson, the status of the first session for this dialog picks the reason.
        golivedata.reason =
            when {
                isPayingUser ->
                    when {
                        upcomingLesson.isEmpty() ->
                            when {
                                completeLessons.isEmpty() -> BOOK_LESSON
                                else -> {
                                    // Only the first dialog session's status is used; later
                                    // sessions for the same dialog do not affect the reason.
                                    val status =
                                        LessonStatus.parse(completeLessons[0].tutorSessionEntity!!.status)
                                    when (status) {
                                        LessonStatus.CANCELLED -> LESSON_CANCELLED
                                        LessonStatus.MISSED -> MISSED_LESSON
                                        LessonStatus.SCHEDULED, LessonStatus.RESCHEDULED -> LESSON_BOOKED
                                        LessonStatus.COMPLETED -> VIEW_LESSON_REPORT
                                        LessonStatus.REPORT_PENDING -> REPORT_COMING
                                        LessonStatus.FAILED, LessonStatus.UNSCHEDULED -> BOOK_LESSON
                                        LessonStatus.REQUESTED -> GoLiveReason.FINISH_VIDEO
                                    }
                                }
                            }
                        // A paying user with an upcoming lesson and e.g. 1 remaining lesson gets
                        // LESSON_BOOKED; with 0 remaining, premium users get EARN_MORE_XP and
                        // others GET_MORE_LESSONS.
                        canScheduleMoreLesson -> LESSON_BOOKED
                        else ->
                            if (isPremiumOrBetter)
                                EARN_MORE_XP
                            else
                                GET_MORE_LESSONS
                    }
                else ->
                    when {
                        // Free users follow the same status mapping as paid users but use the
                        // free-lesson reasons, and any upcoming lesson always gives
                        // FREE_LESSON_BOOKED.
                        upcomingLesson.isEmpty() ->
                            when {
                                completeLessons.isEmpty() -> BOOK_FREE_LESSON
                                else -> {
                                    val status =
                                        LessonStatus.parse(completeLessons[0].tutorSessionEntity!!.status)
                                    when (status) {
                                        LessonStatus.CANCELLED -> FREE_LESSON_CANCELLED
                                        LessonStatus.MISSED -> MISSED_FREE_LESSON
                                        LessonStatus.SCHEDULED, LessonStatus.RESCHEDULED -> FREE_LESSON_BOOKED
                                        LessonStatus.COMPLETED -> VIEW_LESSON_REPORT
                                        LessonStatus.REPORT_PENDING -> REPORT_COMING
                                        LessonStatus.FAILED, LessonStatus.UNSCHEDULED -> BOOK_FREE_LESSON
                                        LessonStatus.REQUESTED -> GoLiveReason.FINISH_VIDEO
                                    }
                                }
                            }
                        else ->
                            FREE_LESSON_BOOKED
                    }
            }
        golivedata.mode = goLiveMode
        // Picks which lesson fills the detail fields: the dialog's session for report reasons,
        // otherwise the upcoming lesson, otherwise the ongoing one.
        when (golivedata.reason) {
            VIEW_LESSON_REPORT, GoLiveReason.REPORT_COMING -> {
                // Index 0 is present because these reasons are only chosen after checking that
                // completeLessons is not empty.
                val completeLesson = completeLessons[0]
                val session = completeLesson.tutorSessionEntity
                val tutorAccount = completeLesson.tutorAccountEntity
                val dialog = completeLesson.dialogEntity
                golivedata.sessionType = SessionType.parse(session!!.sessionType)
                golivedata.status = LessonStatus.parse(session.status)
                golivedata.schedule = Date(session.schedule)
                golivedata.tutorName = tutorAccount!!.displayName
                golivedata.tutorSkypeName = tutorAccount.skypeId
                golivedata.isWebRtcOrZoom = session.isWebrtc
                if (dialog != null) {
                    golivedata.videoTitle = dialog.title
                    golivedata.demoPictureUrL = dialog.demoPictureUrl
                    // Lets the caller tell whether the lesson belongs to the video now being
                    // shown.
                    golivedata.isSameDialog = dialog.dialogId == dialogId
                }
            }
            else ->
                when {
                    // An upcoming lesson takes priority over an ongoing one; if both lists are
                    // empty, the session, tutor and dialog fields keep their GoLiveData defaults.
                    upcomingLesson.isNotEmpty() -> {
                        val upcoming = upcomingLesson[0]
                        val session = upcoming.tutorSessionEntity
                        val tutorAccount = upcoming.tutorAccountEntity
                        val dialog = upcoming.dialogEntity
                        golivedata.sessionType = SessionType.parse(session!!.sessionType)
                        golivedata.status = LessonStatus.parse(session.status)
                        golivedata.schedule = Date(session.schedule)
                        golivedata.tutorName = tutorAccount!!.displayName
                        golivedata.tutorSkypeName = tutorAccount.skypeId
                        golivedata.isWebRtcOrZoom = session.isWebrtc
                        if (dialog != null) {
                            golivedata.videoTitle = dialog.title
                            golivedata.demoPictureUrL = dialog.demoPictureUrl
                            golivedata.isSameDialog = dialog.dialogId == dialogId
                        }
                    }
                    onGoingLessons.isNotEmpty() -> {
                        val onGoingLesson = onGoingLessons[0]
                        val session = onGoingLesson.tutorSessionEntity
                        val tutorAccount = onGoingLesson.tutorAccountEntity
                        val dialog = onGoingLesson.dialogEntity
                        golivedata.sessionType = SessionType.parse(session!!.sessionType)
                        golivedata.status = LessonStatus.parse(session.status)
                        golivedata.schedule = Date(session.schedule)
                        golivedata.tutorName = tutorAccount!!.displayName
                        golivedata.tutorSkypeName = tutorAccount.skypeId
                        golivedata.isWebRtcOrZoom = session.isWebrtc
                        if (dialog != null) {
                            golivedata.videoTitle = dialog.title
                            golivedata.demoPictureUrL = dialog.demoPictureUrl
                            golivedata.isSameDialog = dialog.dialogId == dialogId
                        }
                    }
                }
        }
        emitter.onNext(golivedata)
        emitter.onComplete()
    }

    override fun isLtGlEligibleForVideo(
        dialogId: Long,
        unitId: Long,
        courseId: Long
    ): Observable<Boolean> = Observables.run {
        // zip pairs the three streams' emissions in order and emits one result per complete
        // triple; the eligibility flags are combined with the dialog's sessions.
        Observable.zip(
            lessonEligibilityUseCase.isEligible(LT),
            lessonEligibilityUseCase.isEligible(GL),
            getSessionsForDialog(dialogId),
            Function3<Boolean, Boolean, List<ComplTutorSessionEntity>, Boolean> { isLtEligible, isGlEligible, completedSessions ->
                val hasNoGlCompleted = !completedSessions.any {
                    val session = it.tutorSessionEntity!!
                    val status = LessonStatus.parse(session.status)
                    val isGlSession = SessionType.parse(session.sessionType) == GL
                    // A GL session counts as done when it is completed or only waiting for its
                    // report; e.g. LT eligible but one GL session here with REPORT_PENDING gives
                    // false.
                    val isGlSessionDone = status == LessonStatus.COMPLETED || status == LessonStatus.REPORT_PENDING
                    println("GoLiveInteractor isGlSession: $isGlSession, isGlSessionDone: $isGlSessionDone")
                    isGlSession && isGlSessionDone
                }
                println("GoLiveInteractor isLtEligible: $isLtEligible, isGlEligible: $isGlEligible, hasNoGlCompleted: $hasNoGlCompleted")
                (isLtEligible || isGlEligible) && hasNoGlCompleted
            }
        )
    }

    /**
     * True only for a non-paying user who has at least one taken LT lesson; a failed lesson query
     * counts as none taken, because the list read falls back to an empty list.
     */
    override fun showUpgrade(): Observable<Boolean> = Observable.fromCallable {
        val isPayingUser = featureKnobUseCase.isPayingUser().blockingFirst()
        val hasTakenLtLesson = getCompleteLessons(listOf(LT)).blockingFirst().isNotEmpty()
        !isPayingUser && hasTakenLtLesson
    }

    /**
     * Matches taken lessons by dialog id; entries with no dialog entity never match, and the three
     * mapped lists feed only the log line.
     */
    override fun hasTakenLessonForDialog(dialogId: Long): Observable<Boolean> = getCompleteLessons().map { completedLessons ->
        val dialogIds = completedLessons.map { it.dialogEntity?.dialogId }
        val sessions = completedLessons.map { SessionType.parse(it.tutorSessionEntity!!.sessionType) }
        val statuses = completedLessons.map { LessonStatus.parse(it.tutorSessionEntity!!.status) }
        val completedSession = completedLessons.any { it.dialogEntity?.dialogId == dialogId }
        println("GoLiveInteractor hasTakenLessonForDialog sessionStatus: $statuses, sessionTypes: $sessions, dialogIds: $dialogIds, exists: $completedSession")
        completedSession
    }

    /**
     * Maps the count to a flag, so 0 or any negative count emits false.
     */
    override fun hasRemainingLessons(): Observable<Boolean> =
        lessonEligibilityUseCase.getNumberOfRemainingLessons()
            .map { it > 0 }

}
