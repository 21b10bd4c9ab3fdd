/*
 * Holds one word as Gson reads it from JSON, each property bound to the key in its SerializedName
 * annotation; toWord in WordResponseKt copies these values into a WordEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON leaves false, 0 or an empty string. Several property names differ from
 * their keys, such as wordRootId for wordRootID and audioUrl for audioURL.
 */
data class WordResponse(
    @SerializedName("pronunciation")
    val pronunciation: String = "",
    @SerializedName("wordRootID")
    val wordRootId: Long = 0,
    @SerializedName("orthography")
    val orthography: String = "",
    @SerializedName("difficultyLevel")
    val difficultyLevel: Int = 0,
    @SerializedName("partOfSpeech")
    val partOfSpeech: String = "",
    @SerializedName("cliplistCount")
    val cliplistCount: Int = 0,
    @SerializedName("jsonType")
    val jsonType: String = "",
    @SerializedName("usageCount")
    val usageCount: Int = 0,
    @SerializedName("example")
    val example: String = "",
    @SerializedName("excluded")
    val excluded: Boolean = false,
    @SerializedName("isStudiable")
    val isStudiable: Boolean = false,
    @SerializedName("sequence")
    val sequence: Int = 0,
    @SerializedName("audioURL")
    val audioUrl: String = "",
    @SerializedName("wordRootOrthography")
    val wordRootOrthography: String = "",
    @SerializedName("wordRootDefinitionID")
    val wordRootDefinitionId: Long = 0,
    @SerializedName("wordInstanceID")
    val wordInstanceId: Long = 0,
    @SerializedName("definition")
    val definition: String = "",
    @SerializedName("wordHeadID")
    val wordHeadId: Long = 0,
    @SerializedName("thumbnailURL")
    val thumbnailUrl: String = "",
    @SerializedName("featured")
    val featured: Boolean = false
)
