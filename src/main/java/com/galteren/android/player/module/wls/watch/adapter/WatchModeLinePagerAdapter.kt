/*
 * Pages dialog lines as WatchModeLineFragment instances and keeps their shared display state. Each
 * switch is stored first and applied to every live page, and instantiateItem applies the stored
 * values to each page it returns, so pages made later match. maxLines limits how many lines are
 * paged, and the tooltip shows only on the page at currentPosition.
 */
package com.galteren.android.player.module.wls.watch.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.player.module.wls.watch.WatchModeLineFragment

/**
 * One WatchModeLineFragment per dialog line. Subtitle switches apply to every page, the tooltip
 * only to the current one.
 */
class WatchModeLinePagerAdapter(
    fragmentManager: FragmentManager,
    private val lines: List<LineData>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = SparseArray<WatchModeLineFragment>()
    private var listener: WatchModeWordAdapter.EventListener? = null
    private var tooltipMsg = ""
    /**
     * getCount returns this value, so after setMaxLines(2) only the first two lines are paged.
     */
    private var maxLines = lines.size
    private var showTooltip = false
    private var showSubtitle = true
    private var showNativeSubtitle = true
    private var currentPosition = 0

    override fun getCount() = maxLines

    override fun getItem(position: Int): Fragment = WatchModeLineFragment.newInstance(lines[position])

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position) as WatchModeLineFragment
        page.fragmentId = position
        page.listener = listener
        page.showSubtitle(showSubtitle)
        page.showNativeSubtitle(showNativeSubtitle)
        // With showTooltip true and currentPosition 2, pages 1 and 3 get a hide and page 2 shows
        // tooltipMsg.
        page.setShowToolTip(showTooltip && position == currentPosition, tooltipMsg)
        pages.put(position, page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        pages.remove(position)
        super.destroyItem(container, position, item)
    }

    /**
     * Only pages instantiated after this call get the new listener, because live pages are not
     * updated.
     */
    fun setListener(listener: WatchModeWordAdapter.EventListener) {
        this.listener = listener
    }

    /**
     * The new message is used at the next setShowTooltip or instantiateItem call.
     */
    fun setTooltipMsg(message: String) {
        tooltipMsg = message
    }

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
        // The pager learns the new page count only through notifyDataSetChanged.
        notifyDataSetChanged()
    }

    fun setShowTooltip(show: Boolean) {
        showTooltip = show
        for (i in 0 until pages.size()) {
            pages.valueAt(i).setShowToolTip(show && pages.keyAt(i) == currentPosition, tooltipMsg)
        }
    }

    fun getShowTooltip() = showTooltip

    fun setShowSubtitle(show: Boolean) {
        showSubtitle = show
        for (i in 0 until pages.size()) pages.valueAt(i).showSubtitle(show)
    }

    fun setShowNativeSubtitle(show: Boolean) {
        showNativeSubtitle = show
        for (i in 0 until pages.size()) pages.valueAt(i).showNativeSubtitle(show)
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        // Reapplying the tooltip moves it from the old current page to the new one.
        setShowTooltip(showTooltip)
    }
}
