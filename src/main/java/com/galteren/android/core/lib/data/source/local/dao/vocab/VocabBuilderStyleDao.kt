/*
 * Room access to vocab builder styles: reads active rows and replaces the whole table through
 * refresh.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import io.reactivex.Single

@Dao
abstract class VocabBuilderStyleDao : BaseDao<VocabBuilderStyleEntity> {

  /**
   * Inactive rows stay stored until the next refresh but never come back from this query.
   */
  @Query("""
    select * from vocab_builder_style
    where isActive = 1
  """)
  abstract fun getActiveStyles(): Single<List<VocabBuilderStyleEntity>>

  @Query("delete from vocab_builder_style")
  abstract fun deleteAll()

  /**
   * Delete and insert commit together or not at all.
   */
  @Transaction
  open fun refresh(styles: List<VocabBuilderStyleEntity>) {
    deleteAll()
    insertAll(styles)
  }
}
