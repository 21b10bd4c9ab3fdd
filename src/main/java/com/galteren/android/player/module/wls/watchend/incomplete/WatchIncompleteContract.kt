/*
 * Defines the roles for the screen shown when watching ended early: the presenter holds the
 * WatchEndParam, and the view shows the score and navigates.
 */
package com.galteren.android.player.module.wls.watchend.incomplete

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.watchend.WatchEndParam

interface WatchIncompleteContract {
    interface ActionListener : BasePresenter<View> {
        var param: WatchEndParam?
    }

    interface View {
        fun showResult(score: Int, totalScore: Int)
        fun continueWatching()
        fun close()
    }
}
