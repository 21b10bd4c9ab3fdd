/*
 * Groups six fluency sub-scores read from JSON. Every parameter has a default, so Kotlin provides
 * a no-argument constructor and a key missing from the reply still yields a default instance.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class SubScoresResponse(
    @SerializedName("fillerWords")
    val fillerWords: FillerWordsResponse? = FillerWordsResponse(),
    @SerializedName("pauses")
    val pausesResponse: PausesResponse? = PausesResponse(),
    @SerializedName("repetition")
    val repetitionResponse: RepetitionResponse? = RepetitionResponse(),
    @SerializedName("selfCorrection")
    val selfCorrection: SelfCorrectionResponse? = SelfCorrectionResponse(),
    @SerializedName("speechRate")
    val speechRateResponse: SpeechRateResponse? = SpeechRateResponse(),
    @SerializedName("wordCount")
    val wordCountResponse: WordCountResponse? = WordCountResponse()
)
