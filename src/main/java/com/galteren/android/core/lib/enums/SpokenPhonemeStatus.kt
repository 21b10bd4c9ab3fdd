/*
 * Phoneme quality grades from BAD to GOOD plus NONE and IGNORED, parsed from names ignoring case
 * or from integers.
 */
package com.galteren.android.core.lib.enums

import com.galteren.android.core.lib.exceptions.ApplicationException

enum class SpokenPhonemeStatus(val value: Int) {
  NONE(-1),
  BAD(0),
  OKAY(1),
  GOOD(2),
  IGNORED(3);

  companion object {
    @JvmStatic
    fun fromString(value: String): SpokenPhonemeStatus = when {
      value.equals("NONE", true) -> NONE
      value.equals("BAD", true) -> BAD
      value.equals("OKAY", true) -> OKAY
      value.equals("GOOD", true) -> GOOD
      // "okay" and "OKAY" both match; any other string throws ApplicationException.
      value.equals("IGNORED", true) -> IGNORED
      else -> throw ApplicationException(
          Error("Unable to convert String($value) to SpokenPhonemeStatus."))
    }

    @JvmStatic
    fun valueOf(intValue: Int): SpokenPhonemeStatus = values().firstOrNull {
      it.value == intValue
    } ?: NONE
  }
}
