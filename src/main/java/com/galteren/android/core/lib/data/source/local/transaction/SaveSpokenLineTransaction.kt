/*
 * Records a spoken line under the account's dialog speak progress in one Room transaction and
 * returns the new row's id.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.enums.ActivityType
import java.util.concurrent.Callable
import javax.inject.Inject

class SaveSpokenLineTransaction @Inject constructor(private val local: GalteRenDatabase) :
    BaseDialogActivityProgressTransaction(local) {

    private val spokenLineDao = local.getSpokenLineDao()

    /**
     * Saves the line under the account's speak progress of the activity.
     * @return id of the saved spoken line
     */
    fun saveSpokenLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        spokenLineEntity: SpokenLineEntity
    ): Long = local.runInTransaction(Callable {
        // A Callable rather than a Runnable lets runInTransaction return the id from
        // saveSpokenLine. The passed entity is mutated so that it carries the progress id.
        spokenLineEntity.activityProgressId =
            getOrCreateActivityProgressId(accountId, dialogId, activityId, ActivityType.DIALOG_SPEAK)
        spokenLineDao.saveSpokenLine(spokenLineEntity)
    })
}
