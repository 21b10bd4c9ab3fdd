package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "canonicalDialogLine" maps to dialogLineResponse. Every property has a default, so
 * Gson builds through the no-argument constructor and keys missing from the JSON keep them.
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
  var dialogLineResponse: DialogLineResponse = DialogLineResponse(words = null),

  @field:SerializedName("multiWord")
  var multiWord: Boolean = false

)
