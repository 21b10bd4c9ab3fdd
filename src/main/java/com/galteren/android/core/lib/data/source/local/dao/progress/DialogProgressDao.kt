/*
 * Stores dialog progress for each dialog and account, and reads it back joined with the dialog's
 * collection membership. saveDialogProgress follows the look-up-then-insert-or-update path keyed
 * on that pair. The two joined reads run the same SQL: one delivers its result as a Single and the
 * other returns a nullable value on the calling thread.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity

import io.reactivex.Single

@Dao
abstract class DialogProgressDao {

    /**
     * On update, the stored dialogProgressId is copied into the passed entity before writing, so
     * Room's update finds the row by that primary key, and that id is returned.
     */
    open fun saveDialogProgress(dialogProgress: DialogProgressEntity): Long {
        val dbDialogProgress = getDialogProgress(dialogProgress.dialogId, dialogProgress.accountId)
        if (dbDialogProgress == null) {
            return insert(dialogProgress)
        } else {
            dialogProgress.dialogProgressId = dbDialogProgress.dialogProgressId
            update(dialogProgress)
            return dialogProgress.dialogProgressId
        }
    }

    @Query("""SELECT * FROM dialog_progress dp
            WHERE dp.dialog_id = :dialogId
            AND dp.account_id = :accountId""")
    abstract fun getDialogProgress(dialogId: Long, accountId: Long): DialogProgressEntity?

    @Query("""SELECT * FROM dialog_progress dp
            INNER JOIN collection_dialog cd ON cd.dialog_id = dp.dialog_id
                AND cd.collection_id IN (SELECT collection_id FROM account_collection ac WHERE ac.account_id = :accountId)
            WHERE cd.dialog_id = :dialogId
            AND dp.account_id = :accountId""")
    /**
     * Only collections the account holds in account_collection count. If none of them contains the
     * dialog, the join is empty and the Single fails instead of emitting.
     */
    abstract fun getComplDialogProgress(dialogId: Long, accountId: Long): Single<ComplDialogProgressEntity>

    @Query("""SELECT * FROM dialog_progress dp
            INNER JOIN collection_dialog cd ON cd.dialog_id = dp.dialog_id
                AND cd.collection_id IN (SELECT collection_id FROM account_collection ac WHERE ac.account_id = :accountId)
            WHERE cd.dialog_id = :dialogId
            AND dp.account_id = :accountId""")
    /**
     * An empty join gives null here. A dialog that sits in two of the account's collections joins
     * into two rows, and only one of them is returned.
     */
    abstract fun getComplDialogProgressBlocking(dialogId: Long, accountId: Long): ComplDialogProgressEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insert(dialogProgressEntity: DialogProgressEntity): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun update(dialogProgressEntity: DialogProgressEntity)

    @Query("DELETE FROM dialog_progress")
    abstract fun deleteAll()

}
