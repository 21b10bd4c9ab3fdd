/*
 * Holds the JSON shapes of the parts of a spoken answer's feedback: fluency, grammar, vocabulary
 * with per-word levels, speaking rates and the fluency sub-scores. Absent numbers default to 0 and
 * absent text to an empty string.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

/**
 * Sub-scores default to an empty SubScoresResponse but can be null from JSON, and the entity
 * mapping then gives an empty list.
 */
data class FluencyFeedbackResponse(
    @SerializedName("score") val score: Double = 0.0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("subScores") val subScores: SubScoresResponse? = SubScoresResponse()
)

data class GrammarFeedbackResponse(
    @SerializedName("correctedSentence") val correctedSentence: String = "",
    @SerializedName("score") val score: Double = 0.0
)

/**
 * Per-word feedback defaults to empty and may arrive as null; the mapping reads it with orEmpty.
 */
data class VocabularyFeedbackResponse(
    @SerializedName("vocabularyLevel") val vocabularyLevel: Int = 0,
    @SerializedName("wordsFeedback") val wordsFeedback: List<WordFeedbackResponse>? = listOf()
)

data class WordFeedbackResponse(
    @SerializedName("label") val label: String = "",
    @SerializedName("level") val level: Int = 0
)

data class WordsPerMinuteResponse(
    @SerializedName("account") val account: Double = 0.0,
    @SerializedName("native") val native: Double = 0.0
)

/**
 * The sub-scores below share the shape of SpeechRateResponse: an explicit JSON null replaces the
 * defaults.
 */
data class FillerWordsResponse(
    @SerializedName("score") val score: Double? = 0.0,
    @SerializedName("status") val status: Int? = 0
)

data class PausesResponse(
    @SerializedName("score") val score: Double? = 0.0,
    @SerializedName("status") val status: Int? = 0
)

data class RepetitionResponse(
    @SerializedName("score") val score: Double? = 0.0,
    @SerializedName("status") val status: Int? = 0
)

data class SelfCorrectionResponse(
    @SerializedName("score") val score: Double? = 0.0,
    @SerializedName("status") val status: Int? = 0
)

data class WordCountResponse(
    @SerializedName("score") val score: Double? = 0.0,
    @SerializedName("status") val status: Int? = 0
)
