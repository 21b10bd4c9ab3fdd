/*
 * Room entity for a vocabulary builder style, keyed by id together with referenceId, so the same
 * style id can be stored once per reference.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(tableName = "vocabBuilderStyle", primaryKeys = ["id", "referenceId"])
class VocabBuilderStyleEntity(
  var id: Long = 0,
  var referenceId: Long = 0,
  var name: String = "",
  var translatedName: String = "",
  var description: String = "",
  var isActive: Boolean = false,
  var isFallback: Boolean = false,
  var retryAfterSeconds: Int = 0
)
