/*
 * Pairs the word-list screen with its presenter: the presenter takes the lists and selected index,
 * records row selections, returns the current choice, and pushes lists back to the view.
 */
package com.galteren.android.quiz.module.wordlist

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordListData

interface WordListContract {

    interface View {
        fun setWordLists(wordLists: List<WordListData>, selectedIndex: Int)
    }

    interface ActionListener : BasePresenter<View> {
        fun setWordLists(wordLists: List<WordListData>, selectedIndex: Int)
        fun onSelectWordList(index: Int, wordList: WordListData)
        fun getSelectedWordList(): WordListData
    }
}
