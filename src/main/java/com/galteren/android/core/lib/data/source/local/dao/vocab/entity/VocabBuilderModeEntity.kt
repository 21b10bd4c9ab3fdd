/*
 * Room entity for a vocabulary builder mode. The key pairs id with referenceId, so id 1 under
 * reference 3 and id 1 under reference 4 are separate rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(tableName = "vocabBuilderMode", primaryKeys = ["id", "referenceId"])
class VocabBuilderModeEntity(
  var id: Long = 0,
  var referenceId: Long = 0,
  var name: String = "",
  var active: Boolean = false,
  var isFallback: Boolean = false,
  var retryAfterSeconds: Int = 0,
  var description: String = ""
)
