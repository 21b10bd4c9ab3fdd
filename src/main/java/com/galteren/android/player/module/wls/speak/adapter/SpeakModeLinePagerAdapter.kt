/*
 * Pages speak lines as SpeakModeLineFragment instances built from a Config fixed at construction.
 * setSpeakLines rebuilds every SpeakModeLineData and then pushes each one to its live page,
 * because pages that already exist are not built again through getItem. pages tracks fragments by
 * position from instantiateItem until destroyItem.
 */
package com.galteren.android.player.module.wls.speak.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.wls.speak.SpeakModeLineData
import com.galteren.android.player.module.wls.speak.SpeakModeLineFragment

/**
 * One SpeakModeLineFragment per speak line; new lines (after a score) are pushed to live pages.
 */
class SpeakModeLinePagerAdapter(
    private val config: Config,
    fragmentManager: FragmentManager,
    behavior: Int
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    data class Config(
        val showNativeSubtitle: Boolean,
        val showLines: Boolean,
        val showUnderlineWords: Boolean,
        val underlineFeatureWords: Boolean,
        val listener: SpokenLineWordAdapter.EventListener?
    )

    /**
     * Holds only the pages currently instantiated, keyed by position.
     */
    private val pages = SparseArray<SpeakModeLineFragment>()
    private var lines = listOf<SpeakModeLineData>()

    override fun getCount() = lines.size

    override fun getItem(position: Int): Fragment = SpeakModeLineFragment.newInstance(lines[position])

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The fragment may be an existing one rather than new from getItem, so its id and listener
        // are applied on every call.
        val page = super.instantiateItem(container, position) as SpeakModeLineFragment
        page.fragmentId = position
        page.listener = config.listener
        pages.put(position, page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        pages.remove(position)
        super.destroyItem(container, position, item)
    }

    fun setSpeakLines(speakLines: List<SpeakLineData>) {
        // A line without spoken data gets a null score, so its page hides the grade.
        lines = speakLines.map { speakLine ->
            SpeakModeLineData(
                SpokenLineWordAdapter(speakLine.lineData.transcript, speakLine.lineData.words),
                speakLine.spokenLineData?.percentage?.toDouble(),
                config.showNativeSubtitle,
                speakLine.lineData.translation,
                config.showLines,
                config.underlineFeatureWords,
                config.showUnderlineWords
            )
        }
        // The count is updated first. Then live pages whose position is past the new list are
        // skipped, so with 5 live pages and 3 new lines, positions 3 and 4 get no update.
        notifyDataSetChanged()
        for (i in 0 until pages.size()) {
            lines.getOrNull(pages.keyAt(i))?.let { pages.valueAt(i).setLine(it) }
        }
    }
}
