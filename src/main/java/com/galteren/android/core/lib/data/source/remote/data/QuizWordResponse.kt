/*
 * Carries one quiz word from the server with its distractor words and example dialog lines, mapped
 * field by field from JSON by Gson.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the JSON keeps the value given here.
 */
data class QuizWordResponse(
  @field:SerializedName("word") var word: WordResponse = WordResponse(),
  @field:SerializedName("distractors") var distractors: List<WordResponse> = emptyList(),
  @field:SerializedName("examples") var examples: List<DialogLineResponse> = emptyList(),
  @field:SerializedName("modeId") var modeId: Long = 0,
  @field:SerializedName("previouslyEncountered") var previouslyEncountered: Boolean = false,
  @field:SerializedName("rank") var rank: Int = 0
)
