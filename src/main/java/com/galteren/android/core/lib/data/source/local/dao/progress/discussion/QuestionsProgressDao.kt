/*
 * Room DAO for questionProgress rows that adds an unfiltered read of the whole table.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface QuestionsProgressDao : BaseDao<QuestionProgressEntity> {

    /**
     * This blocking call ignores account and discussion, and returns an empty list when the table
     * has no rows.
     */
    @Query("SELECT * FROM questionProgress")
    fun getAll(): List<QuestionProgressEntity>
}
