/*
 * Builds one Epoxy row per word list from a list and a selected index, highlighting the row whose
 * position matches and forwarding row taps, with index and data, to an optional listener.
 */
package com.galteren.android.quiz.module.wordlist

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.quiz.module.wordlist.itemview.wordListItemView

class WordListController :
    Typed2EpoxyController<List<WordListData>, Int>() {

    var listener: EventListener? = null

    companion object {
        private const val TAG = "WordListController"
    }

    override fun buildModels(wordLists: List<WordListData>, selected: Int) {
        wordLists.forEachIndexed { index, wordList ->
            wordListItemView {
                // The position is the model id, so a row's id changes if the lists are reordered.
                id(index)
                name(wordList.name)
                description(wordList.description)
                size(wordList.maxWorkRank)
                icon(wordList.iconResId)
                // An icon resource id of 0 is treated as no icon, and the icon is hidden.
                showIcon(wordList.iconResId != 0)
                isSelected(index == selected)
                onSelectedListener {
                    this@WordListController.listener?.onSelectWordList(index, wordList)
                }
            }
        }
    }

    interface EventListener {
        fun onSelectWordList(index: Int, wordList: WordListData)
    }
}
