/*
 * Holds the dialog-of-the-day record that Gson reads from JSON. Each property is bound to its JSON
 * key through SerializedName.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * dialogOfTheDayID, dialogId, active and date are declared non-nullable, while the six properties
 * after them are nullable, so callers must handle null for each of those.
 */
data class DialogOfTheDayResponse(
    @SerializedName("dialogOfTheDayID") val dialogOfTheDayID: Long,
    @SerializedName("dialogId") val dialogId: Long,
    @SerializedName("active") val active: Boolean,
    @SerializedName("date") val date: String,

    // optional fields (may be null)
    @SerializedName("description") val description: String?,
    @SerializedName("difficulty") val difficulty: Int?,
    @SerializedName("fallback") val fallback: Boolean?,
    @SerializedName("language") val language: String?,
    @SerializedName("retryAfterSeconds") val retryAfterSeconds: Int?,
    @SerializedName("title") val title: String?
)
