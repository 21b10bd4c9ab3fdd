/*
 * Reads and stores the last activity used in a dialog, keyed by account id and dialog id. The
 * setter takes an activity type id rather than an entity.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity
import io.reactivex.Completable
import io.reactivex.Single

interface DialogLastActivityRepository {
    fun getDialogLastActivity(
        accountId: Long,
        dialogId: Long
    ): Single<DialogLastActivityEntity>

    fun setDialogLastActivity(
        accountId: Long,
        dialogId: Long,
        activityTypeId: Long
    ): Completable
}
