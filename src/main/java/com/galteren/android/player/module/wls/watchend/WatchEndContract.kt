/*
 * Links the watch-end screen to its presenter. The activity implements View and is driven through
 * the show methods. The presenter holds the param, the completion flag and the quiz result data.
 */
package com.galteren.android.player.module.wls.watchend

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam

interface WatchEndContract {

    interface ActionListener : BasePresenter<View> {

        var param: WatchEndParam?

        val isComplete: Boolean

        fun buildCqResultParam(): ComprehensionQuizResultParam
    }

    interface View {

        fun setTitle(title: String)

        fun showCompleteScreen()

        fun showIncompleteScreen()

        fun showWatchWithCq()

        fun showCqResult()

        fun showUpgradePlans()
    }
}
