/*
 * Room DAO for per-account feature rows. getAccountFeature looks a row up by account and key,
 * which together make the table's full primary key, and returns null when none is stored.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.feature

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class AccountFeatureDao : BaseDao<AccountFeatureEntity> {

    @Query("SELECT * FROM accountFeature WHERE accountId = :accountId AND `key` = :key")
    abstract fun getAccountFeature(accountId: Long, key: String): AccountFeatureEntity?
}
