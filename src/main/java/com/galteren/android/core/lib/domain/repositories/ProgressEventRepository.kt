/*
 * Declares a store of progress events per account. Events are queued, read back by limit or by
 * status and retry strategy, then sent, updated or deleted.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import io.reactivex.Completable
import io.reactivex.Single

interface ProgressEventRepository {
    fun sendEvents(events: List<ProgressEventEntity>): Completable

    fun getEvents(accountId: Long, limit: Int): Single<List<ProgressEventEntity>>

    fun getEvents(accountId: Long, status: Int, includedStrategy: List<Int>): Single<List<ProgressEventEntity>>

    fun deleteEvents(events: List<ProgressEventEntity>): Completable

    fun deleteEvent(event: ProgressEventEntity): Completable

    fun updateEvents(events: List<ProgressEventEntity>): Completable

    fun queueEvent(event: ProgressEventEntity): Completable

    /**
     * Takes only an account, a status and a retry strategy, with no event list, unlike the other
     * write methods.
     */
    fun updateErrorEventAs(accountId: Long, status: Int, retryStrategy: Int): Completable
}
