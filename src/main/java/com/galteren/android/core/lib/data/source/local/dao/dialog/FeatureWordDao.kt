/*
 * Room DAO for featured-word rows, whose createFeaturedWordsAssoc stores a whole list through
 * insertAll inside one transaction, so a failure undoes the batch.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity

@Dao
abstract class FeatureWordDao : BaseDao<FeaturedWordEntity> {

    @Transaction
    open fun createFeaturedWordsAssoc(featuredWords: List<FeaturedWordEntity>) {
        insertAll(featuredWords)
    }
}
