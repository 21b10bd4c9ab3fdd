/*
 * Reads the account's demographic answers; only supplementaryIntValue is read from each, null when
 * the server leaves it out.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class LessonInterestDemographicResponse(
    @SerializedName("demographics") val demographics: List<DemographicResponse> = emptyList()
) {
    data class DemographicResponse(
        @SerializedName("supplementaryIntValue") val supplementaryIntValue: Long? = null
    )
}
