/*
 * Room DAO for goal rows: getById emits the goal with that id in a Single, deleteAll clears the
 * table inside a transaction, and BaseDao supplies the writes.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import io.reactivex.Single

@Dao
interface GoalDao : BaseDao<GoalEntity> {
    @Query("SELECT * FROM GoalEntity WHERE goalId = :id")
    fun getById(id: Long): Single<GoalEntity>

    @Transaction
    @Query("DELETE FROM GoalEntity")
    fun deleteAll()
}
