/*
 * Implements the login repository by combining a remote login store, an OAuth 1.0a token service,
 * a request-authorizer holder and Room DAOs for logins, accounts and account features. Each login
 * flow (anonymous, email, social, QR token, JWT) follows the same path. It calls the remote store,
 * trades the response verifier for an OAuth access token, writes the login, account and feature
 * rows, then installs an authorizer on AuthProvider and sets AccessSession.isAuthenticated.
 * setActiveLogin deactivates every active row before writing, so the login it saves becomes the
 * active one. Anonymous login, login refresh and access validation keep a replayed observable plus
 * a timestamp, so repeated calls inside a short window share one network request.
 */
package com.galteren.android.core.lib.data

import android.util.Log
import androidx.room.EmptyResultSetException
import com.galteren.android.core.lib.config.Partner
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.data.source.remote.EcOAuthService
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.data.source.remote.data.LoginResponse
import com.galteren.android.core.lib.data.source.remote.data.toAccountFeatureEntity
import com.galteren.android.core.lib.data.source.remote.data.toLogin
import com.galteren.android.core.lib.data.source.remote.store.login.CloudLoginDataStore
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.enums.LoginType
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession
import com.github.scribejava.core.model.OAuth1AccessToken
import com.github.scribejava.core.model.OAuth1RequestToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Repository that owns the shared authorizer and session flags on behalf of every login flow, so
 * the order of DAO writes and authorizer updates inside each method decides which credentials the
 * next request uses.
 */
