/*
 * Gson fills these mutable fields from a JSON word-list object by their SerializedName keys;
 * absent keys keep false, 0 or empty.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class WordListResponse(
    @SerializedName("active")
    var isActive: Boolean = false,
    @SerializedName("maxWordRank")
    var maxWordRank: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("wordListTypeId")
    var wordListTypeId: Long = 0,
    @SerializedName("description")
    var description: String = ""
)
