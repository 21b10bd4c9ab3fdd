/*
 * Defines the contract between the line-selector screen and its presenter. View holds the calls
 * that show line counts, the start button state, the line lists, loading and the current tab.
 * ActionListener takes selection, select-all and start-speak events. The fragment calls setParam,
 * then setView, then start.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.video.PlayerParam

interface LineSelectorContract {

    /**
     * Chooses the start button's text; only NO_SELECTED leaves the button disabled in the
     * fragment.
     */
    enum class State {
        NO_SELECTED,
        WITH_SELECTED,
        ALL_SPOKEN
    }

    interface View {

        fun setSegmentValues(allLineCount: Int, selectedLineCount: Int)

        fun setCtaState(state: State, selectedLineCount: Int)

        fun setLines(
            allLines: List<SpeakLineData>,
            selectedLines: List<SpeakLineData>,
            underlineFeatureWords: Boolean,
            showFooter: Boolean
        )

        /**
         * Must be called before setLines and markAsSelectedAllLines, because the fragment builds
         * the adapter those calls use here.
         */
        fun setAdapterInitialSetup(
            allLines: List<SpeakLineData>,
            selectedLines: List<SpeakLineData>,
            underlineFeatureWords: Boolean,
            showFooter: Boolean
        )

        fun showLoading()

        fun hideLoading()

        fun setSelectedTab(position: Int)

        fun startSpeakMode()

        fun setTitle(title: String)

        fun markAsSelectedAllLines(selectedAllLines: Boolean)
    }

    interface ActionListener : BasePresenter<View> {

        fun onSelectLine(pageId: Int, speakLine: SpeakLineData, isChecked: Boolean)

        fun onAllLineSelected(isChecked: Boolean)

        fun onStartSpeakClick()

        fun setParam(param: PlayerParam)
    }
}
