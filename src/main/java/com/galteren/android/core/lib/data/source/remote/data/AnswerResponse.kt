/*
 * Reads one answer option of a test question and stores it under that question.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.google.gson.annotations.SerializedName

data class AnswerResponse(
    @SerializedName("activityDataAnswerID") val activityDataAnswerId: Long = 0,
    @SerializedName("sequence") val sequence: Int = 0,
    @SerializedName("correct") val correct: Boolean = false,
    @SerializedName("answerText") val answerText: String = ""
)

/**
 * The question id comes from the caller because the answer JSON has none; it fills
 * activityDataQuestionId.
 */
fun AnswerResponse.toAnswer(questionId: Long) = AnswerEntity(
    activityDataAnswerId = activityDataAnswerId,
    activityDataQuestionId = questionId,
    sequence = sequence,
    correct = correct,
    answerText = answerText
)
