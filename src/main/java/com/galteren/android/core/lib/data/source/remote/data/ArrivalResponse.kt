/*
 * Holds the id the server returns under "arrivalId", empty when absent.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class ArrivalResponse(
    @SerializedName("arrivalId") val arrivalId: String = ""
)
