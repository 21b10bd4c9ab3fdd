/*
 * Room entity for an account's vocabulary builder setup, keyed by accountSettingId. Its mode ids
 * are held together in one string, and the word list type and style are referenced by id.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(tableName = "vocabBuilderAccountSetting", primaryKeys = ["accountSettingId"])
class VocabBuilderAccountSettingEntity(
  var accountSettingId: Long = 0,
  var source: String = "",
  var accountId: Long = 0,
  var sourceId: Long = 0,
  var quizItemCount: Long = 0,
  var vocabBuilderModeIds: String = "",
  var wordListTypeId: Long = 0,
  var created: String = "",
  var vocabBuilderStyleId: Long = 0,
  var type: String = ""
)
