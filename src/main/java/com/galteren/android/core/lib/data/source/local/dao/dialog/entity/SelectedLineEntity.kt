/*
 * Room row recording a line chosen in an activity by an account; a selectedLineId of 0 lets SQLite
 * assign the key on insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "selectedLine")
class SelectedLineEntity(
    @PrimaryKey(autoGenerate = true) var selectedLineId: Long = 0,
    var lineId: Long = 0,
    var activityId: Long = 0,
    var accountId: Long = 0
)
