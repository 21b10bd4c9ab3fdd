/*
 * Keeps the dialog lines a user selected in an activity in sync between the server and a local
 * table. Selecting and deselecting send the change to the cloud store first and update the local
 * table only after that call completes. A failed request therefore leaves the cache untouched.
 * Reads either return the cached selection or fetch the server list, write it locally and return
 * the cached rows.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class DialogLineDataRepository @Inject
constructor(
        private var dialogDataStore: CloudDialogDataStore,
        local: GalteRenDatabase) :
        DialogLineRepository
{
    private val selectedLineDao = local.getSelectedLineDao()


    override fun saveSelectedLines(accountId: Long, activityId: Long, dialogLineIds: List<Long>): Completable {
        // andThen defers the local write until the remote post succeeds. The fromCallable body
        // runs only at that point.
        return dialogDataStore.postSelectedDialogLines(activityId, dialogLineIds)
                .andThen(Completable.fromCallable {selectedLineDao.createSelectedLines(accountId, activityId, dialogLineIds) } )
    }


    override fun deselectLines(accountId: Long, activityId: Long, lineIds: List<Long>): Completable {
        return dialogDataStore.deselectLines(activityId, lineIds)
                .andThen(Completable.fromCallable {selectedLineDao.deleteIn(accountId, activityId, lineIds) } )
    }

    override fun getSelectedLines(accountId: Long, activityId: Long, cacheOnly: Boolean): Observable<List<SelectedLineEntity>> {
        if (cacheOnly) {
            // The cache-only path makes no network request.
            return selectedLineDao.getSelectedLines(accountId, activityId).toObservable()
        } else {
            // Each list from the server is written locally before the DAO is queried. The emitted
            // result is therefore what the table holds after the write, not the raw server list.
            return dialogDataStore.getSelectedDialogLines(activityId).flatMapSingle {
                selectedLineDao.createSelectedLines(accountId, activityId, it)
                selectedLineDao.getSelectedLines(accountId, activityId)
            }
        }
    }
}
