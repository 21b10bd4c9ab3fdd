/*
 * Word-level evaluation codes, with no NONE constant.
 */
package com.galteren.android.core.lib.enums

enum class SpokenWordEvaluation(val value: Int) {
  MATCH(0),
  DELETION(1),
  INSERTION(2),
  SUBSTITUTION(3),
  PAUSE(4);

  companion object {
    fun fromInt(status: Int): SpokenWordEvaluation {
      // Unmatched integers, for example -1, default to DELETION.
      return values().firstOrNull { it.value == status } ?: DELETION
    }
  }
}
