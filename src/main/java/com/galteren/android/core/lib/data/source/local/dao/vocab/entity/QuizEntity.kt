/*
 * Room row for one quiz with its running answer counts.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quiz")
data class QuizEntity
(
  @PrimaryKey
  var quizId: Long = 0,
  var quizStyleId: Long = 0,
  var quizType: String = "",
  var quizStepId: Long = 0,
  var wordListTypeId: Long = 0,
  var currentTotal: Int = 0,
  var currentCorrect: Int = 0,
  var currentIncorrect: Int = 0
)
