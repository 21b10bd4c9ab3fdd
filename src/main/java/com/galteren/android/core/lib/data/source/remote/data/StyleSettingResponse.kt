/*
 * Holds one style setting from the server: a setting type string with rank and range numbers.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class StyleSettingResponse(
  @field:SerializedName("settingType") val settingType: String = "",
  @field:SerializedName("rank") val rank: Int = 0,
  @field:SerializedName("range") val range: Int = 0
)
