/*
 * Word status codes with gaps (2, 6 and 7 are unused), parsed from exact names or from integers,
 * each path with its own fallback.
 */
package com.galteren.android.core.lib.enums

enum class SpokenWordStatus(val value: Int) {
  NONE(-1),
  BAD(0),
  GOOD(1),
  APPROXIMATE(3),
  MATCH(4),
  IGNORED(5),
  BLACKLIST(8);

  companion object {
    @JvmStatic
    fun parse(status: String): SpokenWordStatus {
      return try {
        SpokenWordStatus.valueOf(status)
      } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        // An unknown or differently cased name maps to BAD, whereas an unknown integer in
        // parse(Int) maps to NONE.
        BAD
      }
    }

    @JvmStatic
    fun parse(status: Int): SpokenWordStatus = when (status) {
      NONE.value -> NONE
      BAD.value -> BAD
      GOOD.value -> GOOD
      APPROXIMATE.value -> APPROXIMATE
      MATCH.value -> MATCH
      IGNORED.value -> IGNORED
      BLACKLIST.value -> BLACKLIST
      else -> NONE
    }
  }
}
