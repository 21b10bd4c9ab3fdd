/*
 * Room DAO that stores activity rows. createActivities bulk-inserts a list through BaseDao inside
 * one transaction and returns early on an empty list. createActivity first looks the activity up
 * by id, then inserts it when no row is found and updates it otherwise.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

@Dao
abstract class ActivityDao : BaseDao<ActivityEntity> {
    @Query("SELECT * FROM ActivityEntity WHERE activityId = :activityId")
    abstract fun getActivity(activityId: Long): ActivityEntity?

    @Transaction
    open fun createActivities(activityEntities: List<ActivityEntity>) {
        if (activityEntities.isEmpty()) return
        insertAll(activityEntities)
    }

    @Transaction
    protected open fun createActivity(activity: ActivityEntity) {
        when (getActivity(activity.activityId)) {
            null -> insert(activity)
            else -> update(activity)
        }
    }
}
