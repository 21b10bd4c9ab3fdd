/*
 * Writes dialog-to-activity junction rows whose string key joins the two ids.
 * createDialogActivityAssoc links one dialog to many activities in a single transaction,
 * createDialogActivity links one pair, and deleteAll empties the junction table.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogActivityEntity

@Dao
abstract class DialogActivityDao : BaseDao<DialogActivityEntity> {
    @Query("SELECT * FROM DialogActivityEntity WHERE dialogId = :dialogId AND activityId = :activityId")
    abstract fun getDialogActivity(dialogId: Long, activityId: Long): DialogActivityEntity?

    @Transaction
    open fun createDialogActivityAssoc(dialogId: Long, activities: List<ActivityEntity>) {
        // The key is the decimal text of both ids joined by an underscore, e.g. dialog 12 with
        // activity 345 gives "12_345".
        val dialogActivityAssoc = activities.map {
            // Key is the dialog id followed by the activity id
            DialogActivityEntity(
                "${dialogId}_${it.activityId}",
                dialogId,
                it.activityId
            )
        }
        // An empty activities list is not filtered out here, so insertAll receives an empty list.
        insertAll(dialogActivityAssoc)
    }

    @Transaction
    open fun createDialogActivity(dialogId: Long, activityId: Long) {
        // Unlike DialogGoalDao.createDialogGoal, nothing is looked up first, so an existing key is
        // handled by whatever conflict rule BaseDao's insert declares.
        insert(
            DialogActivityEntity(
                "${dialogId}_${activityId}",
                dialogId,
                activityId
            )
        )
    }

    @Query("DELETE FROM DialogActivityEntity")
    abstract fun deleteAll()
}
