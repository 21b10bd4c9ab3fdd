/*
 * Turns a test question response into local database entities. The question entity is tagged with
 * the given activity id, and every answer is tied to the question's activityDataQuestionId.
 */
@file:JvmName("TestQuestionResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

fun TestQuestionResponse.toTestQuestionEntity(activityId: Long): ComplTestQuestionEntity {
	val testQuestionEntity =
		TestQuestionEntity(
			activityDataQuestionId,
			sequence,
			questionText,
			activityId,
			mapToAnswerList(answers ?: listOf(), activityDataQuestionId),
		)
	val complTestQuestionEntity = ComplTestQuestionEntity()
	complTestQuestionEntity.testQuestion = testQuestionEntity
	// Answers are mapped a second time: once for the question entity and once for this list. A
	// null answers list gives an empty list in both places.
	val answersEntities = answers?.map { it.toAnswer(testQuestionEntity.activityDataQuestionId) } ?: listOf()
	complTestQuestionEntity.answers = answersEntities
	return complTestQuestionEntity
}

fun mapToAnswerList(
	answers: List<AnswerResponse>,
	activityDataQuestionId: Long,
): List<AnswerEntity> {
	return answers.map { it.toAnswer(activityDataQuestionId) }
}
