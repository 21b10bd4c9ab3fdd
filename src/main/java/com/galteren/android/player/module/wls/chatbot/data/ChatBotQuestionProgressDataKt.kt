/*
 * Converts a stored question-progress entity into ChatBotQuestionProgressData, and also maps its
 * nested speech-feedback and transcription entities.
 */
@file:JvmName("ChatBotQuestionProgressDataKt")

package com.galteren.android.player.module.wls.chatbot.data

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplQuestionProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.toTranscriptionResult

/**
 * When questionProgressEntity is null, every scalar field falls back to an empty string or 0. A
 * nested entity that is null leaves its field null instead of failing.
 */
fun ComplQuestionProgressEntity.toChatBotQuestionProgressData(): ChatBotQuestionProgressData = ChatBotQuestionProgressData(
    audioUrl = questionProgressEntity?.audioUrl ?: "",
    dialogId = questionProgressEntity?.dialogId ?: 0,
    machineTranscript = questionProgressEntity?.machineTranscript ?: "",
    questionId = questionProgressEntity?.questionId ?: 0,
    userCorrected = questionProgressEntity?.userCorrected ?: "",
    speechFeedbackData = complSpeechFeedbackEntity?.toSpeechFeedbackData(),
    transcriptionResult = complTranscriptionEntity?.toTranscriptionResult()
)
