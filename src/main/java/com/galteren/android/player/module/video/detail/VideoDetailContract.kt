/*
 * Declares both halves of the video detail screen: the View renders a loaded video, the favorite
 * icon and the restored-account dialog, while ActionListener, a BasePresenter of that View, takes
 * the player parameters, favorite taps and share URL requests.
 */
package com.galteren.android.player.module.video.detail

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.data.VideoDetail

interface VideoDetailContract {
    interface View {
        fun setVideoDetail(videoDetail: VideoDetail)
        fun setFaveBackground(favorite: Boolean)
        fun showAccountRecentlyRestoredDialog()
    }

    interface ActionListener : BasePresenter<View> {
        fun setPlayerParam(playerParam: PlayerParam)
        fun onFavoriteClick()
        fun buildFacebookPostUrl(): String
        fun buildTwitterPostUrl(): String
        fun getInstagramUrl(): String
        fun seenAccountRecentlyRestoredFromHoldDialog()
    }
}
