/*
 * Room row of the grammarFeedback table storing a corrected sentence and a score for the
 * speech-feedback row named by speechFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "grammarFeedback")
class GrammarFeedbackEntity(
    @PrimaryKey(autoGenerate = true) var grammarFeedbackId: Long = 0,
    var correctedSentence: String = "",
    var score: Double = 0.0,
    var speechFeedbackId: Long = 0
)
