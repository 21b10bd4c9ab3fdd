/*
 * Builds SpeechFeedbackData from either the stored feedback entity or a TranscriptionFeedback,
 * mapping each word feedback's label and level one to one.
 */
@file:JvmName("SpeechFeedbackDataKt")

package com.galteren.android.player.module.wls.chatbot.data

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplSpeechFeedbackEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionFeedback

/**
 * A missing vocabulary entity or word list gives an empty list, and a missing syllables-per-second
 * entity gives 0.0, so no field is left null.
 */
fun ComplSpeechFeedbackEntity.toSpeechFeedbackData(): SpeechFeedbackData = SpeechFeedbackData(
    words = complVocabularyFeedbackEntity?.wordsFeedback?.map { wordFeedback ->
        SpeechFeedbackData.Word(
            label = wordFeedback.label,
            level = wordFeedback.level,
        )
    } ?: emptyList(),
    syllablesPerSecond = syllablesPerSecondEntity?.account ?: 0.0,
)

/**
 * Uses the same mapping and fallbacks as the stored-entity version, but reads vocabularyFeedback
 * instead.
 */
fun TranscriptionFeedback.toSpeechFeedbackData(): SpeechFeedbackData = SpeechFeedbackData(
    words = vocabularyFeedback?.wordsFeedback?.map { wordFeedback ->
        SpeechFeedbackData.Word(
            label = wordFeedback.label,
            level = wordFeedback.level,
        )
    } ?: emptyList(),
    syllablesPerSecond = syllablesPerSecondEntity?.account ?: 0.0,
)
