/*
 * Models the feedback section of a speech analysis reply as read by Gson, nesting the fluency,
 * grammar, vocabulary, words-per-minute and syllables-per-second results beside a plain nativeness
 * score.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class SpeechFeedbackResponse(
    @SerializedName("fluencyFeedback")
    val fluencyFeedbackResponse: FluencyFeedbackResponse,
    @SerializedName("grammarFeedback")
    val grammarFeedbackResponse: GrammarFeedbackResponse,
    @SerializedName("nativenessScore")
    val nativenessScore: Double = 0.0,
    @SerializedName("vocabularyFeedback")
    val vocabularyFeedbackResponse: VocabularyFeedbackResponse,
    @SerializedName("wordsPerMinute")
    val wordsPerMinuteResponse: WordsPerMinuteResponse,
    @SerializedName("syllablesPerSecond")
    val syllablesPerSecondResponse: SyllablesPerSecondResponse
)
