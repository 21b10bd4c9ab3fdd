/*
 * Carries a dialog's progress as parsed from JSON: a list of per-activity progress entries plus
 * the dialog id, point total and hash.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later.
 */
data class DialogProgressResponse (
    @SerializedName("activities") var activities:  List<ActivityProgressResponse> = emptyList(),
    @SerializedName("dialogID") var dialogId: Long = 0,
    @SerializedName("totalPoints") var totalPoints: Int = 0,
    @SerializedName("hash") var hash: Long = 0

)
