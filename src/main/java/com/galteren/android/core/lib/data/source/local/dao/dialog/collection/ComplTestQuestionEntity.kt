/*
 * Bundles a test question with its answers and its selected answer for Room relation queries.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import androidx.room.Embedded
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

open class ComplTestQuestionEntity {

    @Embedded
    var testQuestion: TestQuestionEntity? = null

    /**
     * Answers point to the question through question_activity_id, which is matched against the
     * question's activity_id.
     */
    @Relation(entity = AnswerEntity::class, parentColumn = "activity_id", entityColumn = "question_activity_id")
    var answers: List<AnswerEntity> = emptyList()

    @Relation(
        entity = SelectedAnswerEntity::class, parentColumn = "answer_id",
        entityColumn = "selected_answer_id"
    )
    /**
     * Null when no selected answer row has a selected_answer_id equal to the question's answer_id.
     */
    var selectedAnswer: SelectedAnswerEntity? = null
}
