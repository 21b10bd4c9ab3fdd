/*
 * Holds one dialog line as Gson deserializes it. Each property is bound to its JSON key through
 * SerializedName, covering the line's cue and slow-speak timings, its word list and an optional
 * character.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Only words, translation and characterResponse can be null. The mappers in DialogLineResponseKt
 * copy every other field into a LineEntity.
 */
data class DialogLineResponse(
        @SerializedName("cueStart")
        val cueStart: Long = 0,
        @SerializedName("dialogLineID")
        val dialogLineId: Long = 0,
        @SerializedName("cueEnd")
        val cueEnd: Long = 0,
        @SerializedName("slowSpeakEnd")
        val slowSpeakEnd: Long = 0,
        @SerializedName("words")
        val words: List<WordResponse>?,
        @SerializedName("dialogID")
        val dialogId: Long = 0,
        @SerializedName("pointsMax")
        val pointsMax: Int = 0,
        @SerializedName("sequence")
        val sequence: Int = 0,
        @SerializedName("transcript")
        val transcript: String = "",
        @SerializedName("videoURL")
        val videoUrl: String = "",
        @SerializedName("dialogTitle")
        val dialogTitle: String = "",
        @SerializedName("slowSpeakStart")
        val slowSpeakStart: Long = 0,
        @SerializedName("thumbnailURL")
        val thumbnailUrl: String = "",
        @SerializedName("translation")
        val translation: String? = "",
        @SerializedName("character")
        val characterResponse: CharacterResponse? = null
)
