/*
 * Declares the remote login and session operations. Password, QR token, anonymous and refresh
 * logins and the language update emit LoginResponse as Observables, while the Facebook, Kakao,
 * Line and Google logins return Single. Password reset and access validation return Completable,
 * so callers learn only success or failure.
 */
package com.galteren.android.core.lib.data.source.remote.store.login

import com.galteren.android.core.lib.data.source.remote.data.ArrivalResponse
import com.galteren.android.core.lib.data.source.remote.data.LoginResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudLoginDataStore {

    /**
     * identityId is nullable here and in the anonymous and social logins, so implementations must
     * accept null, but email and password must not be null.
     */
    fun login(email: String, password: String, identityId: String?): Observable<LoginResponse>

    fun loginUsingQrToken(qrToken: String): Observable<LoginResponse>

    fun loginAnonymous(identityId: String?): Observable<LoginResponse>

    fun loginRefresh(): Observable<LoginResponse>

    fun updateLoginSiteLanguage(siteLanguage: String): Observable<LoginResponse>

    fun resetPassword(email: String): Completable

    fun loginWithFacebook(fbId: String, token: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>

    fun loginWithKakao(accessToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>

    fun loginWithLine(accessToken: String, idToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>

    fun loginWithGoogle(id: String, token: String, identityId: String?, preferredLanguage: String): Single<LoginResponse>

    fun validateAccess(): Completable

    fun authorize(partnerId: String, requestJwt: String, nativeLanguage: String, siteLanguage: String): Observable<String>

    /**
     * referringUri is the only nullable URI, so sessionId, requestedUri and landingUri must always
     * be supplied.
     */
    fun postArrival(sessionId: String, requestedUri: String, landingUri: String, referringUri: String?): Observable<ArrivalResponse>
}