class LoginDataRepository @Inject constructor(
        private val loginDataStore: CloudLoginDataStore,
        private val oAuthService: EcOAuthService,
        private val authProvider: AuthProvider,
        local: GalteRenDatabase
) : LoginRepository {

    /**
     * Replay windows in milliseconds, compared against System.currentTimeMillis(): 15 * 1_000 =
     * 15000 for access validation and 3 * 1_000 = 3000 for refresh and anonymous login.
     */
    companion object {
        const val TAG = "LoginDataRepository"
        // Timeouts
        const val VALIDATE_ACCESS_ALLOWED_REPLAY_TIME_MS = 15 * 1_000
        const val LOGIN_REFRESH_ALLOWED_REPLAY_TIME_MS = 3 * 1_000
        const val LOGIN_ANONYMOUS_ALLOWED_REPLAY_TIME_MS = 3 * 1_000
    }

    /**
     * The DAOs are taken from the database once at construction and reused by every method.
     */
    private val loginDao = local.getLoginDao()
    private val accountDao = local.getAccountDao()
    private val accountFeatureDao = local.getAccountFeatureDao()

    /**
     * Each cached observable pairs with a timestamp field below; null means no request has been
     * built yet, and the stream is rebuilt once its window has passed.
     */
    private var refreshLoginObservable: Observable<LoginEntity>? = null
    private var loginAnonymousObservable: Observable<LoginEntity>? = null
    private var validateAccessObs: Observable<Boolean>? = null
    /**
     * Epoch millisecond times of the last rebuild; 0 makes the next elapsed-time check exceed any
     * window, which forces a rebuild.
     */
    private var validateAccessLastRequestTime: Long = 0L
    private var refreshLoginLastRequestTime: Long = 0L
    private var loginAnonymousRequestTime: Long = 0L

    /**
     * Uses the stored anonymous login, or creates one over the network, and installs its OAuth
     * token and secret as the request authorizer before the reset call, so that call is signed as
     * the anonymous identity.
     */
    override fun resetPassword(email: String): Completable {
        return getAnonymousLogin()
                .flatMapCompletable { anonLogin ->
                    authProvider.setRequestAuthorizer(OAuthAuthorizer(anonLogin.accessToken, anonLogin.accessSecret))
                    loginDataStore.resetPassword(email)
                }
    }

    override fun validateAccess(): Completable {
        // Example: a call at 20000 ms after one at 10000 ms gives 10000 < 15000, so the existing
        // stream is shared; a call at 26000 ms gives 16000 >= 15000, so a new request is built.
        if (validateAccessObs == null || System.currentTimeMillis() - validateAccessLastRequestTime >= VALIDATE_ACCESS_ALLOWED_REPLAY_TIME_MS) {
            validateAccessLastRequestTime = System.currentTimeMillis()
            // The Completable is turned into an Observable that emits true, so
            // replay().autoConnect() can share it; the first subscriber starts the request and
            // later subscribers receive the replayed result.
            validateAccessObs = loginDataStore.validateAccess()
                    .andThen(Observable.just(true))
                    .replay()
                    .autoConnect()
        }

        // On error the timestamp is reset to 0, so the next call builds a fresh request instead of
        // receiving the replayed failure for the rest of the window.
        return validateAccessObs!!.ignoreElements()
                .doOnError { validateAccessLastRequestTime = 0L }
    }


    /**
     * Reads the active login row, and an empty result becomes NoActiveLoginException. The
     * authorizer is chosen from the stored authentication type: the JWT id gives a JwtAuthorizer,
     * while any other value, including null, gives OAuth with the stored token and secret. The
     * session is marked authenticated before the network refresh, so that refresh request is sent
     * with the stored credentials.
     */
    override fun refreshActiveLogin(): Observable<LoginEntity> =
            loginDao.getActiveLogin()
                    .onErrorResumeNext { err: Throwable ->
                        when (err) {
                            is EmptyResultSetException -> Single.error(NoActiveLoginException(err))
                            else -> Single.error(err)
                        }
                    }
                    .flatMapObservable { activeLogin ->
                        if (activeLogin.authenticationType != null && activeLogin.authenticationType == AuthenticationType.JWT.id) {
                            authProvider.setRequestAuthorizer(JwtAuthorizer(activeLogin.jwt))
                        } else {
                            authProvider.setRequestAuthorizer(OAuthAuthorizer(activeLogin.accessToken, activeLogin.accessSecret))
                        }
                        AccessSession.isAuthenticated = true
                        refreshLoginByNetwork(activeLogin)
                    }

    /**
     * Reads only the database, with no network call; an empty result becomes
     * NoActiveLoginException.
     */
    override fun getAnonymousLoginFromCache(): Single<LoginEntity> = loginDao
            .getAnonymousLoginAsync()
            .onErrorResumeNext { err: Throwable ->
                when (err) {
                    is EmptyResultSetException -> Single.error(NoActiveLoginException(RuntimeException("No Anonymous Login")))
                    else -> Single.error(err)
                }
            }

    /**
     * Database-only read of the active login; an empty result becomes NoActiveLoginException, and
     * other errors pass through unchanged.
     */
    override fun getActiveLogin(): Single<LoginEntity> = loginDao
            .getActiveLogin()
            .onErrorResumeNext { err: Throwable ->
                when (err) {
                    is EmptyResultSetException -> Single.error(NoActiveLoginException(RuntimeException("No Active Login")))
                    else -> Single.error(err)
                }
            }

    /**
     * Within 3000 ms of the last build, the same replayed stream is returned and no new request is
     * made. Otherwise the previous anonymous row is read, where an empty result becomes a fresh
     * LoginEntity. Its identityId is sent so the server can keep the same device identity. The
     * response is turned into OAuth tokens and saved with a placeholder account of id -1. This
     * path does not call setActiveLogin, so other rows keep their active flag.
     */
    override fun loginAnonymous(): Observable<LoginEntity> {
        // Cached Observable
        if (loginAnonymousObservable == null || System.currentTimeMillis() - loginAnonymousRequestTime >= LOGIN_ANONYMOUS_ALLOWED_REPLAY_TIME_MS) {
            loginAnonymousRequestTime = System.currentTimeMillis()
            loginAnonymousObservable = loginDao.getAnonymousLoginAsync()
                    .onErrorResumeNext { err: Throwable ->
                        println("loginAnonymous error: $err")
                        // Only an empty result falls back to a new entity; any other database
                        // error fails the stream.
                        when (err) {
                            is EmptyResultSetException -> Single.just(LoginEntity())
                            else -> Single.error(err)
                        }
                    }
                    .flatMapObservable { previousLogin ->
                        val identityId: String? = if (previousLogin.id != 0L) {
                            previousLogin.identityId
                        } else {
                            null
                        }
                        loginDataStore.loginAnonymous(identityId)
                                .map { loginResponse ->
                                    val features: List<FeatureResponse> = loginResponse.features ?: emptyList()
                                    // The raw feature list is published to the knob retriever as
                                    // soon as the response arrives, even before the login row is
                                    // written.
                                    FeatureKnobValueRetriever.cachedRawFeatureKnobs = features

                                    val responseLoginEntity: LoginEntity = loginResponse.toLogin(LoginType.ANONYMOUS.id, AuthenticationType.OAUTH.id)
                                    // Reusing the stored row id makes insertOrUpdate overwrite the
                                    // existing anonymous row rather than add a second one.
                                    if (previousLogin.id != 0L) {
                                        responseLoginEntity.id = previousLogin.id
                                    }

                                    // Both OAuth calls run synchronously inside map: a request
                                    // token is fetched and then exchanged with the server's
                                    // verifier for the access token and secret.
                                    val requestToken = oAuthService.getRequestToken()
                                    val serviceToken: OAuth1AccessToken = oAuthService.getAccessToken(requestToken, responseLoginEntity.verifier)

                                    responseLoginEntity.accessSecret = serviceToken.tokenSecret
                                    responseLoginEntity.accessToken = serviceToken.token
                                    // Anonymous logins get account id -1 as a placeholder;
                                    // saveAccountFeatures relies on this value to mark the
                                    // features as anonymous.
                                    responseLoginEntity.account = AccountEntity(-1)
                                    responseLoginEntity.accountId = -1

                                    // The id returned by insertOrUpdate links the placeholder
                                    // account back to the login row before the account is saved.
                                    responseLoginEntity.account?.loginId = loginDao.insertOrUpdate(responseLoginEntity)

                                    saveAccount(responseLoginEntity.account)
                                    saveAccountFeatures(features, -1)
                                    responseLoginEntity
                                }
                    }
                    .replay()
                    .autoConnect()
        }
        return loginAnonymousObservable!!
    }

    /**
     * Refreshes the login over the network and shares the result for 3000 ms. The stream is built
     * from the activeLogin passed on the first call, so calls inside the window get that result no
     * matter which login they pass.
     */
    private fun refreshLoginByNetwork(activeLogin: LoginEntity): Observable<LoginEntity> {
        // Cached Observable
        if (refreshLoginObservable == null || System.currentTimeMillis() - refreshLoginLastRequestTime >= LOGIN_REFRESH_ALLOWED_REPLAY_TIME_MS) {
            refreshLoginLastRequestTime = System.currentTimeMillis()

            refreshLoginObservable = loginDataStore.loginRefresh()
                    .map { loginResponse ->
                        val features: List<FeatureResponse> = loginResponse.features!!
                        val accountId = activeLogin.accountId!!
                        val responseLoginEntity = loginResponse.toLogin(activeLogin.loginType, activeLogin.authenticationType)
                        val id = activeLogin.id
                        var loginAccessToken = activeLogin.accessToken
                        var loginAccessSecret = activeLogin.accessSecret
                        val loginJwt = activeLogin.jwt
                        // Only OAuth logins get new user tokens; JWT logins, and rows with no
                        // authentication type, keep their stored token, secret and jwt.
                        if (activeLogin.authenticationType != null && activeLogin.authenticationType == AuthenticationType.OAUTH.id) {
                            // Create User Tokens
                            val requestToken = oAuthService.getRequestToken()
                            val serviceToken: OAuth1AccessToken = oAuthService.getAccessToken(requestToken, responseLoginEntity.verifier)
                            loginAccessToken = serviceToken.token
                            loginAccessSecret = serviceToken.tokenSecret
                            // The authorizer is replaced right away, so requests made after this
                            // point use the new tokens.
                            authProvider.setRequestAuthorizer(OAuthAuthorizer(loginAccessToken, loginAccessSecret))
                        }


                        // The local row id is copied onto the response entity so that the save
                        // overwrites the existing row.
                        responseLoginEntity.id = id
                        responseLoginEntity.account?.loginId = id

                        // Order of writes: features first, then setActiveLogin (which deactivates
                        // all rows and writes this one as active), then the account.
                        saveAccountFeatures(features, accountId)
                        setActiveLogin(responseLoginEntity, loginAccessToken, loginAccessSecret, loginJwt)
                        saveAccount(responseLoginEntity.account)

                        responseLoginEntity
                    }
                    .replay()
                    .autoConnect()

        }
        return refreshLoginObservable!!
    }

    /**
     * Passes straight through to the remote store; nothing is cached or saved.
     */
    override fun authorize(partnerId: String, requestJwt: String, nativeLanguage: String, siteLanguage: String): Observable<String> {
        return loginDataStore.authorize(partnerId, requestJwt, nativeLanguage, siteLanguage)
    }

    /**
     * The device identity comes from the anonymous login, which may first create one over the
     * network. The social response is then processed in the same way as the other providers.
     */
    override fun loginWithFacebook(fbId: String, token: String, preferredLanguage: String): Single<LoginEntity> {
        return getDeviceIdentity()
                .flatMap { identityId -> loginDataStore.loginWithFacebook(fbId, token, identityId, preferredLanguage).flatMap { response -> doLoginPostProcess(response) } }
    }

    override fun loginWithGoogle(id: String, token: String, preferredLanguage: String): Single<LoginEntity> {
        return getDeviceIdentity()
                .flatMap { identityId -> loginDataStore.loginWithGoogle(id, token, identityId, preferredLanguage).flatMap { response -> doLoginPostProcess(response) } }
    }

    override fun loginWithLine(accessToken: String, idToken: String, preferredLanguage: String): Single<LoginEntity> {
        return getDeviceIdentity()
                .flatMap { identityId -> loginDataStore.loginWithLine(accessToken, idToken, identityId, preferredLanguage).flatMap { response -> doLoginPostProcess(response) } }

    }

    override fun loginWithKakao(accessToken: String, preferredLanguage: String): Single<LoginEntity> {
        return getDeviceIdentity()
                .flatMap { identityId -> loginDataStore.loginWithKakao(accessToken, identityId, preferredLanguage).flatMap { response -> doLoginPostProcess(response) } }
    }

    /**
     * Reuses the login row already stored for the account, or creates one if the lookup fails. The
     * row is marked as SSO with JWT authentication, and the account row is created or given the
     * new partner token. The login is then activated, and a network refresh runs before its result
     * is returned.
     */
    override fun setupLoginWithJwt(accountId: Long, partnerId: Int, jwt: String, partnerToken: String?): Single<LoginEntity> {
        // Check if login exist and use that or create new one, then activate.
        return loginDao
                .getLoginByAccountId(accountId)
                .map { entity ->
                    entity.accountId = accountId
                    entity.loginType = LoginType.SSO.id
                    entity.jwt = jwt
                    entity.authenticationType = AuthenticationType.JWT.id
                    // The id returned here is not assigned back, because the existing entity
                    // already has its row id.
                    loginDao.insertOrUpdate(entity)
                    entity
                }
                .onErrorReturn {
                    // Reached for any lookup error, not only an empty result; the id returned by
                    // insertOrUpdate is kept so later steps refer to the new row.
                    val entity = LoginEntity()
                    entity.accountId = accountId
                    entity.loginType = LoginType.SSO.id
                    entity.authenticationType = AuthenticationType.JWT.id
                    entity.jwt = jwt
                    entity.id = loginDao.insertOrUpdate(entity)

                    entity
                }
                .flatMap { login ->
                    accountDao.getAccountById(accountId)
                            // Ensure our partner token is up to date for the given account
                            .map { entity ->
                                entity.partnerToken = partnerToken
                                saveAccount(entity)
                                entity
                            }
                            .onErrorReturn {
                                Log.d(TAG, "Unable to get account using accountId", it)
                                val entity = AccountEntity()
                                entity.accountId = accountId
                                entity.loginId = login.id
                                entity.partnerToken = partnerToken
                                saveAccount(entity)
                                entity
                            }
                            .ignoreElement()
                            .andThen(Single.just(login))

                }
                .flatMap { login ->
                    setActiveLogin(login, "", "", jwt)
                    // setActiveLogin just above stored the login with a blank OAuth token and
                    // secret plus the jwt. refreshActiveLogin then reads that active row, sets the
                    // JWT authorizer again and refreshes over the network. singleOrError fails if
                    // the refresh stream emits zero items or more than one.
                    authProvider.setRequestAuthorizer(JwtAuthorizer(login.jwt))
                    refreshActiveLogin().singleOrError()
                }
    }

    /**
     * Only the arrivalId of the remote response is passed on.
     */
    override fun postArrival(sessionId: String, requestedUri: String, landingUri: String, referringUri: String?): Observable<String> {
        return loginDataStore.postArrival(sessionId, requestedUri, landingUri, referringUri)
                .map { it.arrivalId }
    }

    /**
     * Looks up the account by email and then its login row; an empty result from either lookup
     * falls back to a fresh entity, while other errors fail the stream. The previous row's
     * identityId and id are reused when it exists. The response must include features and an
     * account, or the stream ends with an error.
     */
    override fun login(email: String, password: String): Observable<LoginEntity> {
        return accountDao.getAccountByEmail(email)
                .flatMap { loginDao.getLoginByAccountId(it.accountId) }
                .onErrorResumeNext { err: Throwable ->
                    when (err) {
                        is EmptyResultSetException -> Single.just(LoginEntity())
                        else -> Single.error(err)
                    }
                }
                .flatMapObservable { previousLogin ->

                    val identityId: String? = if (previousLogin.id != 0L) {
                        previousLogin.identityId
                    } else {
                        null
                    }

                    loginDataStore.login(email, password, identityId)
                            .map { loginResponse ->
                                val features: List<FeatureResponse> = loginResponse.features!!
                                val accountId: Long = loginResponse.account!!.accountId
                                val responseLoginEntity = loginResponse.toLogin(LoginType.EMAIL.id, AuthenticationType.OAUTH.id)

                                if (previousLogin.id != 0L) {
                                    responseLoginEntity.id = previousLogin.id
                                }

                                val requestToken = oAuthService.getRequestToken()
                                val serviceToken: OAuth1AccessToken = oAuthService.getAccessToken(requestToken, responseLoginEntity.verifier)

                                // setActiveLogin returns the row id, and it is assigned back so a
                                // newly inserted row's id reaches the account's loginId.
                                responseLoginEntity.id = setActiveLogin(responseLoginEntity, serviceToken.token, serviceToken.tokenSecret, "")
                                responseLoginEntity.account?.let {
                                    it.loginId = responseLoginEntity.id
                                }

                                saveAccount(responseLoginEntity.account)
                                saveAccountFeatures(features, accountId)
                                responseLoginEntity
                            }
                            .doOnNext {
                                // The session flag and the OAuth authorizer are set only after the
                                // database writes have completed for this emission.
                                AccessSession.isAuthenticated = true
                                authProvider.setRequestAuthorizer(OAuthAuthorizer(it.accessToken, it.accessSecret))
                            }
                }
    }

    /**
     * Converts the QR-token response into an SSO login that uses OAuth, trades its verifier for
     * tokens, and activates and saves the login. It then sets the session flag and authorizer, and
     * completes. The response must include an account and features.
     */
    override fun loginUsingQrToken(qrToken: String): Completable {
        return loginDataStore.loginUsingQrToken(qrToken)
                .flatMapCompletable { loginResponse ->
                    val loginEntity = loginResponse.toLogin(LoginType.SSO.id, AuthenticationType.OAUTH.id)
                    val requestToken = oAuthService.getRequestToken()
                    val serviceToken = oAuthService.getAccessToken(requestToken, loginEntity.verifier)
                    val accountId = loginEntity.account!!.accountId
                    val loginAccessSecret = serviceToken.tokenSecret
                    val loginAccessToken = serviceToken.token
                    val features = loginResponse.features!!

                    loginEntity.accessToken = loginAccessToken
                    loginEntity.accessSecret = loginAccessSecret
                    // The row id returned by setActiveLogin is written only to the account's
                    // loginId; loginEntity.id keeps the value from the response.
                    loginEntity.account?.loginId = setActiveLogin(loginEntity, loginAccessToken, loginAccessSecret, "")

                    saveAccountFeatures(features, accountId)
                    saveAccount(loginEntity.account)

                    AccessSession.isAuthenticated = true
                    authProvider.setRequestAuthorizer(OAuthAuthorizer(loginAccessToken, loginAccessSecret))

                    Completable.complete()
                }
    }


    override fun updateLoginSiteLanguage(siteLanguage: String): Completable {
        // Any values the remote call emits are discarded; only completion or error reaches the
        // caller.
        return loginDataStore.updateLoginSiteLanguage(siteLanguage).ignoreElements()
    }

    override fun deactivateAllActiveLogin(): Completable {
        // Nothing happens until subscription. The authorizer is then cleared and the session
        // marked unauthenticated, the partner id is reset to Partner.EC when a config exists, and
        // every active login row is deactivated.
        return Completable.fromCallable {
            authProvider.setRequestAuthorizer(null)
            AccessSession.isAuthenticated = false
            AccessSession.galteRenConfig?.partnerId = Partner.EC.id.toString()
            loginDao.deactivateAllActiveLogin()
            Unit
        }
    }

    /**
     * Returns the stored anonymous login; if none exists, an id of 0 triggers loginAnonymous, and
     * firstOrError takes its first emission.
     */
    private fun getAnonymousLogin(): Single<LoginEntity> {
        return loginDao
                .getAnonymousLoginAsync()
                .onErrorResumeNext { err: Throwable ->
                    when (err) {
                        is EmptyResultSetException -> Single.just(LoginEntity())
                        else -> Single.error(err)
                    }
                }
                .flatMap { loginEntity ->
                    if (loginEntity.id != 0L) {
                        Single.just(loginEntity)
                    } else {
                        loginAnonymous().firstOrError()
                    }
                }
    }

    /**
     * The first argument of toAccountFeatureEntity is true only for account id -1, the anonymous
     * placeholder. The feature cache is also replaced on every save.
     */
    private fun saveAccountFeatures(features: List<FeatureResponse>, accountId: Long) {
        FeatureKnobValueRetriever.cachedRawFeatureKnobs = features
        accountFeatureDao.insertAll(features.map { it.toAccountFeatureEntity(accountId == -1L, accountId) })
    }

    /**
     * Deactivating all rows first makes the row written here the single one this method leaves
     * active. The passed entity is changed in place, and the return value is the row id from
     * insertOrUpdate.
     */
    private fun setActiveLogin(login: LoginEntity, accessToken: String, accessSecret: String, jwt: String): Long {
        loginDao.deactivateAllActiveLogin()
        login.isActive = true
        login.accessSecret = accessSecret
        login.accessToken = accessToken
        login.jwt = jwt

        return loginDao.insertOrUpdate(login)
    }

    /**
     * A null account is a no-op, so callers can pass responses that had no account.
     */
    private fun saveAccount(accountEntity: AccountEntity?) {
        accountEntity?.let {
            accountDao.insertOrUpdate(it)
        }
    }

    /**
     * May cause a network anonymous login when no anonymous row is stored yet.
     */
    private fun getDeviceIdentity(): Single<String> {
        return getAnonymousLogin()
                .map { it.identityId }
    }

    /**
     * Shared by every social provider. features!! and account!! are evaluated when the method is
     * called, inside the caller's flatMap, so a missing field becomes an error of the returned
     * chain. Every provider's login is stored with LoginType.FACEBOOK.id.
     */
    private fun doLoginPostProcess(loginResponse: LoginResponse): Single<LoginEntity> {
        val features: List<FeatureResponse> = loginResponse.features!!
        val accountId: Long = loginResponse.account!!.accountId

        // On subscription, the response conversion and the request-token fetch run and their
        // results are paired for the token exchange.
        return Single.fromCallable {
            loginResponse.toLogin(LoginType.FACEBOOK.id, AuthenticationType.OAUTH.id)
        }.zipWith(
                Single.fromCallable { oAuthService.getRequestToken() },
                BiFunction { loginEntity: LoginEntity, requestToken: OAuth1RequestToken -> Pair(loginEntity, requestToken) }
        )

                .flatMap { loginWithToken: Pair<LoginEntity, OAuth1RequestToken> ->
                    val loginEntity = loginWithToken.first
                    val verifier = loginEntity.verifier
                    Single.fromCallable {
                        oAuthService.getAccessToken(
                                loginWithToken.second,
                                verifier
                        )
                    }
                            .map {
                                // The access token is exchanged, then the login is activated and
                                // its row id copied onto the account before the account is saved.
                                loginEntity.id = setActiveLogin(loginEntity, it.token, it.tokenSecret, "")
                                loginEntity.account?.let { account ->
                                    account.loginId = loginEntity.id
                                }
                                Pair(loginEntity, it)
                            }
                }
                .flatMap { loginEntity: Pair<LoginEntity, OAuth1AccessToken> ->
                    val login: LoginEntity = loginEntity.first
                    val accessToken: OAuth1AccessToken = loginEntity.second

                    // zipWith subscribes its sources in order, so these synchronous callables save
                    // the account, then the features, and then install the authorizer; the
                    // combined booleans are always true, and the chain then emits the login.
                    Single.fromCallable {
                        saveAccount(login.account)
                        true
                    }.zipWith(
                            Single.fromCallable {
                                saveAccountFeatures(features, accountId)
                                true
                            },
                            BiFunction { first: Boolean, second: Boolean -> first && second }
                    )
                            .zipWith(
                                    Single.fromCallable {
                                        AccessSession.isAuthenticated = true
                                        authProvider.setRequestAuthorizer(OAuthAuthorizer(accessToken.token, accessToken.tokenSecret))
                                        true
                                    },
                                    BiFunction { first: Boolean, second: Boolean -> first && second }
                            )
                            .map { login }
                }


    }


}
