/*
 * Room row for one content facet event. The key is content, facet and eventTime, so the same facet
 * recorded at two different times is kept as two rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.content

import androidx.room.Entity

@Entity(tableName = "accountContentFacet", primaryKeys = ["contentId", "contentFacetId", "eventTime"])
class AccountContentFacetEntity(
    var contentId: Long = 0,
    var eventTime: Long = 0,
    var accountId: Long = 0,
    var contentTypeId: Long = 0,
    var contentFacetId: Long = 0
)
