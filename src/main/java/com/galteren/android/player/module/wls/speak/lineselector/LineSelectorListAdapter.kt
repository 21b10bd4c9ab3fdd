/*
 * Keeps a fixed two-page pager of line lists in step with the caller's selection. getItem builds
 * pages from the current fields, and setLines updates those fields and also pushes the lists to
 * pages that have a view. This keeps newly built pages and existing ones in agreement, while pages
 * without a view are left alone.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galteren.android.core.lib.presentation.data.SpeakLineData

/**
 * Two pages: all lines (page 0, with the select-all row) and the selected lines (page 1, with the
 * footer that leads back to page 0).
 */
class LineSelectorListAdapter(
    fragmentManager: FragmentManager,
    private var allLines: List<SpeakLineData>,
    private var selectedLines: List<SpeakLineData>,
    private val underlineFeatureWords: Boolean,
    private var showFooter: Boolean
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = SparseArray<LineSelectorListFragment>()

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) LineSelectorListFragment.newInstance(allLines, underlineFeatureWords, false)
        else LineSelectorListFragment.newInstance(selectedLines, underlineFeatureWords, showFooter)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position) as LineSelectorListFragment
        page.fragmentId = position
        pages.put(position, page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        pages.remove(position)
        super.destroyItem(container, position, item)
    }

    fun setLines(allLines: List<SpeakLineData>, selectedLines: List<SpeakLineData>, showFooter: Boolean) {
        this.allLines = allLines
        this.selectedLines = selectedLines
        this.showFooter = showFooter
        // A page is updated only while its view exists.
        pages.get(0)?.takeIf { it.view != null }?.setLines(allLines)
        pages.get(1)?.takeIf { it.view != null }?.apply {
            showFooter(showFooter)
            setLines(selectedLines)
        }
    }

    fun setSelectAllLines(selectAll: Boolean) {
        // Only page 0 has the select-all row.
        pages.get(0)?.takeIf { it.view != null }?.markSelectedAllLines(selectAll)
    }
}
