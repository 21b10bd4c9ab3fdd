/*
 * Room DAO for the englishLevelTestScore table. deleteAll empties the table, and refresh runs that
 * wipe and then BaseDao's insertAll inside one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity

@Dao
abstract class EnglishLevelTestScoreDao : BaseDao<EnglishLevelTestScoreEntity> {

    @Query("DELETE FROM englishLevelTestScore")
    abstract fun deleteAll()

    /**
     * The delete and the insert share one transaction, so if insertAll throws, both roll back and
     * the old rows remain.
     */
    @Transaction
    open fun refresh(abilities: List<EnglishLevelTestScoreEntity>) {
        deleteAll()
        insertAll(abilities)
    }
}
