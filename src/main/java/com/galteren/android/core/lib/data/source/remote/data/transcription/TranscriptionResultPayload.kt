package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.google.gson.annotations.SerializedName

/**
 * A transcribed answer sent for feedback, with the question it answers and the text the user
 * corrected it to.
 */
data class TranscriptionResultPayload(
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("questionId") val questionId: Long,
    @SerializedName("questionTranscript") val questionTranscript: String,
    @SerializedName("userCorrected") val userCorrected: String,
    @SerializedName("transcriptionResult") val transcriptionResult: TranscriptionResult
)
