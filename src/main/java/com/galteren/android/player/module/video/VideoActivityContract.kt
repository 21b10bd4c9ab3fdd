/*
 * Defines the contract for the video screen. The view reports its video size and shows errors,
 * settings and redirections. The presenter holds the PlayerParam and answers role and feature
 * queries. AutoPlayListener lets the activity pass play taps on to a fragment.
 */
package com.galteren.android.player.module.video

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.utils.VideoSize

interface VideoActivityContract {

    interface View {
        val videoSize: VideoSize

        fun setPlayerParamToFragment(param: PlayerParam)

        fun showSettings(show: Boolean)

        fun showScheduler(preselectDialog: Boolean)

        fun launchUpgradeScreen()

        fun showGenericError()

        fun showInternetConnectionError()
    }

    interface ActionListener : BasePresenter<View> {
        fun setPlayerParam(playerParam: PlayerParam)

        fun getPlayerParam(): PlayerParam

        fun isStudent(): Boolean

        fun isFeatureWordsOnlyDialog(): Boolean

        fun onSchedulerShowRequest()
    }

    interface AutoPlayListener {
        fun onAutoPlayClick()
    }
}
