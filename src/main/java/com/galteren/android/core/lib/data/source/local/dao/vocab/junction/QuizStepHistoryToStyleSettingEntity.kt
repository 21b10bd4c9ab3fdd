/*
 * Junction row linking a quiz step to a style setting; an id of 0 lets Room generate the key on
 * insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quizStepHistoryToStyleSetting")
class QuizStepHistoryToStyleSettingEntity(
  @PrimaryKey(autoGenerate = true) var id: Long = 0,
  var quizStepId: Long = 0,
  var styleSettingId: Long = 0
)
