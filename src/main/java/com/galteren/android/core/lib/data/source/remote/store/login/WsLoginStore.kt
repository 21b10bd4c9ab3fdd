/*
 * Builds request headers and parameter sets for login, session refresh, access checks,
 * authorization, arrival tracking, password reset and social sign-in, then passes them to
 * BridgeService and returns its reactive result. Headers come from RequestHeaderBuilder chains
 * that choose an Accept version (v4 for most login calls, v1 for the rest), plus cache,
 * content-type or authorization entries. Parameters come from RequestParamBuilder. Client facts
 * such as the app identifier, the China flag and the partner id are read from
 * AccessSession.galteRenConfig when the parameters are built, with fallbacks when it is null. Most
 * results pass through mapNetworkErrors, so callers see the library's mapped error types.
 */
package com.galteren.android.core.lib.data.source.remote.store.login

import android.content.Context

import com.galteren.android.core.lib.BuildConfig
import com.galteren.android.core.lib.config.Partner
import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.ArrivalResponse
import com.galteren.android.core.lib.data.source.remote.data.LoginResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.toECFormatString
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.core.lib.utils.LocaleUtil

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one injected instance. It keeps no mutable state of its own, so concurrent calls share
 * only context, bridgeService and the global AccessSession config.
 */
@Singleton
class WsLoginStore @Inject
constructor(
    private val context: Context,
    private val bridgeService: BridgeService
) : CloudLoginDataStore {
    // Password login sends an Accept v4 header with the full client parameter set and the
    // LOGIN_FIELD_VALUE field list. The parameters are built when this method is called, not when
    // the Observable is subscribed. With a null config, the app name is sent as an empty string
    // and isChina as "false".
    override fun login(email: String, password: String, identityId: String?): Observable<LoginResponse> =
        getBaseHeader().let {
            AccessSession.galteRenConfig.let { config ->
                RequestParamBuilder()
                    .setEmail(email)
                    .setPassword(password)
                    .setApplicationName(config?.appIdentifier ?: "")
                    .setApplicationBuildDate(BuildConfig.BUILD_TIME.toECFormatString())
                    .setIsMobile(IS_MOBILE_VALUE)
                    .setIsChina((config?.isChina ?: false).toString())
                    .setUserAgent(GalteRenUserAgent.build())
                    .setFields(LOGIN_FIELD_VALUE)
                    .also { paramBuilder ->
                        LocaleUtil.getCountryCode(context)?.let { paramBuilder.setCountryCode(it) }
                        // The identity entry is added only when identityId is non-null, so a null
                        // id omits the entry instead of sending an empty value. The country code
                        // above follows the same rule when LocaleUtil returns null.
                        identityId?.let { paramBuilder.setIdentity(it) }
                    }.build().let { loginParams ->
                        bridgeService.login(it, loginParams).mapNetworkErrors()
                    }
            }
        }

    // QR-token login uses the same bridgeService.login endpoint as password login but sends the
    // token instead of credentials. It adds a partner id, falling back to "2" when the config or
    // its partnerId is null. It sends no field list and no identity.
    override fun loginUsingQrToken(qrToken: String): Observable<LoginResponse> =
        getBaseHeader().let {
            AccessSession.galteRenConfig.let { config ->
                RequestParamBuilder()
                        .setQrToken(qrToken)
                        .setApplicationName(config?.appIdentifier ?: "")
                        .setApplicationBuildDate(BuildConfig.BUILD_TIME.toECFormatString())
                        .setIsMobile(IS_MOBILE_VALUE)
                        .setIsChina((config?.isChina ?: false).toString())
                        .setUserAgent(GalteRenUserAgent.build())
                        .setPartnerId(config?.partnerId ?: "2")
                        .also { paramBuilder ->
                            LocaleUtil.getCountryCode(context)?.let { paramBuilder.setCountryCode(it) }
                        }
                        .build().let { loginParams ->
                            bridgeService.login(it, loginParams)
                                    .mapNetworkErrors()
                        }
            }
        }

    // Anonymous login sends no credentials. Its header is built inline with the same Accept v4
    // entry that getBaseHeader produces. Like the QR path, it sets a partner id with the "2"
    // fallback. Like the password path, it forwards identityId when present.
    override fun loginAnonymous(identityId: String?): Observable<LoginResponse> =
        RequestHeaderBuilder()
            .addAcceptV4()
            .build().let {
                AccessSession.galteRenConfig.let { config ->
                    RequestParamBuilder()
                        .setApplicationName(config?.appIdentifier ?: "")
                        .setApplicationBuildDate(BuildConfig.BUILD_TIME.toECFormatString())
                        .setIsMobile(IS_MOBILE_VALUE)
                        .setIsChina((config?.isChina ?: false).toString())
                        .setUserAgent(GalteRenUserAgent.build())
                        .setPartnerId(config?.partnerId ?: "2")
                        .also { paramBuilder ->
                            LocaleUtil.getCountryCode(context)?.let { paramBuilder.setCountryCode(it) }
                            identityId?.let { paramBuilder.setIdentity(it) }
                        }.build().let { anonLoginParams ->
                            bridgeService.login(it, anonLoginParams)
                                .mapNetworkErrors()
                        }
                }
            }


    // Refresh sends only headers. The no-cache entry asks that the response not be served from a
    // stored copy, since an earlier login result would be stale.
    override fun loginRefresh()
        : Observable<LoginResponse> =
        RequestHeaderBuilder()
            .addCacheControlNoCache()
            .addAcceptV4()
            .build().let {
                bridgeService.loginRefresh(it)
                    .mapNetworkErrors()
            }


    // The form-url-encoded content type matches sending siteLanguage as a form value.
    override fun updateLoginSiteLanguage(siteLanguage: String)
        : Observable<LoginResponse> =
        RequestHeaderBuilder()
            .addCacheControlNoCache()
            .addAcceptV4()
            .addContentTypeFormUrlEncoded()
            .build().let {
                bridgeService.updateLoginSiteLanguage(
                    it,
                    siteLanguage
                )
                    .mapNetworkErrors()
            }


    // Completes with no value when the server accepts the current access, and otherwise signals
    // the mapped error. It uses Accept v1, unlike the v4 login calls.
    override fun validateAccess()
        : Completable =
        RequestHeaderBuilder()
            .addCacheControlNoCache()
            .addAcceptV1()
            .build().let {
                bridgeService.validate(it)
                    .mapNetworkErrors()
            }


    // The request JWT travels in the header through addAuthorizeRequest, while the partner and
    // language choices go as form parameters. The emitted String is whatever
    // bridgeService.authorize returns.
    override fun authorize(partnerId: String, requestJwt: String, nativeLanguage: String, siteLanguage: String)
        : Observable<String>
            = RequestHeaderBuilder()
        .addAcceptV1()
        .addAuthorizeRequest(requestJwt)
        .addContentTypeFormUrlEncoded()
        .build()
        .let {
            RequestParamBuilder()
                .setNativeLanguage(nativeLanguage)
                .setSiteLanguage(siteLanguage)
                .setPartnerId(partnerId)
                .setApplicationBuildDate(BuildConfig.BUILD_TIME.toECFormatString())
                .build().let { authParam ->
                    bridgeService.authorize(it, authParam)
                        .mapNetworkErrors()
                }
        }

    override fun postArrival(sessionId: String, requestedUri: String, landingUri: String,
                             referringUri: String?)
        : Observable<ArrivalResponse>
            = RequestHeaderBuilder()
        .addAcceptV1()
        .build()
        .let {
            // The referring URI is added only when it is non-null. The session id, user agent,
            // requested URI and landing URI are always sent.
            RequestParamBuilder()
                .setSessionId(sessionId)
                .setUserAgent(GalteRenUserAgent.build())
                .setRequestedUri(requestedUri)
                .setLandingUri(landingUri)
                .also { paramBuilder -> referringUri?.let { paramBuilder.setReferringUri(it) } }
                .build().let { arrivalParam ->
                    bridgeService.postArrival(it, arrivalParam)
                }
        }

    override fun resetPassword(email: String)
        : Completable
            = RequestHeaderBuilder()
        .addAcceptV1()
        .build()
        .let {
            // The email goes straight to bridgeService.resetPassword without a parameter builder,
            // and success is signalled by completion alone.
            bridgeService.resetPassword(it, email)
                .mapNetworkErrors()
        }

    override fun loginWithFacebook(
        fbId: String,
        token: String,
        identityId: String?,
        preferredLanguage: String
    ): Single<LoginResponse> {
        // fromCallable delays building the parameters until subscription and turns any exception
        // thrown while building them into an error of the Single. flatMap then sends them with
        // getBaseHeader's Accept v4 header.
        return Single.fromCallable {
            val config = AccessSession.galteRenConfig

            // getBaseLoginParams returns the builder unbuilt so the Facebook-specific entries can
            // be added here. build() runs only inside flatMap.
            getBaseLoginParams(identityId).apply {
                setFacebookAccessToken(token)
                setFacebookId(fbId)
                setPartnerId(config?.partnerId ?: "2")
                setAcceptLanguageHeader(preferredLanguage)
                // The device's default time zone ID is sent, for example "Europe/Berlin", read at
                // subscription time.
                setTimezone(TimeZone.getDefault().id)
            }
        }.flatMap {
            bridgeService.facebookLogin(
                getBaseHeader(), it.build()
            ).mapNetworkErrors()
        }.mapNetworkErrors()
    }

    override fun loginWithGoogle(
        id: String,
        token: String,
        identityId: String?,
        preferredLanguage: String
    ): Single<LoginResponse> {
        // Google login follows the same deferred shape as Facebook. It sends the Google access
        // token, a partner id with the "2" fallback, the preferred language and the time zone on
        // top of the base parameters.
        return Single.fromCallable {
            val config = AccessSession.galteRenConfig

            getBaseLoginParams(identityId).apply {
                setGoogleAccessToken(token)
                setPartnerId(config?.partnerId ?: "2")
                setAcceptLanguageHeader(preferredLanguage)
                setTimezone(TimeZone.getDefault().id)
            }
        }.flatMap {
            bridgeService.googleLogin(
                getBaseHeader(),
                it.build()
            ).mapNetworkErrors()
        }
    }

    // LINE login differs from Facebook and Google in two ways. The partner fallback is
    // Partner.EC's id turned into a string rather than the literal "2", and the header uses Accept
    // v1 instead of getBaseHeader's v4. Both the access token and the ID token are sent.
    override fun loginWithLine(accessToken: String, idToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse> {
        return Single.fromCallable {
            val config = AccessSession.galteRenConfig

            getBaseLoginParams(identityId).apply {
                setAccessToken(accessToken)
                setIdToken(idToken)
                setPartnerId(config?.partnerId ?: Partner.EC.id.toString())
                setAcceptLanguageHeader(preferredLanguage)
                setTimezone(TimeZone.getDefault().id)
            }
        }.flatMap {
            bridgeService.lineLogin(
                    RequestHeaderBuilder()
                            .addAcceptV1()
                            .build(),
                    it.build()
            ).mapNetworkErrors()
        }
    }

    override fun loginWithKakao(
        accessToken: String,
        identityId: String?,
        preferredLanguage: String
    ): Single<LoginResponse> {
        // Kakao login has the same shape as LINE, with the Accept v1 header and the Partner.EC
        // fallback, but sends only the access token.
        return Single.fromCallable {
            val config = AccessSession.galteRenConfig

            getBaseLoginParams(identityId).apply {
                setAccessToken(accessToken)
                setPartnerId(config?.partnerId ?: Partner.EC.id.toString())
                setAcceptLanguageHeader(preferredLanguage)
                setTimezone(TimeZone.getDefault().id)
            }
        }.flatMap {
            bridgeService.kakaoLogin(
                RequestHeaderBuilder()
                    .addAcceptV1()
                    .build(),
                it.build()
            ).mapNetworkErrors()
        }
    }

    // This is the shared base for the social logins. It holds the same client fields as password
    // login, including LOGIN_FIELD_VALUE, plus the country code when one is found and identityId
    // when it is non-null. Because callers invoke it inside fromCallable, the config read here
    // happens at subscription time.
    private fun getBaseLoginParams(identityId: String?): RequestParamBuilder {
        val config = AccessSession.galteRenConfig

        return RequestParamBuilder()
            .setApplicationName(config?.appIdentifier ?: "")
            .setApplicationBuildDate(((BuildConfig.BUILD_TIME.toECFormatString())))
            .setIsMobile(IS_MOBILE_VALUE)
            .setIsChina((config?.isChina ?: false).toString())
            .setUserAgent(GalteRenUserAgent.build())
            .setFields(LOGIN_FIELD_VALUE)
            .also { paramBuilder ->
                LocaleUtil.getCountryCode(context)?.let { paramBuilder.setCountryCode(it) }
                identityId?.let { paramBuilder.setIdentity(it) }
            }
    }

    // A fresh Accept v4 header is built on each call and used by the password, QR, Facebook and
    // Google logins.
    private fun getBaseHeader() = RequestHeaderBuilder()
        .addAcceptV4()
        .build()

    companion object {
        // Each piece after the first starts with a comma, so concatenation yields one
        // comma-separated list without spaces. For example, "...partnerIDs" + ",datePremiumStart"
        // gives "partnerIDs,datePremiumStart". A new field needs that leading comma.
        private const val LOGIN_FIELD_VALUE =
            "name,transliteratedName,email,siteLanguage,nativeLanguage,phone,skypeID,roleTypeIDs,partnerIDs" +
                ",datePremiumStart,datePremiumEnd,geolocatorCountry,facebookID,timezone,studentClassIDs" +
                ",isTeacher,isStudent,classStatus,dateAdded,features,accountLinkCode,difficultyLevel" +
                ",isCourseOnly,lastAddedCourse,useMobileRtc,partnerAccountID"
        // The value is sent as text, like the isChina flag, which is turned into "true" or "false"
        // with toString().
        private const val IS_MOBILE_VALUE = "true"
    }
}
