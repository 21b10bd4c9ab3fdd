/*
 * Holds one question's saved answer: recorded audio, machine and user-corrected transcripts, and
 * optional speech feedback and transcription result.
 */
package com.galteren.android.player.module.wls.chatbot.data

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult

/**
 * Values left out default to empty strings and zero ids.
 */
data class ChatBotQuestionProgressData(
    val audioUrl: String = "",
    val dialogId: Long = 0L,
    val machineTranscript: String = "",
    val questionId: Long = 0L,
    val userCorrected: String = "",
    val speechFeedbackData: SpeechFeedbackData?,
    val transcriptionResult: TranscriptionResult?
)
