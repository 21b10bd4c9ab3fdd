/*
 * Reads the selected track and the track options from the cloud store and mirrors the results into
 * the local database. Fetching or updating the selected track runs saveSelectedTrack only after
 * the remote stream completes. That save is subscribed separately and its result is discarded, so
 * the caller's stream does not wait for it or see its errors. Track options are converted with the
 * partner id, passed to trackDao.refresh, and then emitted as one list.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao
import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity
import com.galteren.android.core.lib.data.source.remote.data.toTrack
import com.galteren.android.core.lib.data.source.remote.store.trackselector.CloudTrackSelectorDataStore
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class TrackSelectorDataRepository @Inject constructor(
    private val trackSelectorDataStore: CloudTrackSelectorDataStore,
    local: GalteRenDatabase
) : TrackSelectorRepository {

    private val trackDao: TrackDao = local.getTrackDao()
    private val accountDao: AccountDao = local.getAccountDao()

    override fun getSelectedTrack(accountId: Long): Observable<Long> {
        // No trackId is passed, so the save writes the account back with its stored trackId; the
        // id emitted here is not written locally.
        return trackSelectorDataStore.getSelectedTrack(accountId)
            .doOnComplete { saveSelectedTrack(accountId).subscribe() }
    }

    override fun geTrackSelectorOptions(partnerId: Long): Observable<List<TrackEntity>> {
        return trackSelectorDataStore.getTrackSelectorOptions(partnerId)
            .flatMapIterable { response -> response.map { it.toTrack(partnerId) }.apply { trackDao.refresh(this) } }
            .flatMap { Observable.just(it) }
            .toList()
            .toObservable()
    }

    override fun updateSelectedTrack(accountId: Long, trackId: Long): Completable {
        return trackSelectorDataStore.updateSelectedTrack(accountId, trackId)
            .doOnComplete { saveSelectedTrack(accountId, trackId).subscribe() }
    }

    /**
     * A null trackId keeps the stored value. For example, with stored trackId 5, a null argument
     * writes 5 back and an argument of 8 writes 8.
     */
    private fun saveSelectedTrack(accountId: Long, trackId: Long? = null): Completable {
        return accountDao.getAccountById(accountId)
            .flatMapCompletable { account ->
                Completable.fromCallable {
                    account.trackId = trackId ?: account.trackId
                    accountDao.update(account)
                }
            }
    }
}
