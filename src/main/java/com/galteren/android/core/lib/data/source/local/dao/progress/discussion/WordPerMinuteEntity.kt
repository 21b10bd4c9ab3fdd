/*
 * Holds the wordsPerMinuteAccount and wordsPerMinuteNative values for one speech feedback row,
 * which is linked by speechFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wordPerMinute")
class WordPerMinuteEntity(
    @PrimaryKey(autoGenerate = true) var wordPerMinuteId: Long = 0,
    var wordsPerMinuteAccount: Double = 0.0,
    var wordsPerMinuteNative: Double = 0.0,
    var speechFeedbackId: Long = 0
)
