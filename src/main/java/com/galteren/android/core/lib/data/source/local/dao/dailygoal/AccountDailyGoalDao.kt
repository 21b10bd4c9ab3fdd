/*
 * Room DAO for an account's daily goal row: BaseDao supplies the writes, and getAccountDailyGoal
 * emits the one row stored for an account id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
abstract class AccountDailyGoalDao : BaseDao<AccountDailyGoalEntity> {

    @Query("SELECT * FROM AccountDailyGoalEntity WHERE accountId = :accountId LIMIT 1")
    abstract fun getAccountDailyGoal(
        accountId: Long
    ): Single<AccountDailyGoalEntity>
}
