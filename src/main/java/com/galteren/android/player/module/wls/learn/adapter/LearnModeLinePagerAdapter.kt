/*
 * Keeps the learn-mode line pages in step with the exercise state. The answers, cursor, subtitle
 * flags and tooltip targets live here, and each change is pushed to whichever page fragments are
 * alive. instantiateItem registers a page in pages and gives it the current state, destroyItem
 * drops it, and setPrimaryItem moves the cursor when the shown page changes. Calls for a line
 * without a live page only update the stored answers, which the page picks up when it is next
 * instantiated.
 */
package com.galteren.android.player.module.wls.learn.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.player.module.wls.learn.LearnModeLineFragment
import com.galteren.android.player.module.wls.learn.LearnModeLineInitialData
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView

/**
 * One LearnModeLineFragment per line. It keeps every line's answers, one per learn word by
 * placement, so a page that is not alive still reads and takes input; the current page holds
 * the cursor.
 */
class LearnModeLinePagerAdapter(
    fragmentManager: FragmentManager,
    private val lines: List<LineData>,
    allUserInputs: HashMap<Int, ArrayList<UserInputData>>,
    private val inputMode: LearnModeInputView.InputMode,
    private val wordListener: LearnModeWordAdapter.EventListener,
    private val lineListener: LearnModeLineFragment.EventListener
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Live pages by position; filled in instantiateItem and emptied in destroyItem, so every loop
     * over it reaches only existing fragments.
     */
    private val pages = SparseArray<LearnModeLineFragment>()
    // Saved answers are kept as the same objects, so the presenter's stored answers follow them.
    private val userInputs: List<List<UserInputData>> = lines.mapIndexed { index, line ->
        val saved = allUserInputs[index].orEmpty()
        // Placement is the index among learn words only: for the words a, b*, c, d* the blanks b
        // and d get placements 0 and 1.
        line.words.filter { it.isLearnWord }.mapIndexed { placement, word ->
            saved.firstOrNull { it.placement == placement } ?: UserInputData(placement, assocWord = word)
        }
    }
    private var viewPagerCurrentItem = 0
    private var tooltipPos = 0
    private var wordPos = 0
    private var cursorPos = 0
    private var showCursor = false
    private var showSubtitle = true
    private var showNativeSubtitle = true

    override fun getCount() = lines.size

    /**
     * The answer list is copied into an ArrayList for the bundle, but its entries are the same
     * answer objects.
     */
    override fun getItem(position: Int): Fragment = LearnModeLineFragment.newInstance(
        LearnModeLineInitialData(
            LearnModeWordAdapter(lines[position]),
            showSubtitle,
            showNativeSubtitle,
            ArrayList(userInputs[position]),
            lines[position].translation
        )
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position) as LearnModeLineFragment
        page.fragmentId = position
        page.listener = lineListener
        page.wordListener = wordListener
        // Only keyboard input gets letter boxes; the fragment reads isFillable when its view is
        // created.
        page.isFillable = inputMode == LearnModeInputView.InputMode.KEYBOARD
        page.showSubtitle(showSubtitle)
        page.showNativeSubtitle(showNativeSubtitle)
        // If the fragment's view does not exist yet, the fragment stores these values and applies
        // them in onViewCreated.
        page.setInputs(userInputs[position], cursorOf(position))
        pages.put(position, page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        pages.remove(position)
        super.destroyItem(container, position, item)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        // The check skips the refresh when the same page is made primary again.
        if (position != viewPagerCurrentItem) {
            viewPagerCurrentItem = position
            refreshPages()
        }
    }

    fun setViewPagerCurrentItem(item: Int) {
        // Only records the index; no page is refreshed.
        viewPagerCurrentItem = item
    }

    fun setTooltipPos(linePos: Int) {
        tooltipPos = linePos
    }

    fun setWordPos(wordPos: Int) {
        this.wordPos = wordPos
    }

    fun showResultTooltip(correct: Boolean) {
        // Goes to the page at tooltipPos, which may differ from the shown page; nothing happens if
        // that page is not alive.
        pages[tooltipPos]?.showResultTooltip(correct, wordPos)
    }

    fun showSelectCorrectDefinitionTooltip(show: Boolean) {
        pages[viewPagerCurrentItem]?.showSelectCorrectDefinitionTooltip(show, wordPos)
    }

    fun hideResultTooltip() {
        // Hides the tooltip on every live page, since it may sit on any of them.
        for (i in 0 until pages.size()) pages.valueAt(i).hideResultTooltip()
    }

    fun setCursorPos(position: Int) {
        cursorPos = position
        refreshPages()
    }

    fun setShowCursor(show: Boolean) {
        showCursor = show
        refreshPages()
    }

    fun getShowCursor() = showCursor

    fun setUserInput(linePos: Int, wordPos: Int, input: String) {
        // getOrNull turns a line or blank index out of range into a no-op for the stored answers.
        userInputs.getOrNull(linePos)?.getOrNull(wordPos)?.input = input
        refreshPage(linePos)
    }

    fun getUserInput(linePos: Int, wordPos: Int): String? = userInputs.getOrNull(linePos)?.getOrNull(wordPos)?.input

    fun getAllUserInputForLine(linePos: Int): List<UserInputData> = userInputs.getOrNull(linePos).orEmpty()

    /**
     * A locked answer counts as submitted; a correct one is also locked by its caller.
     */
    fun submitInput(linePos: Int, wordPos: Int, correct: Boolean, submitted: Boolean) {
        userInputs.getOrNull(linePos)?.getOrNull(wordPos)?.let {
            it.correct = correct
            it.submitted = submitted
        }
        refreshPage(linePos)
    }

    fun deleteLastLetter(linePos: Int, wordPos: Int) {
        userInputs.getOrNull(linePos)?.getOrNull(wordPos)?.let { it.input = it.input.dropLast(1) }
        refreshPage(linePos)
    }

    fun setShowSubtitle(show: Boolean) {
        // Kept for pages made later through getItem and instantiateItem, and pushed to the live
        // pages now.
        showSubtitle = show
        for (i in 0 until pages.size()) pages.valueAt(i).showSubtitle(show)
    }

    fun setShowNativeSubtitle(show: Boolean) {
        showNativeSubtitle = show
        for (i in 0 until pages.size()) pages.valueAt(i).showNativeSubtitle(show)
    }

    fun getTranscriptHeight(position: Int) = pages[position]?.getTranscriptHeight() ?: 0

    /**
     * Only the shown page gets the cursor: with showCursor true, current page 3 and cursorPos 1,
     * page 3 gets 1 and every other page gets -1.
     */
    private fun cursorOf(position: Int) = if (showCursor && position == viewPagerCurrentItem) cursorPos else -1

    private fun refreshPage(position: Int) {
        // The safe call skips lines without a live page, and userInputs is read only when that
        // page exists.
        pages[position]?.setInputs(userInputs[position], cursorOf(position))
    }

    private fun refreshPages() {
        // Iterates the keys so each live page gets its own line's answers and cursor.
        for (i in 0 until pages.size()) refreshPage(pages.keyAt(i))
    }
}
