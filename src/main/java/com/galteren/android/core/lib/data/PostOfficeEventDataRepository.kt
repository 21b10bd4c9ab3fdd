/*
 * Sends post-office events to the cloud store or queues them in the local database, and reads or
 * deletes the queued events of an account. sendEvent and queueEvent reject a negative account id
 * with a ValidationException before touching any store, while zero is accepted. Queued rows stay
 * until deleteEvents or deleteEventsByAccountId removes them, so queued events can be read with
 * getAllEvents, sent, and then deleted as a list.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity
import com.galteren.android.core.lib.data.source.remote.store.postoffice.CloudPostOfficeEventDataStore
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository
import com.galteren.android.core.lib.exceptions.validation.ValidationException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PostOfficeEventDataRepository @Inject constructor(
        private val cloudPostOfficeStore: CloudPostOfficeEventDataStore,
        local: GalteRenDatabase
) : PostOfficeEventRepository {

    private val eventDao = local.getPostOfficeEventDao()

    override fun sendEvent(accountId: Long,
                           eventTypeId: Int,
                           messageTemplateId: Long,
                           messageTransactionId: Long,
                           campaignHistoryId: Long,
                           dateOccurred: String,
                           appVersion: Int
    ): Completable =
            if (accountId >= 0)
                /**
                 * The error is returned as a Completable rather than thrown, so a caller only sees
                 * it on subscribing. For example, accountId -1 yields an error Completable.
                 */
                cloudPostOfficeStore.sendEvent(accountId, eventTypeId, messageTemplateId, messageTransactionId, campaignHistoryId, dateOccurred, appVersion)
            else
                Completable.error(ValidationException("PostOfficeEvent Send: Invalid Account Id"))

    override fun queueEvent(event: PostOfficeEventEntity): Completable =
            if (event.accountId >= 0)
                /**
                 * The insert is deferred until subscription, and it happens only after the account
                 * id check has passed.
                 */
                Completable.fromCallable { eventDao.insert(event) }
            else
                Completable.error(ValidationException("PostOfficeEvent Queue: Invalid Account Id"))

    override fun getAllEvents(accountId: Long): Single<List<PostOfficeEventEntity>> =
            eventDao.getAccountEventsEvents(accountId)

    override fun deleteEvents(events: List<PostOfficeEventEntity>): Completable =
            eventDao.deleteEvents(events)

    override fun deleteEventsByAccountId(accountId: Long): Completable =
            eventDao.deleteByAccountId(accountId)

}
