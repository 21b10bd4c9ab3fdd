/*
 * Room junction row that links a dialog to an activity under a single string id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity

@Entity(tableName = "dialogActivity", primaryKeys = ["id"])
class DialogActivityEntity(
    var id: String = "",
    var dialogId: Long = 0,
    var activityId: Long = 0
)
