/*
 * Contract between the word selector screen, its presenter and the list pages. The presenter owns
 * the full word list, the selection and the transcripts, and pushes them to the View. The pages
 * report checks back through EventListener.
 */
package com.galteren.android.player.module.wls.wordselector

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData

interface WordSelectorContract {
    interface View {
        fun setTitle(title: String)
        fun enableCta(enable: Boolean)
        /**
         * Pushes the whole state in one call: all words, the current selection, the transcripts,
         * the difficulty flag and the user level.
         */
        fun setData(
            words: List<WordData>,
            selectedWords: List<WordData>, transcripts: List<LineData>,
            showWordDifficulty: Boolean,
            userLevel: Int
        )
        /**
         * Selects the pager tab by its position.
         */
        fun setSelectedTab(position: Int)
        fun goToLearnMode()
        fun showLoading()
        fun hideLoading()
    }

    /**
     * Events of the list pages, which reach the parent selector fragment.
     */
    interface EventListener {
        fun onSelectWord(pageId: Int, wordData: WordData, isChecked: Boolean)
        /**
         * Same as onSelectWord, but the check comes from a transcript line identified by lineId.
         */
        fun onSelectedWordFromLine(pageId: Int, lineId: Long, wordData: WordData, isChecked: Boolean)
        fun onClickCta()
    }

    interface ActionListener : BasePresenter<View> {
        fun setParam(param: WordSelectorParam)
        fun getParam(): WordSelectorParam?
        fun startLearning()
        fun getAllWords(): List<WordData>
        fun getSelectedWords(): List<WordData>
        fun getTranscripts(): List<LineData>
        /**
         * Add and remove mirror each other for the selection list. The transcript variants do the
         * same for one line, keyed by linedId.
         */
        fun addAsSelectedWord(word: WordData)
        fun removeAsSelectedWord(word: WordData)
        fun addWordAsSelectedInTranscript(linedId: Long, word: WordData)
        fun removeWordAsSelectedInTranscript(linedId: Long, word: WordData)
        fun getLearnActivityId(): Long
        fun lockFeaturedWords(): Boolean
    }
}
