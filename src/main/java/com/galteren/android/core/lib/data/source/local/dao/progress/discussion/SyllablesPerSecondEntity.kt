/*
 * Room row of the syllablesPerSecond table holding a Double named account and the two thresholds
 * thresholdFirst and thresholdSecond, linked to speech feedback by speechFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "syllablesPerSecond")
class SyllablesPerSecondEntity(
    @PrimaryKey(autoGenerate = true) var syllablesPerSecondId: Long = 0,
    var account: Double = 0.0,
    var thresholdFirst: Double = 0.0,
    var thresholdSecond: Double = 0.0,
    var speechFeedbackId: Long = 0
)
