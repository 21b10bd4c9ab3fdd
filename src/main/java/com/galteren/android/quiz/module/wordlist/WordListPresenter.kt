/*
 * Keeps the lists for a word-list picker and the selected index. It pushes both to the view on
 * start and after each selection, so the view can redraw the marked row.
 */
package com.galteren.android.quiz.module.wordlist

import com.galteren.android.core.lib.presentation.data.WordListData
import javax.inject.Inject

class WordListPresenter @Inject constructor() : WordListContract.ActionListener {

    private var view: WordListContract.View? = null
    private var wordLists: List<WordListData> = listOf()
    private var selectedIndex = 0

    override fun setView(view: WordListContract.View) {
        this.view = view
    }

    override fun setWordLists(wordLists: List<WordListData>, selectedIndex: Int) {
        this.wordLists = wordLists
        this.selectedIndex = selectedIndex
    }

    override fun start() {
        view?.setWordLists(wordLists, selectedIndex)
    }

    override fun onSelectWordList(index: Int, wordList: WordListData) {
        selectedIndex = index
        view?.setWordLists(wordLists, selectedIndex)
    }

    /**
     * Indexes directly, so selectedIndex must lie within wordLists; with an empty list this throws
     * IndexOutOfBoundsException.
     */
    override fun getSelectedWordList(): WordListData = wordLists[selectedIndex]

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {}
}
