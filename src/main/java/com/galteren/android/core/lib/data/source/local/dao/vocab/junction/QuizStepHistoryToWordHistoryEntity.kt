/*
 * Junction row linking a quiz step to a quiz word history; id 0 makes Room assign a fresh key on
 * insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quizStepHistoryToWordHistory")
class QuizStepHistoryToWordHistoryEntity(
  @PrimaryKey(autoGenerate = true) var id: Long = 0,
  var quizStepId: Long = 0,
  var quizWordHistoryId: Long = 0
)
