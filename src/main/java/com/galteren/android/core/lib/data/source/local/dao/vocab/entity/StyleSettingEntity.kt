/*
 * Room entity for a style setting keyed by styleSettingId, holding its settingType with a rank and
 * a range.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(tableName = "styleSetting", primaryKeys = ["styleSettingId"])
class StyleSettingEntity(
  var styleSettingId: Long = 0,
  var settingType: String = "",
  var rank: Long = 0,
  var range: Long = 0
)
