/*
 * Records a watched line under the account's progress for an activity type chosen by the caller,
 * in one Room transaction.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.enums.ActivityType
import javax.inject.Inject

class SaveWatchedLineTransaction @Inject constructor(private val local: GalteRenDatabase) :
    BaseDialogActivityProgressTransaction(local) {

    private val watchedLineDao = local.getWatchedLineDao()

    /**
     * Saves the line under the account's progress of the watch activity in one transaction.
     */
    fun saveWatchLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        activityType: ActivityType,
        watchedLineEntity: WatchedLineEntity
    ) = local.runInTransaction(Runnable {
        // Unlike the learn and speak saves, the activity type comes from the caller, so one method
        // can file lines under different activity types. The entity is mutated to hold the
        // progress id before it is saved.
        watchedLineEntity.activityProgressId =
            getOrCreateActivityProgressId(accountId, dialogId, activityId, activityType)
        watchedLineDao.saveWatchedLine(watchedLineEntity)
    })
}
