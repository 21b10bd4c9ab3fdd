/*
 * Room DAO for account preference rows. It adds a single-row save and an Rx read of the value for
 * an account and key to the BaseDao writes.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.preference

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
abstract class AccountPreferenceDao : BaseDao<AccountPreferenceEntity> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAccountPreference(accountPreferenceEntity: AccountPreferenceEntity): Long

    /**
     * Saves add rows, so the latest row for the key is the one read.
     */
    @Query("SELECT * FROM accountPreference WHERE accountId = :accountId AND `key` = :key ORDER BY preferenceId DESC LIMIT 1")
    abstract fun getAccountPreferenceSingle(accountId: Long, key: String): Single<AccountPreferenceEntity>
}
