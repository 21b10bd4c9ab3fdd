/*
 * Room entity for a vocabulary builder reference, keyed by referenceId, holding its type and
 * mixedModes text.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(tableName = "vocabBuilderReference", primaryKeys = ["referenceId"])
class VocabBuilderReferenceEntity(
  var referenceId: Long = 0,
  var type: String = "",
  var mixedModes: String = ""
)
