/*
 * Holds one quiz word result parsed from JSON by Gson, keeping the completion time as text and
 * turning it into a Date only when dateCompleted is read.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class QuizWordHistoryResponse(
  @field:SerializedName("modeId") val modeId: Long = 0,
  @field:SerializedName("wordRootId") val wordRootId: Long = 0,
  @field:SerializedName("correct") val correct: Boolean = false,
  @field:SerializedName("completed") val completed: String = "",
  @field:SerializedName("itemResponseTimeMs") val itemResponseTimeMs: Long = 0,
  @field:SerializedName("accountId") val accountId: Long = 0,
  @field:SerializedName("quizStepId") val quizStepId: Long = 0,
  @field:SerializedName("previouslyEncountered") val previouslyEncountered: Boolean = false
) {

  /**
   * Recomputed on every read with a fresh formatter, so no formatter is shared between threads,
   * and the result is not cached.
   */
  val dateCompleted: Date?
    get() {
      try {
        // The quoted Z is matched as a literal letter, so the time is read in an explicitly set UTC
        // zone.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
          .apply { timeZone = TimeZone.getTimeZone("UTC") }
          .parse(completed)
      } catch (e: ParseException) {
        // An empty completed string, or one in another shape such as one without milliseconds,
        // fails to parse and yields null instead of throwing.
        return null
      }
    }
}
