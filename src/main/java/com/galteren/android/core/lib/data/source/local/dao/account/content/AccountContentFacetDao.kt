/*
 * Room DAO for per-account content facet rows. It adds a delete-everything query and a filtered
 * read to the writes shared through BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.content

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import io.reactivex.Single

@Dao
interface AccountContentFacetDao : BaseDao<AccountContentFacetEntity> {

    @Query("DELETE FROM accountContentFacet")
    fun deleteAll()

    /**
     * Returns only the facets whose ids are in the given list, with the newest eventTime first.
     * The Single emits an empty list when nothing matches.
     */
    @Query("SELECT * FROM accountContentFacet WHERE contentFacetId IN (:contentFacetIds) AND accountId = :accountId AND contentId = :contentId ORDER BY eventTime DESC")
    fun getContentFacet(accountId: Long, contentId: Long, contentFacetIds: List<Long>): Single<List<AccountContentFacetEntity>>
}
