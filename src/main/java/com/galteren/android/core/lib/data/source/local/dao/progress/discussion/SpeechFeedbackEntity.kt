/*
 * Room row of the speechFeedback table holding a nativenessScore for the questionProgress row
 * named by questionProgressId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "speechFeedback")
class SpeechFeedbackEntity(
    @PrimaryKey(autoGenerate = true) var speechFeedbackId: Long = 0,
    var nativenessScore: Double = 0.0,
    var questionProgressId: Long = 0
)
