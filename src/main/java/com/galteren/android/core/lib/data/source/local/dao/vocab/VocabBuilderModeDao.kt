/*
 * Room access to vocab builder modes: active-only reads, and a whole-table replace via refresh.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import io.reactivex.Single

@Dao
abstract class VocabBuilderModeDao : BaseDao<VocabBuilderModeEntity> {

  @Query("""
    select * from vocab_builder_mode
    where isActive = 1
  """)
  abstract fun getActiveModes(): Single<List<VocabBuilderModeEntity>>

  @Query("delete from vocab_builder_mode")
  abstract fun deleteAll()

  /**
   * Runs as one transaction: deletion and BaseDao's insertAll commit together, so a failed insert
   * leaves the old modes in place.
   */
  @Transaction
  open fun refresh(modes: List<VocabBuilderModeEntity>) {
    deleteAll()
    insertAll(modes)
  }
}
