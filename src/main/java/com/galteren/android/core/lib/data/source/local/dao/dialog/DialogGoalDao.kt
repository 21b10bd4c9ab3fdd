/*
 * Writes dialog-to-goal junction rows keyed by a string built from both ids. createDialogGoalAssoc
 * inserts one row per goal in one transaction. createDialogGoal inserts a single pair only when
 * getDialogGoal finds no row for it.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogGoalEntity

@Dao
abstract class DialogGoalDao : BaseDao<DialogGoalEntity> {
    @Query("SELECT * FROM DialogGoalEntity WHERE dialogId = :dialogId AND goalId = :goalId")
    abstract fun getDialogGoal(dialogId: Long, goalId: Long): DialogGoalEntity?

    @Transaction
    open fun createDialogGoalAssoc(dialogId: Long, goals: List<GoalEntity>) {
        // Same key scheme as the activity junction: dialog 12 with goal 7 gives "12_7".
        val dialogGoalAssoc = goals.map {
            // Key is the dialog id followed by the goal id
            DialogGoalEntity(
                "${dialogId}_${it.goalId}",
                dialogId,
                it.goalId
            )
        }
        insertAll(dialogGoalAssoc)
    }

    @Transaction
    open fun createDialogGoal(dialogId: Long, goalId: Long) {
        // The lookup and the insert run in one transaction, so calling this twice with the same
        // pair, such as 12 and 7, leaves a single row.
        if (getDialogGoal(dialogId, goalId) == null) {
            insert(DialogGoalEntity("${dialogId}_${goalId}", dialogId, goalId))
        }
    }

    @Transaction
    @Query("DELETE FROM DialogGoalEntity")
    abstract fun deleteAll()
}
