/*
 * Room DAO for dialogs, read either as bare DialogEntity rows or as ComplDialogEntity aggregates,
 * by one id or by a list of ids. Writes store only each aggregate's DialogEntity through BaseDao,
 * and refresh replaces the table's contents.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import io.reactivex.Single

@Dao
abstract class DialogDao : BaseDao<DialogEntity> {
    @Transaction
    @Query("SELECT * FROM DialogEntity WHERE dialogId = :id")
    abstract fun getComplDialogById(id: Long): Single<ComplDialogEntity>

    @Transaction
    @Query("SELECT * FROM DialogEntity WHERE dialogId IN (:ids)")
    abstract fun getComplDialogById(ids: List<Long>): Single<List<ComplDialogEntity?>?>

    @Query("SELECT DialogEntity.* FROM DialogEntity WHERE DialogEntity.dialogId = :id")
    abstract fun getById(id: Long): Single<DialogEntity>

    @Query("DELETE FROM DialogEntity")
    abstract fun deleteAll()

    @Transaction
    open fun insert(dialog: ComplDialogEntity) {
        // Only the dialog row is written; a null dialog throws NullPointerException before any
        // insert.
        insert(dialog.dialog!!)
    }

    @Transaction
    open fun insertAllCompl(dialogs: List<ComplDialogEntity>){
        insertAll(dialogs.map{it.dialog!!})
    }

    @Transaction
    open fun refresh(dialogs: List<DialogEntity>) {
        // The delete and the insert share one transaction, so an exception from insertAll rolls
        // the delete back too.
        deleteAll()
        insertAll(dialogs)
    }
}
