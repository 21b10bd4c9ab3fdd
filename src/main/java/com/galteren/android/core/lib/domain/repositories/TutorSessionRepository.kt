/*
 * Declares the queries for tutor sessions. Each returns an RxJava Observable of
 * ComplTutorSessionEntity data, looked up by dialog id or by account id. Every account query takes
 * a fromCache flag that defaults to false.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.enums.SessionType
import io.reactivex.Observable

interface TutorSessionRepository {
    fun getSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>>
    fun getLatestLtSession(accountId: Long, fromCache: Boolean = false): Observable<ComplTutorSessionEntity>
    fun getTakenLessons(accountId: Long, sessionTypes: List<SessionType> = SessionType.all(), fromCache: Boolean = false): Observable<List<ComplTutorSessionEntity>>
    fun getOngoingLessons(accountId: Long, fromCache: Boolean = false): Observable<List<ComplTutorSessionEntity>>
    fun getUpcomingLesson(accountId: Long, fromCache: Boolean = false): Observable<List<ComplTutorSessionEntity>>
}
