/*
 * Room row of the fluencyFeedback table holding a score and an Int status, attached to a
 * speech-feedback row through speechFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fluencyFeedback")
class FluencyFeedbackEntity(
    @PrimaryKey(autoGenerate = true) var fluencyFeedbackId: Long = 0,
    var score: Double = 0.0,
    var status: Int = 0,
    var speechFeedbackId: Long = 0
)
