/*
 * Room row of the activityProgress table that stores, per account and activity, points, a Double
 * progress value, a completion flag, grade and score, and whether the score is confident.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.activity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "activityProgress")
class ActivityProgressEntity(
    @PrimaryKey(autoGenerate = true) var activityProgressId: Long = 0,
    var activityId: Long = 0,
    var accountId: Long = 0,
    var activityPoints: Int = 0,
    var activityProgress: Double = 0.0,
    var activityType: String = "",
    var activityTypeId: Long = 0,
    var completed: Boolean = false,
    var grade: String = "",
    var score: Double = 0.0,
    var scoreIsConfident: Boolean = false
)
