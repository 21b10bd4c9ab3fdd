/*
 * Feeds a talking phoneme text view from a space-separated phoneme string, dropping every "sil"
 * token whatever its letter case. The spoken-phoneme data is handed through unchanged.
 */
package com.galteren.android.player.module.wls.word.adapter

import com.galteren.android.core.lib.presentation.data.SpokenPhonemeData
import com.galteren.android.core.lib.presentation.view.phoneme.TalkingPhonemeTextView
import com.galteren.android.core.lib.utils.phoneme.Phoneme

internal class WordDetailPhonemeAdapter(private val phonemesInString: String,
                                        private val phonemeSpeakData: List<SpokenPhonemeData>) : TalkingPhonemeTextView.PhonemeAdapter {
  private var phonemes: List<String> = emptyList()

  init {
    phonemes = phonemesInString.split(" ")
    // For example, "sil h ah SIL" gives [h, ah]. The positions passed to
    // getPhonemeSoundReferenceId index this filtered list.
    phonemes = phonemes.filterNot { it.equals("sil", ignoreCase = true) }
  }

  override fun getPhonemes(): List<String> {
    return phonemes
  }

  override fun getPhonemeSoundReferenceId(position: Int): Int? {
    return Phoneme.getPhoneSoundId(phonemes[position])
  }

  override fun getPhonemeSpeakData(): List<SpokenPhonemeData> {
    return phonemeSpeakData
  }
}
