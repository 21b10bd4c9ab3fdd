/*
 * Fetches an account's content facets from the report card service. It flattens the two id filters
 * into comma strings, sends them with a fresh Accept V1 header, passes failures through
 * mapNetworkErrors and unwraps the response to its contentFacets list. As a singleton, one
 * instance serves all callers.
 */
package com.galteren.android.core.lib.data.source.remote.store.content

import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.AccountContentFacetResponse.ContentFacetResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsContentFacetStore @Inject constructor(
    private val reportCardService: ReportCardService
) : CloudContentFacetDataStore {

    /**
     * For example, contentTypeIds [3, 7] is sent as "3,7", in list order and without spaces.
     */
    override fun getContentFacet(accountId: Long, contentTypeIds: List<Long>, contentFacetIds: List<Long>): Observable<List<ContentFacetResponse>> =
        reportCardService.getContentFacets(
            RequestHeaderBuilder().addAcceptV1().build(),
            accountId,
            contentTypeIds.joinToString(","),
            contentFacetIds.joinToString(",")
        ).mapNetworkErrors().map { it.contentFacets }
}
