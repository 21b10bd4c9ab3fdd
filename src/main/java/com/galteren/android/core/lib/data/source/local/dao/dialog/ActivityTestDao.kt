/*
 * Room DAO that returns every activityTest row for a dialog. The call blocks, and it returns an
 * empty list when the dialog has no rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity

@Dao
interface ActivityTestDao : BaseDao<ActivityTestEntity> {

    @Query("SELECT * FROM activityTest WHERE dialogId = :dialogId")
    fun getActivityTest(dialogId: Long): List<ActivityTestEntity>
}
