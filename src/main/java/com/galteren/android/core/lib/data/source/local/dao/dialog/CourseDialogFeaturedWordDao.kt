/*
 * Writes a list of featured-word rows through the inherited bulk insert, and the @Transaction mark
 * makes the whole list commit or roll back as one unit.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity

@Dao
abstract class CourseDialogFeaturedWordDao : BaseDao<CourseDialogFeaturedWordEntity> {

    @Transaction
    open fun createCourseDialogFeaturedWordsAssoc(featuredWords: List<CourseDialogFeaturedWordEntity>) {
        insertAll(featuredWords)
    }
}
