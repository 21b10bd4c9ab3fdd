/*
 * Declares the reactive contract for the go-live feature. Each query returns an RxJava Observable.
 * The queries cover visibility flags, the active account, and dialog and go-live data for a
 * dialog, unit and course triple. They also cover the user's GoLiveMode and tutor session lists
 * selected by state or by dialog. The interface holds no state, so implementations decide how each
 * stream is produced.
 */
package com.galteren.android.player.module.domain.golive

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import io.reactivex.Observable

interface GoLiveUseCase {

    fun showGoLive(): Observable<Boolean>

    fun showUpgrade(): Observable<Boolean>

    fun getActiveAccount(): Observable<AccountEntity>

    fun getDialogData(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData>

    fun getGoLiveData(dialogId: Long, unitId: Long, courseId: Long): Observable<GoLiveData>

    fun isLtGlEligibleForVideo(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean>

    fun hasRemainingLessons(): Observable<Boolean>

    fun getGoLiveMode(): Observable<GoLiveMode>

    fun getOnGoingLessons(): Observable<List<ComplTutorSessionEntity>>

    fun getUpcomingLesson(): Observable<List<ComplTutorSessionEntity>>

    fun hasTakenLessonForDialog(dialogId: Long): Observable<Boolean>

    /**
     * With no argument, every type from SessionType.all() is included. Pass a narrower list to
     * limit which completed sessions are emitted.
     */
    fun getCompleteLessons(
        sessionTypes: List<SessionType> = SessionType.all()
    ): Observable<List<ComplTutorSessionEntity>>

    fun getSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>>
}
