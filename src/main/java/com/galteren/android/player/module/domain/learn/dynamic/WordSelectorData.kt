/*
 * Bundles three read-only lists that travel together as one value: all words, the selected words
 * and transcript lines.
 */
package com.galteren.android.player.module.domain.learn.dynamic

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData

class WordSelectorData(
  val allWords: List<WordData>,
  val selectedWords: List<WordData>,
  val transcripts: List<LineData>
)
