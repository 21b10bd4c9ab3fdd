/*
 * Junction row linking a vocabulary account setting to a style setting; id 0 lets Room generate
 * the key on insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vocabAccountSettingToStyleSettingEntity")
class VocabAccountSettingToStyleSettingEntity(
  @PrimaryKey(autoGenerate = true) var id: Long = 0,
  var accountSettingId: Long = 0,
  var styleSettingId: Long = 0
)
