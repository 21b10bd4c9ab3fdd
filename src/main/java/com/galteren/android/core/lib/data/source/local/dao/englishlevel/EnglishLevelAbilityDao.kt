/*
 * Room DAO for level abilities whose refresh replaces the whole table with a new list.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity

@Dao
abstract class EnglishLevelAbilityDao : BaseDao<EnglishLevelAbilityEntity> {

    @Query("DELETE FROM englishLevelAbility")
    abstract fun deleteAll()

    /**
     * The delete and the insert share one transaction, so if insertAll throws, the deleted rows
     * come back.
     */
    @Transaction
    open fun refresh(abilities: List<EnglishLevelAbilityEntity>) {
        deleteAll()
        insertAll(abilities)
    }
}
