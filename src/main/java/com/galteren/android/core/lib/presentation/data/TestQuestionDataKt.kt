/*
 * Converts stored question entities into TestQuestionData and judges lists of questions by their
 * selected answers. The composite entity path fills answers and selection, and falls back to zero
 * or empty text when its wrapped question is null. The plain entity path leaves answers empty and
 * selection null. A question counts as done only when its selected answer is marked correct.
 */
@file:JvmName("TestQuestionDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

fun ComplTestQuestionEntity.toTestQuestionData(): TestQuestionData = TestQuestionData(
    activityDataQuestionId = testQuestion?.activityDataQuestionId ?: 0,
    activityId = testQuestion?.activityId ?: 0,
    sequence = testQuestion?.sequence ?: 0,
    question = testQuestion?.questionText ?: "",
    answers = mapToAnswerList(answers),
    selectedAnswer = selectedAnswer?.toSelectedAnswer()
)

fun TestQuestionEntity.toTestQuestionData(): TestQuestionData = TestQuestionData(
    activityDataQuestionId = activityDataQuestionId,
    activityId = activityId,
    sequence = sequence,
    question = questionText
)

fun mapToAnswerList(answers: List<AnswerEntity>): List<AnswerData> = answers.map {
    it.toAnswer()
}


/**
 * Drops only questions whose selection has correct equal to true, so unanswered ones and wrong
 * answers both stay.
 */
fun List<TestQuestionData>.removeCorrectlyAnsweredQuestions(): List<TestQuestionData> =
    this.filter { it.selectedAnswer?.correct != true }

/**
 * An empty list gives false, while two questions both answered correctly give true.
 */
fun List<TestQuestionData>.allAnsweredCorrectly(): Boolean =
    this.isNotEmpty() && removeCorrectlyAnsweredQuestions().isEmpty()
