/*
 * Shows one page of selectable speak lines through LineSelectorListController. The lines and
 * display flags are read from its arguments in onViewCreated. The page tracks the selection on the
 * SpeakLineData objects it holds and reports each change, footer click and select-all toggle to
 * the parent fragment, but only when that parent implements EventListener. The parent can replace
 * the lines with setLines, which rebuilds the list. On the page whose fragmentId is 0, an extra
 * "all lines" checkbox is shown and kept in sync.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.LineSelectorListBinding
import com.galteren.android.player.module.wls.BaseWlsFragment

class LineSelectorListFragment : BaseWlsFragment(R.layout.line_selector_list),
    LineSelectorListController.SelectorListener {

    private val binding by FragmentViewBindingDelegate(LineSelectorListBinding::class.java, this)

    /**
     * These are the same objects handed to the controller. onSelectLine changes their isSelected
     * in place.
     */
    private var allLines = listOf<SpeakLineData>()

    private val listController = LineSelectorListController()

    private var listener: EventListener? = null

    private var underlineFeatureWord: Boolean = false
    private var showFooter: Boolean = false

    companion object {
        private const val LINES = "lines"
        private const val UNDERLINE_FEATURED_WORDS = "underlineFeaturedWord"
        private const val SHOW_FOOTER = "showFooter"

        /**
         * The lines are copied into an ArrayList because putParcelableArrayList needs one.
         */
        fun newInstance(lines: List<SpeakLineData>, underlineFeaturedWord: Boolean, showFooter: Boolean) =
            LineSelectorListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(LINES, ArrayList(lines))
                    putBoolean(UNDERLINE_FEATURED_WORDS, underlineFeaturedWord)
                    putBoolean(SHOW_FOOTER, showFooter)
                }
            }
    }

    override fun getScreenName() = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, the page falls back to an empty list and both flags off.
        allLines = arguments?.getParcelableArrayList<SpeakLineData>(LINES) ?: listOf()
        underlineFeatureWord = arguments?.getBoolean(UNDERLINE_FEATURED_WORDS) ?: false
        showFooter = arguments?.getBoolean(SHOW_FOOTER) ?: false

        // If the parent does not implement EventListener, listener stays null and every callback
        // below is dropped.
        parentFragment?.let {
            if (it is EventListener) {
                listener = it
            }
        }
        setup()
    }

    override fun onSelectLine(lineId: Long, isChecked: Boolean) {
        if (allLines.isEmpty()) {
            return
        }
        // An id that is not among the current lines is ignored.
        val selectedSpeakLine = allLines.find { it.lineData.lineId == lineId }
        if (selectedSpeakLine != null) {
            // The list is not rebuilt here. The changed flag is only used on the next setData.
            selectedSpeakLine.isSelected = isChecked
            listener?.onSelectLine(fragmentId, selectedSpeakLine, isChecked)
        }
    }

    override fun onFooterClicked() {
        listener?.onFooterClicked()
    }

    override fun onActivityFinishing() {
    }

    fun setLines(lines: List<SpeakLineData>) {
        allLines = lines
        // The checkbox is on only when every line is selected. With an empty list, all() returns
        // true, so it shows as checked.
        if (fragmentId == 0) {
            binding.cbAllLines.isChecked = allLines.all { it.isSelected }
        }
        listController.setData(allLines, footerMsg)
    }

    fun markSelectedAllLines(isSelectAll: Boolean) {
        binding.cbAllLines.isChecked = isSelectAll
    }

    /**
     * This only affects footerMsg, which is read on the next setLines. The list is not rebuilt
     * here.
     */
    fun showFooter(isShow: Boolean) {
        showFooter = isShow
    }

    private fun setup() {
        binding.ervLsList.setController(listController)
        // This flag must be set before setData, because setData builds the models right away using
        // it.
        listController.underlineFeaturedWords = underlineFeatureWord
        listController.setData(allLines, footerMsg)
        listController.setSelectorListener(this)

        if (fragmentId == 0) {
            binding.rlAllLinesContainer.visibility = View.VISIBLE
            binding.allLinesDivider.visibility = View.VISIBLE
            binding.cbAllLines.isChecked = allLines.all { it.isSelected }
            // By the time this runs, the checkbox has already toggled itself, so isChecked holds
            // the new state. The lines are not changed here; only the parent is told.
            binding.cbAllLines.setOnClickListener {
                val isCheck = binding.cbAllLines.isChecked
                binding.cbAllLines.isChecked = isCheck
                listener?.onAllLinesSelected(isCheck)
            }
            binding.rlAllLinesContainer.setOnClickListener {
                // Tapping the row goes through the checkbox click, so it toggles the box and runs
                // the listener above.
                binding.cbAllLines.performClick()
            }
        }
    }

    /**
     * The message is rebuilt on every read, so it follows the current showFooter. On API 24 and
     * later, flag 0 is the legacy parse mode.
     */
    @Suppress("DEPRECATION")
    private val footerMsg: Spanned?
        get() = if (showFooter) {
            val message = getString(R.string.select_more_lines)
            if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(message, 0)
            } else {
                Html.fromHtml(message)
            }
        } else null


    interface EventListener {
        fun onSelectLine(pageId: Int, speakLine: SpeakLineData, isSelected: Boolean)
        fun onFooterClicked()

        fun onAllLinesSelected(isSelected: Boolean)
    }
}
