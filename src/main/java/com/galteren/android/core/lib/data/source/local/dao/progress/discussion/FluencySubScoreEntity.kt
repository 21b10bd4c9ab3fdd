/*
 * Room row of the fluencySubScore table. Several rows may share one fluencyFeedbackId, each with
 * its own Int type, score and status.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fluencySubScore")
class FluencySubScoreEntity(
    @PrimaryKey(autoGenerate = true) var fluencySubScoreId: Long = 0,
    var score: Double = 0.0,
    var status: Int = 0,
    var type: Int = 0,
    var fluencyFeedbackId: Long = 0
)
