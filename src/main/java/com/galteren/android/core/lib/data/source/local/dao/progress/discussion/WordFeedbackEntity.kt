/*
 * Stores a labelled word with its level, linked to a vocabulary feedback row by
 * vocabularyFeedbackId, and queries must use the table name wordFeedbackEntity.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wordFeedbackEntity")
class WordFeedbackEntity(
    @PrimaryKey(autoGenerate = true) var wordFeedbackId: Long = 0,
    var label: String = "",
    var level: Int = 0,
    var vocabularyFeedbackId: Long = 0
)
