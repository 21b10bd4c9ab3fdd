/*
 * Room DAO for the englishLevelWord table. refresh replaces every stored word row with the given
 * list inside one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity

@Dao
abstract class EnglishLevelWordDao : BaseDao<EnglishLevelWordEntity> {

    @Query("DELETE FROM englishLevelWord")
    abstract fun deleteAll()

    @Transaction
    open fun refresh(abilities: List<EnglishLevelWordEntity>) {
        // The delete runs first so the new list replaces the old rows instead of joining them; a
        // failing insert rolls the delete back too.
        deleteAll()
        insertAll(abilities)
    }
}
