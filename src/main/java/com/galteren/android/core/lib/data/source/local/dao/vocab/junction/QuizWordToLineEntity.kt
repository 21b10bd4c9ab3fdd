/*
 * Junction row linking a quiz word to a line, keyed only by its generated id.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quizWordToLine")
class QuizWordToLineEntity(
  @PrimaryKey(autoGenerate = true) var id: Long = 0,
  var quizWordId: Long = 0,
  var lineId: Long = 0
)
