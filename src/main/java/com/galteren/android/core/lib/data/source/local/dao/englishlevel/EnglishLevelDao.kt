/*
 * Room DAO for English levels. refresh replaces the whole table inside one transaction. Reads
 * return ComplEnglishLevelEntity wrappers and also run under a transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity

import io.reactivex.Single

@Dao
abstract class EnglishLevelDao : BaseDao<EnglishLevelEntity> {

    open fun insertAllCompl(englishLevels: List<ComplEnglishLevelEntity>) {
        // Only each wrapper's inner englishLevel is inserted. A null englishLevel throws
        // NullPointerException, so nothing from that call is stored.
        insertAll(englishLevels.map { it.englishLevel!! })
    }

    @Query("DELETE FROM EnglishLevelEntity")
    abstract fun deleteAll()

    @Transaction
    open fun refresh(englishLevels: List<ComplEnglishLevelEntity>) {
        // The delete and the insert share one transaction, so if the insert fails, the delete is
        // rolled back too.
        deleteAll()
        insertAllCompl(englishLevels)
    }

    @Transaction
    @Query("SELECT * FROM EnglishLevelEntity")
    abstract fun getEnglishLevelOptions(): Single<List<ComplEnglishLevelEntity>>
}
