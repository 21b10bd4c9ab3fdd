/*
 * Holds one discussion question parsed from JSON: its sequence, id and text, which default to 0, 0
 * and empty.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class DiscussionQuestionResponse (
    @SerializedName("sequence") val sequence : Int = 0,
    @SerializedName("activityDataQuestionID") val activityDataQuestionId : Int= 0,
    @SerializedName("questionText") val questionText : String = ""
)
