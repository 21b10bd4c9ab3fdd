/*
 * Implements the account calls over BridgeService, building a fresh Accept-v1 header for each
 * request and passing every result through mapNetworkErrors. The two read calls replace any error
 * with a fallback value, so a failed request reaches callers as an ordinary answer rather than an
 * error.
 */
package com.galteren.android.core.lib.data.source.remote.store.account

import android.content.Context

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.AccountResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsAccountDataStore @Inject constructor(
        private val context: Context,
        private val bridgeService: BridgeService) : CloudAccountDataStore {

    override fun updateAccountLanguage(accountId: Long, siteLanguage: String, nativeLanguage: String): Observable<AccountResponse> {
        // Only this write adds a no-cache Cache-Control header; the read calls below send the
        // Accept-v1 header alone.
        return bridgeService.updateAccountLanguage(
                RequestHeaderBuilder().addCacheControlNoCache().addAcceptV1().build(),
                accountId,
                siteLanguage,
                nativeLanguage)
                .mapNetworkErrors()
    }

    override fun getGooglePlayInactiveState(accountId: Long): Observable<String> {
        return bridgeService.getGooglePlayInactiveState(
                RequestHeaderBuilder().addAcceptV1().build(),
                accountId)
                .mapNetworkErrors()
                .onErrorReturn { "null" }
    }

    override fun getRecommendedPlanFromDemographics(accountId: Long, demographicTypeId: Long): Observable<Long> =
            bridgeService.getDemographics(RequestHeaderBuilder().addAcceptV1().build(), accountId, demographicTypeId.toString())
                    .map {
                        // Uses only the first demographic entry; an empty list gives 0, and
                        // onErrorReturn below also turns failures into 0.
                        it.demographics.firstOrNull()?.supplementaryIntValue ?: 0L
                    }
                    .mapNetworkErrors()
                    .onErrorReturn { 0L }
}
