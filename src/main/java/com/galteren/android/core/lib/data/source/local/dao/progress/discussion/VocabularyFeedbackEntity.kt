/*
 * Stores a vocabulary level linked to a speech feedback row by speechFeedbackId, with a key Room
 * assigns when it is left at 0.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vocabularyFeedback")
class VocabularyFeedbackEntity(
    @PrimaryKey(autoGenerate = true) var vocabularyFeedbackId: Long = 0,
    var vocabularyLevel: Int = 0,
    var speechFeedbackId: Long = 0
)
