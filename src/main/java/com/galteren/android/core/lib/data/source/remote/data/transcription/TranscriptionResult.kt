/*
 * Holds one transcription response as read through Gson, with each property bound to its JSON key
 * by @SerializedName. Most scalar and text fields are nullable. eofDetected, rejected,
 * rejectionCode, warningCode and words are non-null and carry Kotlin defaults.
 */
package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.google.gson.annotations.SerializedName

/**
 * Kotlin defaults apply only when a caller leaves those arguments out. For example,
 * toTranscriptionResult passes no eofDetected, so each result it builds has eofDetected false.
 */
data class TranscriptionResult(
    @SerializedName("accountId")
    val accountId: Long,
    @SerializedName("activityId")
    val activityId: Long,
    @SerializedName("activityTypeId")
    val activityTypeId: Long,
    @SerializedName("audioLevelCount")
    val audioLevelCount: Int?,
    @SerializedName("audioUrl")
    val audioUrl: String?,
    @SerializedName("averageVoiceLevel")
    val averageVoiceLevel: Int?,
    @SerializedName("geolocation")
    val geolocation: String?,
    @SerializedName("nativeGood")
    val nativeGood: Double?,
    @SerializedName("nativeJp")
    val nativeJp: Double?,
    @SerializedName("nativeLanguage")
    val nativeLanguage: String?,
    @SerializedName("nativeStudent")
    val nativeStudent: Double?,
    @SerializedName("nativeTr")
    val nativeTr: Double?,
    @SerializedName("nativenessScore")
    val nativenessScore: Double?,
    @SerializedName("newGain")
    val newGain: Int?,
    @SerializedName("questionId")
    val questionId: Long?,
    @SerializedName("eofDetected") val eofDetected: Boolean = false,
    @SerializedName("rejected") val rejected: Boolean = false,
    @SerializedName("rejectionCode") val rejectionCode: Int = 0,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("transcribedText")
    val transcribedText: String?,
    @SerializedName("userAgent")
    val userAgent: String?,
    @SerializedName("warningCode") val warningCode: Int = 0,
    @SerializedName("words") val words: List<Word> = emptyList()
)
