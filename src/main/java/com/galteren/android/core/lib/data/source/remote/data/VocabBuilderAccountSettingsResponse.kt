/*
 * Models vocab builder account settings from the server: the latest setting plus one setting per
 * word list type. Gson fills the fields, and each setting can parse its creation timestamp into a
 * Date on demand.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class VocabBuilderAccountSettingsResponse {

	@SerializedName("latestSetting")
	var latestSettings: VocabBuilderAccountSettingResponse = VocabBuilderAccountSettingResponse()
	/**
	 * Keys are word list type ids held as strings, since JSON object keys are always strings.
	 */
	@SerializedName("wordListTypeIdToAccountSettings")
	var wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingResponse> = mapOf()

	data class VocabBuilderAccountSettingResponse(
		@SerializedName("source") var source: String = "",
		@SerializedName("vocabBuilderAccountSettingId") var id: Long = 0,
		@SerializedName("accountId") var accountId: Long = 0,
		@SerializedName("sourceId") var sourceId: Long = 0,
		@SerializedName("numberOfQuizItems") var quizItemCount: Int = 0,
		@SerializedName("vocabBuilderModeIds") var vocabBuilderModeIds: List<Long> = listOf(),
		@SerializedName("wordListTypeId") var wordListTypeId: Long = 0,
		@SerializedName("created") var created: String = "",
		@SerializedName("vocabBuilderStyleId") var vocabBuilderStyleId: Long = 0,
		@SerializedName("type") var type: String = "",
		@SerializedName("styleSetting") var styleSetting: StyleSettingResponse = StyleSettingResponse()
	) {
		// Throws ParseException when created does not match the pattern, including the default
		// empty string. A new formatter is built on every read.
		val dateCreated: Date
			@Throws(ParseException::class)
			get() {
				// 'Z' is matched as literal text, so the zone is set to UTC
				// explicitly. Exactly three fraction digits are expected.
				val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
				format.timeZone = TimeZone.getTimeZone("UTC")
				return format.parse(this.created)
			}
	}
}
