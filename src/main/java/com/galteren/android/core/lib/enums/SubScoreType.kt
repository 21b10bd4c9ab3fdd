/*
 * Sub-score categories keyed by integer ids starting at 1.
 */
package com.galteren.android.core.lib.enums

enum class SubScoreType(val id: Int) {
  PAUSES(1),
  SPEECH_RATE(2),
  WORD_COUNT(3),
  REPETITION(4),
  FILLER_WORDS(5),
  SELF_CORRECTION(6);
}
