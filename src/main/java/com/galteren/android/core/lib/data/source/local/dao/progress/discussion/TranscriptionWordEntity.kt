/*
 * Holds one word row of a transcription, with its label, confidence, start and end values and a
 * silence flag, tied to its parent through transcriptionId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving transcriptionWordId at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "transcriptionWord")
class TranscriptionWordEntity(
    @PrimaryKey(autoGenerate = true) var transcriptionWordId: Long = 0,
    var conf: Double = 0.0,
    var end: Int = 0,
    var label: String = "",
    var silence: Boolean = false,
    var start: Int = 0,
    var transcriptionId: Long = 0
)
