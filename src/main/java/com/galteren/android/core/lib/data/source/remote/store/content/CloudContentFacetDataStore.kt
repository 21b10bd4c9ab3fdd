/*
 * Keeps the remote facet read behind an interface, so callers depend on this contract rather than
 * on a service.
 */
package com.galteren.android.core.lib.data.source.remote.store.content

import com.galteren.android.core.lib.data.source.remote.data.AccountContentFacetResponse.ContentFacetResponse
import io.reactivex.Observable

/**
 * Facets are the account's marks on content, such as favourite; the id lists filter by content
 * type and facet.
 */
interface CloudContentFacetDataStore {
    /**
     * WsContentFacetStore joins both lists into comma strings.
     */
    fun getContentFacet(accountId: Long, contentTypeIds: List<Long>, contentFacetIds: List<Long>): Observable<List<ContentFacetResponse>>
}
