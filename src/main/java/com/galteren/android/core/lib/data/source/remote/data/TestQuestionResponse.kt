/*
 * Carries one test question as read from JSON through Gson.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class TestQuestionResponse(
	@SerializedName("sequence") val sequence: Int = 0,
	@SerializedName("activityDataQuestionID") val activityDataQuestionId: Long = 0,
	@SerializedName("answers") val answers: List<AnswerResponse>? = listOf(),
	@SerializedName("questionText") val questionText: String = "",
)
