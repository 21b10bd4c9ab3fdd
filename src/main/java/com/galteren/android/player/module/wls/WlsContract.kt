/*
 * Pairs a view that can open a WlsMode with a presenter that holds the WlsParam driving that
 * choice.
 */
package com.galteren.android.player.module.wls

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.type.WlsMode

interface WlsContract {

    interface View {
        fun goTo(mode: WlsMode)
    }

    interface ActionListener : BasePresenter<View> {
        var param: WlsParam?
    }
}
