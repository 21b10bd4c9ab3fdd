/*
 * Holds one sub-score as a score and a status, both nullable and zero by default.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class SpeechRateResponse(
    @SerializedName("score")
    val score: Double? = 0.0,
    @SerializedName("status")
    val status: Int? = 0
)
