/*
 * Gives a static, Java-callable facade over the three access classes. setup must run first: it
 * records the config in AccessSession, sets the user agent and crash tracking, and builds one
 * account, progress and content access object bound to the application. Every later entry point
 * calls getConfig as a guard, which throws ValidationException when no config is stored, and then
 * delegates. The entry points that return or await data block on the Rx stream on the caller's
 * thread.
 */
package com.galteren.android.identity.lib.access

import android.app.Application

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.exceptions.validation.ValidationException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.CrashTracking
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.core.lib.utils.SupportedLanguage

import kotlin.jvm.JvmStatic

object GalteRenClient {

    const val version = "5.2.1"

    private var galteRenAccountAccess: GalteRenAccountAccess? = null
    private var galteRenProgressAccess: GalteRenProgressAccess? = null
    private var galteRenContentAccess: GalteRenContentAccess? = null

    private lateinit var application: Application

    @JvmStatic
    fun setup(application: Application, config: GalteRenConfig) {
        // Identify the host app in the user agent
        GalteRenUserAgent.setAppIdentifier(config.appIdentifier)
                .setAppVersion(config.appVersion)

        // Stored before the access objects are built, so the guard in each entry point passes from
        // here on; calling setup again replaces the config and all three access objects.
        AccessSession.galteRenConfig = config
        // Tracking is on only when the partner id converts to 2; any other id turns it off.
        CrashTracking.isTrackingEnabled = config.partnerId.toInt() == 2

        this.application = application
        this.galteRenAccountAccess = GalteRenAccountAccess(application)
        this.galteRenProgressAccess = GalteRenProgressAccess(application)
        this.galteRenContentAccess = GalteRenContentAccess(application)
    }


    /**
     * Authenticate user with the given JWT
     *
     * @param tokenExpirationListener: is called when token expired for synchronous callback
     * @param authenticationListener: is called when authentication is done for asynchronous callback
     *
     */
    @JvmStatic
    fun authenticate(jwt: String,
                     tokenExpirationListener: TokenExpirationListener,
                     authenticationListener: AuthenticationListener) {
        val config = getConfig()
        // Partner id and consumer credentials come from the stored config, so callers pass only
        // the JWT and the listeners.
        galteRenAccountAccess?.authenticate(config.partnerId.toInt(), config.consumerKey, config.consumerSecret, tokenExpirationListener, jwt, authenticationListener)
    }

    @JvmStatic
    fun setCurrentLoginAsActive(tokenExpirationListener: TokenExpirationListener,
                                authenticationListener: AuthenticationListener) {
        // The result is ignored; the call is made only so that a missing config throws before
        // delegating.
        getConfig()
        galteRenAccountAccess?.refreshCurrentActiveLogin(tokenExpirationListener, authenticationListener)
    }

    @JvmStatic
    fun updateAccountLanguage(supportedLanguage: SupportedLanguage) {
        getConfig()
        // blockingAwait subscribes and waits on the calling thread, rethrowing any failure of the
        // account-language update, so called from the main thread it blocks the UI.
        galteRenAccountAccess?.updateAccountLanguage(supportedLanguage)
                ?.blockingAwait()
    }

    @JvmStatic
    fun logout() {
        getConfig()
        galteRenAccountAccess?.logout()
    }


    /**
     * JvmOverloads generates Java overloads for the defaulted unitId and cacheOnly parameters, so
     * Java callers can pass dialogId alone.
     */
    @JvmOverloads
    @JvmStatic
    fun getDialog(dialogId: Long,
                  unitId: Long = 0,
                  cacheOnly: Boolean = false): ComplDialogEntity? {

        getConfig()
        // blockingFirst waits for the first emitted dialog and throws if the stream errors or
        // completes empty; null comes back only when no content access object exists.
        return galteRenContentAccess?.getDialog(dialogId, unitId, cacheOnly)?.blockingFirst()

    }

    @JvmStatic
    fun getDialogProgress(dialogId: Long): ComplDialogProgressEntity? {
        getConfig()
        return galteRenProgressAccess?.getDialogProgress(dialogId, true)?.blockingFirst()
    }

    /**
     * Guards every public call: it returns the stored config or throws ValidationException.
     */
    private fun getConfig(): GalteRenConfig {
        return AccessSession.galteRenConfig
                ?: throw ValidationException("GalteRen Config not set! See GalteRenClient.setup(config)")
    }


}
