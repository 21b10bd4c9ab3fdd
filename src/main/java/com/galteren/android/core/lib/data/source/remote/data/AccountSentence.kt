/*
 * Holds one sentence entry tied to a character, as read from JSON by Gson.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * None of the fields has a default, so every one is a required constructor argument.
 */
data class AccountSentence(
	@SerializedName("characterId") val characterId: Long,
	@SerializedName("forbidden") val forbidden: Boolean,
	@SerializedName("homework") val homework: Boolean,
	@SerializedName("problemSentence") val problemSentence: String,
	@SerializedName("sentence") val sentence: String,
	@SerializedName("sequence") val sequence: Long,
	@SerializedName("translation") val translation: String
)
