/*
 * Pager adapter for the word selector: page 0 lists every word and page 1 lists only the selected
 * ones. It tracks the pages it has placed in a SparseArray keyed by position. That lets setData
 * push new lists straight into pages that already have a view, instead of rebuilding them. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page is resumed.
 */
package com.galteren.android.player.module.wls.wordselector.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.wls.wordselector.WordSelectorListFragment

/**
 * Two pages: all words (position 0) and the selected words (position 1).
 */
class WordSelectorListAdapter(
    fragmentManager: FragmentManager,
    learnActivityId: Long,
    private var words: List<WordData>,
    private var selectedWords: List<WordData>,
    transcripts: List<LineData>,
    private val lockFeaturedWords: Boolean,
    private val showWordDifficulty: Boolean,
    private val userLevel: Int
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds a page only between its instantiateItem and destroyItem calls.
     */
    private val pages = SparseArray<WordSelectorListFragment>()

    override fun getCount() = 2

    /**
     * Both pages receive the current selection. The position decides whether the list shown is all
     * words or only the selected ones.
     */
    override fun getItem(position: Int): Fragment = WordSelectorListFragment.newInstance(
        lockFeaturedWords,
        showWordDifficulty,
        userLevel,
        selectedWords,
        if (position == 0) words else selectedWords
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may hand back a restored page rather than a new one from getItem, so the id and
        // tracking are set here in both cases.
        val page = super.instantiateItem(container, position) as WordSelectorListFragment
        page.fragmentId = position
        pages.put(position, page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The page is untracked before super removes it, so setData never reaches a destroyed
        // page.
        pages.remove(position)
        super.destroyItem(container, position, item)
    }

    fun setData(words: List<WordData>, selectedWords: List<WordData>, transcripts: List<LineData>) {
        // Keeping the new lists here means pages created later by getItem start from them.
        this.words = words
        this.selectedWords = selectedWords
        for (i in 0 until pages.size()) {
            val page = pages.valueAt(i)
            // Pages that have no view yet are skipped.
            if (page.view == null) continue
            page.setWordList(if (pages.keyAt(i) == 0) words else selectedWords.toList())
            page.setSelectedWords(selectedWords.toList())
        }
    }
}
