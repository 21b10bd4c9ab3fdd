/*
 * Carries a dialog's overall progress as received from the server, keyed by dialogID.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The mapper treats a progress value of exactly 1.0 as complete.
 */
data class DialogMacroProgressResponse(
    @SerializedName("lastProgressDate")
    val lastProgressDate: String = "",
    @SerializedName("progress")
    val progress: Double = 0.0,
    @SerializedName("dialogID")
    val dialogID: Long = 0,
    @SerializedName("sessionTimeKey")
    val sessionTimeKey: Long = 0
)
