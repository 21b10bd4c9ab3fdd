/*
 * Room row for one quiz word with its mode, rank and whether it was seen before.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quiz_word")
data class QuizWordEntity
(
  @PrimaryKey
  var quizWordId: Long = 0,
  var modeId: Long = 0,
  var previouslyEncountered: Boolean = false,
  var rank: Int = 0
)
