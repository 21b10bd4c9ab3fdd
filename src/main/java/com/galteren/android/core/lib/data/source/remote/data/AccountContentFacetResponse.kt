/*
 * Gson models for the list of account content facets, each holding Long ids and an event time.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class AccountContentFacetResponse(@SerializedName("accountFacetContents")
        val contentFacets: List<ContentFacetResponse>) {

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and keys
     * missing from the JSON leave their field at 0.
     */
    data class ContentFacetResponse(

            @SerializedName("accountId")
            val accountId: Long = 0,

            @SerializedName("contentId")
            val contentId: Long = 0,

            @SerializedName("contentTypeId")
            val contentTypeId: Long = 0,

            @SerializedName("contentFacetId")
            val contentFacetId: Long = 0,

            @SerializedName("added")
            val eventTime: Long = 0

    )
}
