package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.enums.ActivityType

/**
 * base class to transaction operations with dialog and activity progress
 */
open class BaseDialogActivityProgressTransaction(local: GalteRenDatabase) {

    private val dialogProgressDao = local.getDialogProgressDao()
    private val activityProgressDao = local.getActivityProgressDao()
    private val dialogActivityProgressDao = local.getDialogActivityProgressDao()

    /**
     * search dialog Progress in DB by dialogId and accountId. If not exist create one
     * @return found or created entity
     */
    protected fun getOrCreateDialogProgress(
        accountId: Long,
        dialogId: Long
    ): ComplDialogProgressEntity {
        // The DAO takes dialogId first and accountId second, which is the reverse of this method's
        // parameter order.
        return dialogProgressDao.getComplDialogProgressBlocking(dialogId, accountId)
            ?: createComplDialogProgress(dialogId, accountId)
    }

    /**
     * create dialog progress entity in DB
     * @return saved entity
     */
    private fun createComplDialogProgress(
        dialogId: Long,
        accountId: Long
    ): ComplDialogProgressEntity {
        val dialogProgressEntity = DialogProgressEntity(
            dialogId = dialogId,
            accountId = accountId
        ).apply {
            // The id returned by the save is written back onto the entity, so callers receive the
            // stored row id.
            dialogProgressId = dialogProgressDao.saveDialogProgress(dialogProgress = this)
        }
        // Only dialogProgress is set on the returned wrapper.
        return ComplDialogProgressEntity().apply {
            dialogProgress = dialogProgressEntity
        }
    }

    /**
     * create activity progress entity in DB
     * @return saved entity
     */
    protected fun createActivityProgress(
        accountId: Long,
        activityId: Long,
        activityType: ActivityType,
        dialogProgressId: Long
    ): ActivityProgressEntity {

        return ActivityProgressEntity(
            accountId = accountId,
            activityId = activityId,
            activityTypeId = activityType.id
        ).apply {
            // The id has to be assigned before the association is created, because the
            // dialog-activity link row uses it.
            activityProgressId = activityProgressDao.saveActivityProgress(this)
            dialogActivityProgressDao.createDialogActivityProgress(
                dialogProgressId,
                this.activityProgressId
            )
        }
    }

    /**
     * id of the account's progress row for the activity in the dialog's progress, created when missing
     */
    protected fun getOrCreateActivityProgressId(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        activityType: ActivityType
    ): Long {
        val complDialogProgress = getOrCreateDialogProgress(accountId, dialogId)
        return complDialogProgress.activityProgresses
            .firstOrNull { it.activityProgress?.activityId == activityId }?.activityProgress?.activityProgressId
            ?: createActivityProgress(
                accountId, activityId, activityType, complDialogProgress.dialogProgress!!.dialogProgressId
            ).activityProgressId
    }
}
