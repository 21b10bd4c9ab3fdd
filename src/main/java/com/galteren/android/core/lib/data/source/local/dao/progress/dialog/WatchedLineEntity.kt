/*
 * Room row of the watchedLine table recording a dialogLineId, its dialogLineType and an Int
 * progressStatus, with activityProgressId holding an activityProgress row key.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "watchedLine")
class WatchedLineEntity(
    @PrimaryKey(autoGenerate = true) var watchedLineId: Long = 0,
    var dialogLineId: Long = 0,
    var dialogLineType: String = "",
    var progressStatus: Int = 0,
    var activityProgressId: Long = 0
)
