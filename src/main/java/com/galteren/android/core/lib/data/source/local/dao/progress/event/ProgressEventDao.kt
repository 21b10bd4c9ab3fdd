/*
 * Room access to stored progress events, filtered by account and integer status and retry-strategy
 * codes. Reads return an RxJava Single and writes return a Completable, except deleteAll, which
 * runs synchronously on the calling thread. Two queries hard-code status 1: the limited fetch and
 * the bulk update, so both act on the same set of rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.event

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class ProgressEventDao : BaseDao<ProgressEventEntity> {

    @Query("DELETE FROM ProgressEventEntity")
    abstract fun deleteAll()

    @Query("SELECT * from ProgressEventEntity WHERE accountId = :accountId AND status = :status AND retryStrategy IN (:includedStrategy)")
    abstract fun getEvents(accountId: Long,
                           status: Int,
                           includedStrategy: List<Int>): Single<List<ProgressEventEntity>>

    /**
     * Returns at most limit rows with status 1. With no ORDER BY, which rows come back when more
     * match is not fixed.
     */
    @Query("SELECT * from ProgressEventEntity WHERE accountId = :accountId AND status = 1 LIMIT :limit")
    abstract fun getEvents(accountId: Long, limit: Int): Single<List<ProgressEventEntity>>

    /**
     * Rewrites status and retryStrategy on every status-1 row of the account in one statement.
     * Unless the new status is 1, those rows then drop out of the limited getEvents.
     */
    @Query("UPDATE ProgressEventEntity SET status = :status, " +
            "retryStrategy = :retryStrategy WHERE accountId = " +
            ":accountId AND status = 1")
    abstract fun updateErrorEventAs(accountId: Long, status: Int, retryStrategy: Int): Completable

    @Delete
    abstract fun delete(event: ProgressEventEntity): Completable

    @Delete
    abstract fun deleteEvents(events: List<ProgressEventEntity>): Completable

    @Update
    abstract fun updateEvents(events: List<ProgressEventEntity>): Completable
}
