/*
 * Declares login flows: email and password, anonymous, QR token, several social providers, and
 * partner JWT authorisation and setup. It also reads, refreshes and deactivates the stored active
 * login. Provider logins return Single, email and anonymous logins return Observable, and
 * housekeeping calls return Completable.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LoginRepository {
    /**
     * Emits a String rather than a LoginEntity.
     */
    fun authorize(partnerId: String, requestJwt: String, nativeLanguage: String, siteLanguage: String):
            Observable<String>

    fun deactivateAllActiveLogin(): Completable
    fun getActiveLogin(): Single<LoginEntity>
    /**
     * Reads the anonymous login from cache only.
     */
    fun getAnonymousLoginFromCache(): Single<LoginEntity>
    fun login(email: String, password: String): Observable<LoginEntity>
    fun loginAnonymous(): Observable<LoginEntity>
    fun loginUsingQrToken(qrToken: String): Completable
    fun loginWithFacebook(
        fbId: String,
        token: String,
        preferredLanguage: String
    ): Single<LoginEntity>

    fun loginWithGoogle(id: String, token: String, preferredLanguage: String): Single<LoginEntity>
    fun loginWithKakao(accessToken: String, preferredLanguage: String): Single<LoginEntity>
    fun loginWithLine(accessToken: String, idToken: String, preferredLanguage: String): Single<LoginEntity>

    /**
     * referringUri is the only nullable URI.
     */
    fun postArrival(
        sessionId: String,
        requestedUri: String,
        landingUri: String,
        referringUri: String?
    ): Observable<String>

    fun refreshActiveLogin(): Observable<LoginEntity>
    fun resetPassword(email: String): Completable
    /**
     * partnerToken may be null, and the other arguments are required.
     */
    fun setupLoginWithJwt(
        accountId: Long,
        partnerId: Int,
        jwt: String,
        partnerToken: String?
    ): Single<LoginEntity>

    fun updateLoginSiteLanguage(siteLanguage: String): Completable
    fun validateAccess(): Completable
}
