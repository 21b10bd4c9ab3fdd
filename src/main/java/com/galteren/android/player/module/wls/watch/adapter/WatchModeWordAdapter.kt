/*
 * Adapts one LineData to the SentenceTextView adapter contract. The view pulls the sentence text,
 * the line and its featured words from here. Word and tooltip taps come back through the overrides
 * and are relayed to an optional listener.
 */
package com.galteren.android.player.module.wls.watch.adapter

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView

/**
 * Feeds one watch-mode line to its SentenceTextView and passes word and tooltip taps on.
 */
class WatchModeWordAdapter(
    private val line: LineData,
    private val listener: EventListener?
) : SentenceTextView.SentenceViewAdapter {

    /**
     * Callback for the hosting screen. Word taps reach it without a line id, because each adapter
     * serves only one line.
     */
    interface EventListener {
        fun onWordClick(word: String, wordDetails: WordData)
        fun onTooltipClick()
    }

    /**
     * The lineId is not passed on, and with a null listener the tap is dropped.
     */
    override fun onWordClick(lineId: Long, word: String, details: WordData) {
        listener?.onWordClick(word, details)
    }

    override fun getSentence(): String? = line.transcript

    override fun getLine(): LineData? = line

    /**
     * Keeps the line's word order: words "I" (featured), "go" and "home" (featured) give ["I",
     * "home"] as orthographies.
     */
    override fun getFeatureWords(): List<String> =
        line.words.filter { it.isFeaturedWord }.map { it.orthography }

    override fun onTooltipClick() {
        listener?.onTooltipClick()
    }
}
