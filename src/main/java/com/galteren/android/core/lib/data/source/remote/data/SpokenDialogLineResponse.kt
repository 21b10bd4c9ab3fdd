/*
 * Holds the server's result for one spoken dialog line, with its grade, points, score and
 * recognition result link.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key dialogLineID differs in case from the property name, so its SerializedName must
 * stay exactly as written.
 */
data class SpokenDialogLineResponse(
  @field:SerializedName("dialogLineID") var dialogLineId: Long = 0,
  @field:SerializedName("dialogLineType") var dialogLineType: String = "",
  @field:SerializedName("grade") var grade: String = "",
  @field:SerializedName("pointsScored") var pointsScored: Int = 0,
  @field:SerializedName("recognitionResultXmlURL") var recognitionResultXmlURL: String = "",
  @field:SerializedName("score") var score: Double = 0.0
)
