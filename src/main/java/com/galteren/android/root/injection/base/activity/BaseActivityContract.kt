/*
 * Pairs a view that shows reload and session-expired dialogs with a presenter that also takes an
 * access-subscription flag and handles logout.
 */
package com.galteren.android.root.injection.base.activity

import com.galteren.android.core.lib.presentation.BasePresenter

interface BaseActivityContract {

    interface ActionListener : BasePresenter<View> {
        fun setSubscribeToAccessChanges(subscribe: Boolean)
        fun logout()
    }

    interface View {
        fun showReloadAlertDialog()
        fun showSessionExpiredDialog()
    }
}
