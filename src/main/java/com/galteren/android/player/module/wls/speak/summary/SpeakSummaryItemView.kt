/*
 * A list row showing a spoken line's transcript, its score or skipped state, and either an
 * add-to-sentences button or an "added" label. Taps are forwarded to a Listener. The binding is
 * inflated once at construction, so every setter can reach child views directly. The add button's
 * visibility depends on the remembered isAdded and showAdd flags and on the enable switch, which
 * hides both controls when off.
 */
package com.galteren.android.player.module.wls.speak.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.common.player.text.SpokenLineTextView
import com.galteren.android.player.module.databinding.SpeakSummaryItemViewBinding
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter

class SpeakSummaryItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SpokenLineTextView.WordListener {

  interface Listener {
    fun onLineSelected()
    fun onLineAdded()
  }

  /**
   * Both flags are kept so that enableAddingToSentences can restore the controls after they were
   * disabled.
   */
  private var isAdded = false
  private var showAdd = true

  private var listener: Listener? = null
  private lateinit var binding: SpeakSummaryItemViewBinding

  init {
    init()
  }

  private fun init() {
    // attachToRoot is true, so the inflated children are added straight into this RelativeLayout.
    binding = SpeakSummaryItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    binding.sltvTranscript.setListener(this)
    binding.ibAddToSentence.setOnClickListener {
      listener?.onLineAdded()
    }
    setOnClickListener {
      listener?.onLineSelected()
    }
  }

  fun setSpokenLine(spokenLineWordAdapter: SpokenLineWordAdapter) {
    binding.sltvTranscript.setAdapter(spokenLineWordAdapter)
  }

  fun setUnderlineFeaturedWords(underline: Boolean) {
    binding.sltvTranscript.underLineFeatureWords = underline
  }

  fun setScore(score: Int) {
    binding.cgvScore.setScore(score)
  }

  fun setIsSkipped(isSkipped: Boolean) {
    binding.cgvScore.setSkipped(isSkipped)
  }

  fun setIsAdded(added: Boolean) {
    isAdded = added
    // Example: if the line is not added and showAdd is true, the button shows and the label is
    // hidden; once added, only the label shows.
    binding.ibAddToSentence.isVisible = !added && showAdd
    binding.tvAdded.isVisible = added
  }

  fun showAddBtn(show: Boolean) {
    showAdd = show
    binding.ibAddToSentence.isVisible = show
  }

  fun enableAddingToSentences(enable: Boolean) {
    binding.ibAddToSentence.isVisible = enable
    binding.tvAdded.isGone = !enable

    // Turning adding back on restores the remembered flags; setIsAdded runs last and shows the
    // button only when it is not added and showAddBtn allowed it.
    if (enable) {
      showAddBtn(showAdd)
      setIsAdded(isAdded)
    }
  }

  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  /**
   * A tap on a single word in the transcript counts as selecting the whole line, the same as
   * tapping the row.
   */
  override fun onWordClick(wordData: WordData) {
    listener?.onLineSelected()
  }
}
