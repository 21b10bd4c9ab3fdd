/*
 * Phoneme-level evaluation codes, converted from names ignoring case or from their integer values.
 */
package com.galteren.android.core.lib.enums

import com.galteren.android.core.lib.exceptions.ApplicationException

enum class SpokenPhonemeEvaluation(val value: Int) {
  NONE(-1),
  MATCH(0),
  DELETION(1),
  INSERTION(2),
  SUBSTITUTION(3),
  PAUSE(4);

  companion object {
    @JvmStatic
    fun fromString(value: String): SpokenPhonemeEvaluation = when {
      value.equals("NONE", true) -> NONE
      value.equals("MATCH", true) -> MATCH
      value.equals("DELETION", true) -> DELETION
      value.equals("INSERTION", true) -> INSERTION
      value.equals("SUBSTITUTION", true) -> SUBSTITUTION
      // Any other string throws instead of defaulting, unlike the integer lookup below.
      value.equals("PAUSE", true) -> PAUSE
      else -> throw ApplicationException(
          Error("Unable to convert String($value) to SpokenPhonemeEvaluation."))
    }

    /**
     * Linear scan over the constants; an unknown integer such as 7 falls back to NONE rather than
     * throwing.
     */
    @JvmStatic
    fun valueOf(intValue: Int) = values().firstOrNull { it.value == intValue } ?: NONE
  }
}
