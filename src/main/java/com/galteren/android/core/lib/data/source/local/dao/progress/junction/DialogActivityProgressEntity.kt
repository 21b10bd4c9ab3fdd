/*
 * Links a dialog progress row to an activity progress row by their ids, with each pair stored
 * under its own Room-assigned key.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dialogActivityProgress")
class DialogActivityProgressEntity(
    @PrimaryKey(autoGenerate = true) var dialogActivityProgressId: Long = 0,
    var dialogProgressId: Long = 0,
    var activityProgressId: Long = 0
)
