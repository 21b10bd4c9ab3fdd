/*
 * Room queries over tutor_session, each left-joined to dialog and projected into
 * ComplTutorSessionEntity. Rows are found by dialog, by session id or by account. For account
 * queries, comparing sessionDate against a caller-supplied time splits past lessons from coming
 * ones. Methods returning one entity emit an error when no row matches, and list methods emit an
 * empty list.
 */
package com.galteren.android.core.lib.data.source.local.dao.session

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.enums.LessonStatus
import io.reactivex.Single

@Dao
abstract class TutorSessionDao : BaseDao<TutorSessionEntity> {

    /**
     * The query selects dialog.dialogId rather than tutorSession.dialogId. A session whose dialog
     * row is missing therefore comes back with null dialogId and v2BundleId.
     */
    @Query("SELECT tutorSession.sessionType, tutorSession.status, dialog.dialogId, dialog.v2BundleId " +
            "FROM tutor_session AS tutorSession " +
            "LEFT JOIN dialog ON tutorSession.dialogId = dialog.dialogId " +
            "WHERE tutorSession.dialogId=:dialogId")
    abstract fun getSessionForDialog(dialogId: Long): Single<List<ComplTutorSessionEntity>>

    @Query("SELECT tutorSession.sessionType, tutorSession.status, dialog.dialogId, dialog.v2BundleId FROM tutor_session AS tutorSession " +
            "LEFT JOIN dialog ON tutorSession.dialogId = dialog.dialogId " +
            "WHERE tutorSession.accountId=:accountId AND tutorSession.sessionType=:sessionType " +
            "ORDER BY tutorSession.sessionDate DESC LIMIT 1")
    /**
     * Only the row with the latest sessionDate for that account and session type is returned.
     */
    abstract fun getAccountLatestSession(accountId: Long, sessionType: String): Single<ComplTutorSessionEntity>

    @Query("SELECT tutorSession.sessionType, tutorSession.status, dialog.dialogId, dialog.v2BundleId FROM tutor_session AS tutorSession " +
            "LEFT JOIN dialog ON tutorSession.dialogId = dialog.dialogId " +
            "WHERE tutorSession.accountId=:accountId AND tutorSession.sessionType IN (:sessionTypes) " +
            "AND tutorSession.status IN (:status) " +
            "AND tutorSession.sessionDate < :time " +
            "ORDER BY tutorSession.sessionDate DESC")
    /**
     * Returns past lessons, meaning sessionDate is strictly before time, newest first. By default
     * only COMPLETED or REPORT_PENDING statuses are included. A session dated exactly at time is
     * left out.
     */
    abstract fun getTakenLessons(accountId: Long, time: Long, sessionTypes: List<String>, status: List<String> = listOf(
            LessonStatus.COMPLETED.value, LessonStatus.REPORT_PENDING.value)): Single<List<ComplTutorSessionEntity>>

    @Query("SELECT tutorSession.sessionType, tutorSession.status, dialog.dialogId, dialog.v2BundleId " +
            "FROM tutor_session AS tutorSession " +
            "LEFT JOIN dialog ON tutorSession.dialogId = dialog.dialogId " +
            "WHERE tutorSession.accountId=:accountId AND tutorSession.status IN (:status) " +
            "AND tutorSession.sessionDate >= :time " +
            "ORDER BY tutorSession.sessionDate ASC LIMIT :limit")
    /**
     * Returns coming lessons from time onward, earliest first. With the default limit of 1 and
     * SCHEDULED or RESCHEDULED statuses, the list holds at most the next session. For example,
     * sessions at time and at time+10 yield only the one at time.
     */
    abstract fun getUpcomingLesson(accountId: Long, time: Long, limit: Int = 1, status: List<String> = listOf(
            LessonStatus.SCHEDULED.value, LessonStatus.RESCHEDULED.value)): Single<List<ComplTutorSessionEntity>>

    @Query("SELECT tutorSession.sessionType, tutorSession.status, dialog.dialogId, dialog.v2BundleId " +
            "FROM tutor_session AS tutorSession " +
            "LEFT JOIN dialog ON tutorSession.dialogId = dialog.dialogId " +
            "WHERE tutorSession.accountId=:accountId AND tutorSession.status IN (:status) " +
            "AND tutorSession.sessionDate >= :time " +
            "ORDER BY tutorSession.sessionDate ASC LIMIT :limit")
    /**
     * Runs the same SQL with the same defaults as getUpcomingLesson, so identical arguments give
     * identical results.
     */
    abstract fun getOnGoingLessons(accountId: Long, time: Long, limit: Int = 1, status: List<String> = listOf(
            LessonStatus.SCHEDULED.value, LessonStatus.RESCHEDULED.value)): Single<List<ComplTutorSessionEntity>>

    @Query("SELECT tutorSession.sessionType, tutorSession.status, dialog.dialogId, dialog.v2BundleId " +
            "FROM tutor_session AS tutorSession " +
            "LEFT JOIN dialog ON tutorSession.dialogId = dialog.dialogId " +
            "WHERE tutorSession.sessionId LIKE :sessionId")
    /**
     * sessionId is matched with LIKE against the given number. When no row matches, the Single
     * errors instead of emitting null.
     */
    abstract fun getComplTutorSessionById(sessionId: Long): Single<ComplTutorSessionEntity>


}
