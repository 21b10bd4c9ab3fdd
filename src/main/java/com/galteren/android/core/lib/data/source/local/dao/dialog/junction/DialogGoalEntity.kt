/*
 * Room junction row that links a dialog to a goal under a single string id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity

@Entity(tableName = "dialogGoal", primaryKeys = ["id"])
class DialogGoalEntity(
    var id: String = "",
    var dialogId: Long = 0,
    var goalId: Long = 0
)
