/*
 * Room entity for a word list type keyed by wordListTypeId, with a maximum word rank and an active
 * flag.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(tableName = "wordList", primaryKeys = ["wordListTypeId"])
class WordListEntity(
  var wordListTypeId: Long = 0,
  var maxWordRank: Long = 0,
  var name: String = "",
  var description: String = "",
  var isActive: Boolean = false
)
