/*
 * Stores one phoneme row with its phone, confidence, start and end values and stress, tied to a
 * transcription word through transcriptionWordId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transcriptionWordPhoneme")
class TranscriptionWordPhonemeEntity(
    @PrimaryKey(autoGenerate = true) var transcriptionWordPhonemeId: Long = 0,
    var conf: Double = 0.0,
    var end: Int = 0,
    var phone: String = "",
    var start: Int = 0,
    var stress: Int = 0,
    var transcriptionWordId: Long = 0
)
