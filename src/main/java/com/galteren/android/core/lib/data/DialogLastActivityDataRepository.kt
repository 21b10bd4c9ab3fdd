/*
 * Stores, per account and dialog, the type of the last activity reached. A read falls back to a
 * placeholder with activity type -1 when the DAO returns null. A write upserts one row stamped
 * with the current time. Both calls run only when subscribed.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class DialogLastActivityDataRepository @Inject
constructor(
        local: GalteRenDatabase
): DialogLastActivityRepository {
    private val dialogLastActivityDao = local.getDialogLastActivityDao()

    override fun getDialogLastActivity(accountId: Long, dialogId: Long): Single<DialogLastActivityEntity> {
        return Single.fromCallable {
            // The constructor takes dialogId before accountId, the reverse of this method's
            // parameter order.
            dialogLastActivityDao.getDialogLastActivity(accountId, dialogId) ?: DialogLastActivityEntity(dialogId, accountId, -1)
        }
    }

    override fun setDialogLastActivity(accountId: Long, dialogId: Long, activityTypeId: Long): Completable {
        return Completable.fromCallable {
            // The entity is wrapped in an array and spread because insertOrReplace takes a vararg.
            val arr = arrayOf(DialogLastActivityEntity(dialogId, accountId, activityTypeId, System.currentTimeMillis()))
            dialogLastActivityDao.insertOrReplace(*arr)
        }
    }
}
