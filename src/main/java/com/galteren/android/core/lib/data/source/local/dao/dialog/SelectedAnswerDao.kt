/*
 * Room DAO that returns every stored selected-answer row for one question within one activity, as
 * a list in a Single; the list is empty when nothing is stored.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import io.reactivex.Single

@Dao
interface SelectedAnswerDao : BaseDao<SelectedAnswerEntity> {
    @Query("SELECT * FROM selectedAnswer WHERE activityId = :activityId AND questionId = :questionId")
    fun getSelectedAnswersForQuestion(
        activityId: Long,
        questionId: Long
    ): Single<List<SelectedAnswerEntity>>

}
