/*
 * Room DAO for streak rows: getDailyGoalStreak emits the first row stored for an account, and
 * deleteAll removes the rows of every account. Both run inside a Room transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import io.reactivex.Single

@Dao
interface DailyGoalStreakDao : BaseDao<DailyGoalStreakEntity> {
    @Transaction
    @Query("SELECT * FROM DailyGoalStreakEntity WHERE accountId = :accountId LIMIT 1")
    fun getDailyGoalStreak(accountId: Long): Single<DailyGoalStreakEntity>

    @Transaction
    @Query("DELETE FROM DailyGoalStreakEntity")
    fun deleteAll()
}
