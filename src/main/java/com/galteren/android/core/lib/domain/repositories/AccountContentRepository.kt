/*
 * Declares the account content operations: adding a course, writing a content facet, and reading
 * access and facet records keyed by account, content type and content id. Reads return streams of
 * local dao entities, and writes return Completable.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.enums.ContentType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountContentRepository {
    fun addCourse(courseId: Long): Completable
    fun setContentFacet(contentFacet: AccountContentFacetEntity): Completable

    fun getAccountContentAccess(
        accountId: Long,
        contentType: ContentType
    ): Observable<List<ContentAccessEntity>>

    /**
     * Returns a Single, so one access record is expected for the given account, type and content
     * id.
     */
    fun getAccountContentAccessByContentId(
        accountId: Long,
        contentType: ContentType,
        contentId: Long
    ): Single<ContentAccessEntity>

    /**
     * Both id lists default to empty, and the implementation decides what an empty filter list
     * means.
     */
    fun getContentFacet(
        accountId: Long,
        contentTypeIds: List<Long> = emptyList(),
        contentFacetIds: List<Long> = emptyList()
    ): Observable<List<AccountContentFacetEntity>>

    fun getContentFacetByContentId(
        accountId: Long,
        contentId: Long,
        contentFacetIds: List<Long>
    ): Observable<List<AccountContentFacetEntity>>
}
