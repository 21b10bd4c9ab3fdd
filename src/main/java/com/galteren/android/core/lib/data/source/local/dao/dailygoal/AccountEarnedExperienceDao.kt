/*
 * Room DAO for earned-experience rows. getAccountEarnedExperiences returns all of an account's
 * rows dated at or before the given millisecond cutoff, with the bound inclusive. clearData
 * deletes the rows of every account as a Completable.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class AccountEarnedExperienceDao : BaseDao<AccountEarnedExperienceEntity> {

    @Query("SELECT * FROM AccountEarnedExperienceEntity WHERE accountId = :accountId AND dateInMillis <= :dateInMillis")
    abstract fun getAccountEarnedExperiences(
        accountId: Long,
        dateInMillis: Long
    ): Single<List<AccountEarnedExperienceEntity>>

    @Query("DELETE FROM AccountEarnedExperienceEntity")
    abstract fun clearData(): Completable
}
