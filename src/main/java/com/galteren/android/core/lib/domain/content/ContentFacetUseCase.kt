/*
 * Contract for checking whether a dialog or word is favorite, refreshing facets by content type
 * and recording a facet for one content item.
 */
package com.galteren.android.core.lib.domain.content

import com.galteren.android.core.lib.enums.ContentType

import io.reactivex.Completable
import io.reactivex.Observable

interface ContentFacetUseCase {
    fun isDialogFavorite(dialogId: Long)  : Observable<Boolean>

    fun isWordFavorite(wordId: Long)  : Observable<Boolean>

    fun refresh(contentTypes: List<ContentType>) : Completable

    fun setContentFacet(contentId: Long, contentTypeId: Long, contentFacetId: Long, eventTime: Long) : Completable
}
