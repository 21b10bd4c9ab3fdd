/*
 * Defines the two roles for the screen offered after watching: the presenter holds the
 * WatchEndParam and builds the quiz parameter, and the view handles navigation.
 */
package com.galteren.android.player.module.wls.watchend.cq

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam

interface WatchWithCqContract {
    interface ActionListener : BasePresenter<View> {
        var param: WatchEndParam?
        val comprehensionQuizParam: ComprehensionQuizParam
    }

    interface View {
        fun goToCq()
        fun watchAgain()
        fun close()
    }
}
