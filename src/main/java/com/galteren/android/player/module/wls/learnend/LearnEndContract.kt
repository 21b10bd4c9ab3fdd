/*
 * Defines both sides of the learn end screen. The View side holds the setters and show toggles
 * that the presenter drives. The ActionListener side is the presenter, which must get its param
 * before start and reports whether the run is completed.
 */
package com.galteren.android.player.module.wls.learnend

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordData

interface LearnEndContract {
    interface View {

        fun setTitle(title: String)

        fun setWords(words: List<WordData>)

        fun setSummary(score: Int, perfectScore: Int, earnedPoints: Int)

        fun setSummaryWithOutPoints(score: Int, perfectScore: Int)

        fun showSummary(show: Boolean)

        fun showWordDifficulty(show: Boolean)

        fun showXPEarned(show: Boolean)

        fun showRetryInstructionMenu()

        fun showScheduleButton(show: Boolean)

        fun setProperScheduleButtonLabel(isPayingUser: Boolean)

    }

    interface ActionListener : BasePresenter<View> {
        var param: LearnEndParam

        fun loadXpPoints()

        fun isCompleted(): Boolean

    }

}
