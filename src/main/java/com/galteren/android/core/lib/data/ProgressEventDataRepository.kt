/*
 * Backs the progress-event repository by sending events through the cloud store and handling every
 * other operation through the local progress-event DAO. Each method hands its arguments straight
 * through without keeping state of its own. The one exception is queueEvent, which wraps a
 * blocking insert-or-replace in a Completable so the write happens only when the caller
 * subscribes.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository
import io.reactivex.Completable
import javax.inject.Inject

class ProgressEventDataRepository @Inject constructor(
    val remote: CloudProgressEventDataStore,
    local: GalteRenDatabase
) : ProgressEventRepository {

    /**
     * The DAO is fetched once at construction, and every local operation below shares it.
     */
    private val progressEventDao = local.getProgressEventDao()
    override fun sendEvents(events: List<ProgressEventEntity>) = remote.postEvents(events)
    override fun getEvents(accountId: Long, limit: Int) = progressEventDao.getEvents(accountId, limit)
    /**
     * This overload filters by status and by a list of strategy values, where the other getEvents
     * filters by a row limit.
     */
    override fun getEvents(accountId: Long, status: Int, includedStrategy: List<Int>) =
            progressEventDao.getEvents(accountId, status, includedStrategy)
    override fun deleteEvents(events: List<ProgressEventEntity>) = progressEventDao.deleteEvents(events)
    override fun deleteEvent(event: ProgressEventEntity) = progressEventDao.delete(event)
    override fun updateEvents(events: List<ProgressEventEntity>) = progressEventDao.updateEvents(events)
    override fun queueEvent(event: ProgressEventEntity) =
        Completable.fromCallable { progressEventDao.insertOrReplace(event) }
    /**
     * The account, status and retry strategy go to the DAO unchanged; which rows count as error
     * events is decided there.
     */
    override fun updateErrorEventAs(accountId: Long, status: Int, retryStrategy: Int) =
            progressEventDao.updateErrorEventAs(accountId, status, retryStrategy)

}
