/*
 * Declares the two sides of the watch-complete screen: the calls the presenter makes on its view,
 * and the param accessors added to the base presenter.
 */
package com.galteren.android.player.module.wls.watchend.complete

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.watchend.WatchEndParam

interface WatchCompleteContract {

    interface View {
        fun showEarnedPoints(show: Boolean)
        fun setPoints(points: Int)
        fun autoAdvanceToNextActivity()
        fun close()
    }

    interface ActionListener: BasePresenter<View> {
        fun setParam(param: WatchEndParam)
        fun getParam(): WatchEndParam?
    }
}
