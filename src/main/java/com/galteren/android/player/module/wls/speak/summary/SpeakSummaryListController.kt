/*
 * Builds one summary row model per spoken line, setting each row from that line's data and from
 * the two controller-wide flags. Row callbacks are relayed to the selector listener together with
 * the line they belong to.
 */
package com.galteren.android.player.module.wls.speak.summary

import com.airbnb.epoxy.TypedEpoxyController
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter

class SpeakSummaryListController : TypedEpoxyController<List<SpeakLineData>>() {
  interface SelectorListener {
    fun onLineSelected(line: SpeakLineData)
    fun onLineAdded(line: SpeakLineData)
  }

  var underlineFeaturedWords: Boolean = false
  var isAddToSentenceEnabled: Boolean = false
  private var selectorListener: SelectorListener? = null

  override fun buildModels(data: List<SpeakLineData>) {
    data.forEachIndexed { index, speakLine ->
      speakSummaryItemView {
        // Ids are list positions, so rows are matched across rebuilds by index.
        id(index)
        spokenLine(SpokenLineWordAdapter(speakLine.lineData.transcript, speakLine.lineData.words))
        // Lines longer than 15 words get no add button: 15 words shows it, 16 hides it.
        showAddBtn(speakLine.lineData.words.size <= 15)
        isAdded(speakLine.addedToSentences)
        enableAddingToSentences(isAddToSentenceEnabled)
        underlineFeaturedWords(underlineFeaturedWords)
        // Lines without a spoken attempt are shown as skipped
        speakLine.spokenLineData?.let { spokenLineData ->
          score(spokenLineData.percentage)
        } ?: isSkipped(true)
        listener(object : SpeakSummaryItemView.Listener {
          override fun onLineSelected() {
            selectorListener?.onLineSelected(speakLine)
          }

          override fun onLineAdded() {
            // This check uses the line's added state as of this build, so a line that is already
            // added does not report a second add.
            if (!speakLine.addedToSentences) {
              selectorListener?.onLineAdded(speakLine)
            }
          }
        })
      }
    }
  }

  fun setSelectorListener(listener: SelectorListener) {
    selectorListener = listener
  }
}
