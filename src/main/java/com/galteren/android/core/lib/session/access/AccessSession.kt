package com.galteren.android.core.lib.session.access

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.presentation.navigation.DeepLink

object AccessSession {

    var partnerSdkKey: String = ""

    /**
     * Every assignment runs the change hook, even when the value is unchanged, so setting false
     * twice notifies the listener twice.
     */
    @set:JvmName("authenticated")
    var authenticated = false
        set(value) {
            field = value
            onAuthenticationChanged()
        }

    private var accessStateListener: AccessStateListener? = null

    var deepLink: DeepLink? = null

    private fun onAuthenticationChanged() {
        if (!authenticated) {
            accessStateListener?.invalidAccess()
        }
    }

    fun isAuthenticated() = authenticated

    fun setAuthenticated(value: Boolean) {
        authenticated = value
    }

    fun setAccessStateListener(accessStateListener: AccessStateListener?) {
        this.accessStateListener = accessStateListener
    }

    /**
     * Only forwards while authenticated; when not authenticated the call is dropped silently.
     */
    fun authorizationNotSet() {
        if (authenticated) {
            accessStateListener?.authorizationNotSet()
        }
    }

    @JvmField
    var galteRenConfig: GalteRenConfig? = null

    fun getGalteRenConfig() = galteRenConfig

    fun setGalteRenConfig(config: GalteRenConfig?) {
        galteRenConfig = config
    }
}
