package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "canonicalDialogLine" maps to dialogLineResponse. It is the only property without a
 * default, so every constructor call must pass it.
 */
data class FullWordResponse(

  @field:SerializedName("word")
  var word: WordResponse = WordResponse(),

  @field:SerializedName("shortDefinition")
  var shortDefinition: String = "",

  @field:SerializedName("longDefinition")
  var longDefinition: String = "",

  @field:SerializedName("difficultyOverride")
  var difficultyOverride: Boolean = false,

  @field:SerializedName("label")
  var label: String = "",

  @field:SerializedName("rank")
  var rank: Int = 0,

  @field:SerializedName("canonicalDialogLine")
  var dialogLineResponse: DialogLineResponse,

  @field:SerializedName("multiWord")
  var multiWord: Boolean = false

)
