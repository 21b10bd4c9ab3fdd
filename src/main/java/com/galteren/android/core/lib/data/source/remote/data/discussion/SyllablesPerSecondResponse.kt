/*
 * Holds the syllables-per-second result as an account value and two thresholds, each 0.0 unless
 * the JSON supplies it.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class SyllablesPerSecondResponse(
    @SerializedName("account")
    val account: Double = 0.0,
    @SerializedName("thresholdFirst")
    val thresholdFirst: Double = 0.0,
    @SerializedName("thresholdSecond")
    val thresholdSecond: Double = 0.0
)
