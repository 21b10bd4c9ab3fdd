/*
 * Room row recording one quiz step: its word list, account, style and chosen modes.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quiz_step_history")
data class QuizStepHistoryEntity
(
  @PrimaryKey
  var quizStepId: Long = 0,
  var wordListTypeId: Long = 0,
  var created: String = "",
  var modeIds: String = "",
  var accountId: Long = 0,
  var styleId: Long = 0
)
