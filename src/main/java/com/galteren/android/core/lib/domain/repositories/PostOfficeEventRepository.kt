/*
 * Queues post office events locally, sends one event with its message and campaign ids, and reads
 * or deletes queued events per account or by list.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity
import io.reactivex.Completable
import io.reactivex.Single

interface PostOfficeEventRepository {

    fun queueEvent(event: PostOfficeEventEntity): Completable
    /**
     * eventTypeId is an Int, matching PostOfficeEventType.id, and dateOccurred is passed as a
     * String.
     */
    fun sendEvent(
        accountId: Long,
        eventTypeId: Int,
        messageTemplateId: Long,
        messageTransactionId: Long,
        campaignHistoryId: Long,
        dateOccurred: String,
        appVersion: Int
    ): Completable

    fun getAllEvents(accountId: Long): Single<List<PostOfficeEventEntity>>
    fun deleteEvents(events: List<PostOfficeEventEntity>): Completable
    fun deleteEventsByAccountId(accountId: Long): Completable
}
