/*
 * Defines the contract between the speak summary screen and its presenter. View lists what the
 * presenter can display: title, feedback, score, spoken lines, a call to action, and the schedule
 * and add-sentence controls. ActionListener extends BasePresenter over that View, takes a
 * SpeakSummaryParam, receives added lines and reports whether it is completed.
 */
package com.galteren.android.player.module.wls.speak.summary

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.player.module.domain.summary.SummaryCta

interface SpeakSummaryContract {

    interface View {
        fun setTitle(title: String)
        fun showFeedback(feedback: String)
        fun showXPEarned(visible: Boolean)
        fun setXPColor(color: ExperiencePointsView.Color)
        fun setSpeakSummary(correct: Int, total: Int, earnedPoints: Int)
        /**
         * Alternative to setSpeakSummary for showing the score when no earned points are given.
         */
        fun setSpeakSummaryWithOutPoints(correct: Int, total: Int)
        fun setLines(speakSummaryData: List<SpeakLineData>)
        fun showRetryInstructionMenu()
        fun setCta(cta: SummaryCta)
        fun showScheduleButton(show: Boolean)
        fun setProperScheduleButtonLabel(isAProfUser: Boolean)
        fun noSpokenLine()
        fun setIsAddToSentenceEnabled(isAddToSentenceEnabled: Boolean)
        fun setAddSentencesInstructions(isPayingUser: Boolean)
        fun showAddSentencesInstructions(visibility: Boolean)
        fun underlineFeaturedWords(shouldUnderline: Boolean)
    }

    interface ActionListener : BasePresenter<View> {
        fun setParam(param: SpeakSummaryParam)
        fun onLineAdded(speakLineData: SpeakLineData)
        fun isCompleted(): Boolean
    }
}
