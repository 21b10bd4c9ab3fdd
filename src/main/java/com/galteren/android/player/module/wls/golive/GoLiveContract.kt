/*
 * Pairs a view that receives loaded GoLiveData with a presenter that, on top of the BasePresenter
 * lifecycle, takes a GoLiveParam before it starts.
 */
package com.galteren.android.player.module.wls.golive

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.player.module.wls.golive.data.GoLiveParam

interface GoLiveContract {
    interface View {
        fun setGoLiveModeUi(data: GoLiveData)
    }

    interface ActionListener : BasePresenter<View> {
        fun setParam(param: GoLiveParam)
    }
}
