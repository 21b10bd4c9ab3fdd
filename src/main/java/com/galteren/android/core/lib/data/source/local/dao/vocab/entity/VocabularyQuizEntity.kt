/*
 * Room entity for a vocabulary quiz, keyed by vocabularyQuizId, holding only its session title.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(tableName = "vocabularyQuizEntity", primaryKeys = ["vocabularyQuizId"])
class VocabularyQuizEntity(
  var vocabularyQuizId: Long = 0,
  var sessionTitle: String = ""
)
