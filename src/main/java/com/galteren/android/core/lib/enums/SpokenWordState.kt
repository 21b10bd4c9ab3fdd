/*
 * Word grades with no integer codes, so only each constant's name and ordinal identify it.
 */
package com.galteren.android.core.lib.enums

enum class SpokenWordState {
  NONE,
  BAD,
  OKAY,
  GOOD,
  IGNORED;
}
