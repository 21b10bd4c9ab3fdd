/*
 * Reads the stored last-activity row for one account and dialog; other operations are inherited
 * from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity

@Dao
interface DialogLastActivityDao : BaseDao<DialogLastActivityEntity> {

    /**
     * LIMIT 1 returns at most one row, and the nullable return type yields null when nothing
     * matches.
     */
    @Query("SELECT * FROM dialogLastActivity WHERE accountId = :accountId AND dialogId = :dialogId LIMIT 1")
    fun getDialogLastActivity(accountId: Long, dialogId: Long): DialogLastActivityEntity?
}
