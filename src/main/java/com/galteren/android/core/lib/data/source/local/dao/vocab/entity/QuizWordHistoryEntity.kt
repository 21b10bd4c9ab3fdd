/*
 * Room entity for one quiz word result, keyed by quizWordHistoryId. It records whether the answer
 * was correct and links the result to a quiz step, an account, a mode and a word root.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(tableName = "quizWordHistory", primaryKeys = ["quizWordHistoryId"])
class QuizWordHistoryEntity(
  var quizWordHistoryId: Long = 0,
  var modeId: Long = 0,
  var wordRootId: Long = 0,
  var correct: Boolean = false,
  var completed: String = "",
  var itemResponsibleTimeMs: Long = 0,
  var accountId: Long = 0,
  var quizStepId: Long = 0,
  var previouslyEncountered: Boolean = false
)
