/*
 * Splits the view-words screen into a view and a presenter. The presenter loads word lists and
 * records favourite and known marks, and it pushes words, loading state and the current list back
 * through View.
 */
package com.galteren.android.quiz.module.viewwords

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListData

interface ViewWordsContract {

    interface View {
        fun showLoading(show: Boolean)
        fun showFullUi(show: Boolean)
        /**
         * loadMore is passed with the words so the list can show its loading state.
         */
        fun setWords(words: List<WordData>, loadMore: Boolean)
        fun setCurrentWordList(wordList: WordListData)
    }

    interface ActionListener: BasePresenter<View> {
        /**
         * Called from the fragment's load-more callback when the list needs more words.
         */
        fun loadNextWordList()
        fun onFavoriteWord(word: WordData, favorite: Boolean)
        fun onKnownWord(word: WordData, known: Boolean)
        fun loadWordList(wordList: WordListData)
        fun getWordList(): List<WordListData>
        /**
         * The result is passed as the picker's selected index, so it must be a position within
         * wordLists.
         */
        fun getSelectedIndexFromWordList(wordLists: List<WordListData>): Int
    }
}
