/*
 * Integer-coded line outcomes, with a string parser that never throws on unknown names.
 */
package com.galteren.android.core.lib.enums

enum class SpokenLineStatus(val `value`: Int) {
  NONE(-1),
  BAD(0),
  GOOD(1),
  REJECTED(2),
  FAILED(3);

  companion object {
    @JvmStatic
    fun parse(status: String): SpokenLineStatus {
      return try {
        SpokenLineStatus.valueOf(status)
      } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        // Any unknown or differently cased name, such as "good", lands here.
        REJECTED
      }
    }
  }
}
