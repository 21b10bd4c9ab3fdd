/*
 * Bridges host-app calls to the identity layer. It takes its use cases and login repository from
 * the application's Dagger main sub component, registers itself as the session's access-state
 * listener, and runs authentication, login refresh and logout as Rx streams subscribed on the io
 * scheduler. A successful login sets the account's site language as the app locale before the
 * caller's listener is told. A later invalid-access callback goes to the most recently supplied
 * token expiration listener.
 */
package com.galteren.android.identity.lib.access

import android.app.Application

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.session.access.AccessStateListener
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.SupportedLanguage
import com.galteren.android.identity.lib.dagger.DaggerGalteRenAccountAccessComponent
import com.galteren.android.identity.lib.domain.authentication.jwt.JwtAuthenticationUseCase
import com.galteren.android.root.injection.base.mainSubComponent

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class GalteRenAccountAccess(private val application: Application) : AccessStateListener {

    @Inject
    lateinit var nativeLanguageUseCase: NativeLanguageUseCase

    @Inject
    lateinit var jwtAuthenticationUseCase: JwtAuthenticationUseCase

    @Inject
    lateinit var loginRepository: LoginRepository

    /**
     * Replaced by each authenticate or refreshCurrentActiveLogin call, so only the latest listener
     * is kept; it stays null until one of them runs.
     */
    private var tokenExpirationListener: TokenExpirationListener? = null

    /**
     * Every terminal callback below calls clear, which disposes all subscriptions held here, not
     * only the one that just finished.
     */
    private val compositeDisposable = CompositeDisposable()


    init {

        // Inject dependencies from the application's main sub component
        val mainComponent = application.mainSubComponent()
        // Injection must finish before any lateinit field is read, or Kotlin throws
        // UninitializedPropertyAccessException.
        DaggerGalteRenAccountAccessComponent
                .builder()
                .mainSubComponent(mainComponent)
                .build()
                .inject(this)

        // Registered only after injection, so that session access callbacks reaching invalidAccess
        // find a fully built instance.
        AccessSession.setAccessStateListener(this)
    }


    /**
     * Authenticate user with the given JWT
     *
     * @param tokenExpirationListener: is called when token expired for synchronous callback
     * @param authenticationListener: is called when authentication is done for asynchronous callback
     *
     */
    fun authenticate(partnerId: Int,
                     consumerKey: String,
                     consumerSecret: String,
                     tokenExpirationListener: TokenExpirationListener,
                     jwt: String,
                     authenticationListener: AuthenticationListener?) {

        // Stored before the request starts, so an invalid-access callback during this login
        // already reaches the new listener.
        this.tokenExpirationListener = tokenExpirationListener

        // The use case runs on the io scheduler and its result is delivered on the main thread, so
        // both callbacks below may touch UI.
        val loginWithIdentifierCompositeDisposable = jwtAuthenticationUseCase.authenticate(partnerId, consumerKey, consumerSecret,  jwt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { account: LoginEntity ->
                            setAppLanguage(account)
                            // The locale is already switched when the caller is notified, so the
                            // listener sees the account's language in effect.
                            authenticationListener?.onComplete(account)
                            compositeDisposable.clear()
                        },
                        { error ->
                            error.printStackTrace()
                            authenticationListener?.onError(error)
                            compositeDisposable.clear()
                        }
                )
        compositeDisposable.add(loginWithIdentifierCompositeDisposable)
    }

    fun refreshCurrentActiveLogin(tokenExpirationListener: TokenExpirationListener,
                                  authenticationListener: AuthenticationListener) {
        this.tokenExpirationListener = tokenExpirationListener

        // Same flow as authenticate, but it re-reads the active login from the repository instead
        // of exchanging a JWT; the listener is non-null here, so it is always notified.
        val refreshActiveLogin = loginRepository.refreshActiveLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { account: LoginEntity ->
                            setAppLanguage(account)
                            authenticationListener.onComplete(account)
                            compositeDisposable.clear()
                        },
                        { error ->
                            error.printStackTrace()
                            authenticationListener.onError(error)
                            compositeDisposable.clear()
                        }
                )
        compositeDisposable.add(refreshActiveLogin)
    }

    /**
     * Returns a cold Completable, so nothing happens until it is subscribed. The local locale
     * changes only after the account-side update completes, so a failed update leaves the app
     * language as it was.
     */
    fun updateAccountLanguage(supportedLanguage: SupportedLanguage): Completable {
        return nativeLanguageUseCase
                .setAccountLanguage(supportedLanguage.code)
                .doOnComplete {
                    nativeLanguageUseCase.setLocaleLanguage(supportedLanguage.code)
                }
    }


    /**
     * Deactivate current active account.
     */
    fun logout() {
        // No observeOn is applied, so the callbacks and the locale reset are not moved to the main
        // thread. Failures are only printed, and the caller gets no signal.
        val disposable = jwtAuthenticationUseCase.deactivateLogin()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            Timber.d("Active Account Deactivated!")
                            LocaleUtil.resetLanguage(application)
                        },
                        { error ->
                            error.printStackTrace()
                        }
                )

        compositeDisposable.add(disposable)
    }


    // Callback from Authentication Module

    override fun authorizationNotSet() {
        // do nothing
    }

    override fun invalidAccess() {
        // If neither authenticate nor refreshCurrentActiveLogin has run yet, this callback has no
        // effect.
        tokenExpirationListener?.onTokenExpired()
    }

    /**
     * Update local language based on user account language
     */
    private fun setAppLanguage(loginEntity: LoginEntity) {
        // Returns early when the login has no account or the account has no site language, leaving
        // the current locale untouched.
        val language = loginEntity.account?.siteLanguage ?: return
        LocaleUtil.setLocale(application, language)
    }

    companion object {
        var TAG: String = GalteRenAccountAccess::class.java.simpleName
    }
}
