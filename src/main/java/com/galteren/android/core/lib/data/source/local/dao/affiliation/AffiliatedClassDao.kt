/*
 * Room DAO for cached affiliated-class rows: reads one account's rows as a Single and swaps the
 * whole table's contents in one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.affiliation

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
abstract class AffiliatedClassDao : BaseDao<AffiliatedClassEntity> {

    @Query("Select * From AffiliatedClass where accountId = :accountId")
    abstract fun getAffiliatedClasses(accountId: Long): Single<List<AffiliatedClassEntity>>

    @Query("Delete From AffiliatedClass")
    abstract fun deleteAll()

    @Transaction
    open fun refresh(affiliatedClasses: List<AffiliatedClassEntity>) {
        // The delete removes every account's rows, and the transaction lets a failed insert roll
        // it back.
        deleteAll()
        insertAll(affiliatedClasses)
    }
}
