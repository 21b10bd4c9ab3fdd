/*
 * Reads test questions and their answers for an activity through Room, and delivers each result on
 * an RxJava Single.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity
import io.reactivex.Single

@Dao
interface TestQuestionDao : BaseDao<TestQuestionEntity> {

    @Query("SELECT * FROM class_test_question WHERE source_act_id = :activityId ORDER BY sequence")
    fun getTestQuestions(activityId: Long): Single<List<TestQuestionEntity>>

    @Transaction
    @Query("select * from dialog_task where cqactivity_id = :activityId ")
    fun getComprehensionQuestion(activityId: Long): Single<List<ComplTestQuestionEntity>>

    @Query("SELECT COUNT(1) FROM class_test_question WHERE activity_id = :cqActivityId ")
    fun getCountOfActivity(cqActivityId: Long): Single<Int>
}
