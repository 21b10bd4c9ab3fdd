/*
 * Holds process-wide access state in one object: a partner key, an authentication flag, a deep
 * link and a config, plus one optional listener told when access is lost or authorization is
 * missing.
 */
package com.galteren.android.core.lib.session.access

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.presentation.navigation.DeepLink

object AccessSession {

    var partnerSdkKey: String = ""

    var isAuthenticated = false
        set(value) {
            field = value
            // Runs on every assignment, so setting false again notifies the listener again.
            onAuthenticationChanged()
        }

    private var accessStateListener: AccessStateListener? = null

    var deepLink: DeepLink? = null

    private fun onAuthenticationChanged() {
        if (!isAuthenticated) {
            accessStateListener?.invalidAccess()
        }
    }

    fun setAccessStateListener(accessStateListener: AccessStateListener?) {
        this.accessStateListener = accessStateListener
    }

    fun authorizationNotSet() {
        if (isAuthenticated) {
            accessStateListener?.authorizationNotSet()
        }
    }

    var galteRenConfig: GalteRenConfig? = null
}
