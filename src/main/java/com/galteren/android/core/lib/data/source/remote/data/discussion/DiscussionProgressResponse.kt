/*
 * Gives the JSON shape that toComplDiscussionProgressEntity turns into stored rows. The questions
 * list defaults to empty but becomes null when the JSON sends null, so the mapping reads it
 * through orEmpty.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.google.gson.annotations.SerializedName

/**
 * The account's answers to the questions of one discussion activity, each with the feedback and
 * transcription it got.
 */
data class DiscussionProgressResponse(
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("activityId") val activityId: Long = 0,
    @SerializedName("activityTypeId") val activityTypeId: Long = 0,
    @SerializedName("dialogId") val dialogId: Long = 0,
    @SerializedName("questions") val questions: List<QuestionProgressResponse>? = listOf()
) {
    /**
     * Each question repeats its dialog id. Its speech feedback and transcription are null when
     * absent, and the mapping then leaves the matching stored parts null.
     */
    data class QuestionProgressResponse(
        @SerializedName("questionId") val questionId: Long = 0,
        @SerializedName("dialogId") val dialogId: Long = 0,
        @SerializedName("audioUrl") val audioUrl: String = "",
        @SerializedName("machineTranscript") val machineTranscript: String = "",
        @SerializedName("userCorrected") val userCorrected: String = "",
        @SerializedName("speechFeedback") val speechFeedback: SpeechFeedbackResponse? = null,
        @SerializedName("transcriptionResult") val transcriptionResult: TranscriptionResult? = null
    )
}
