/*
 * Room DAO that returns all answers stored for one activity data question. The call blocks, and it
 * returns an empty list when there are none.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity

@Dao
interface AnswerDao : BaseDao<AnswerEntity> {

    @Query("SELECT * FROM answer WHERE activityDataQuestionId = :activityDataQuestionId")
    fun getAnswers(activityDataQuestionId: Long): List<AnswerEntity>
}
