/*
 * Reads an account's features from the bridge service with no-cache and Accept V1 headers. As a
 * singleton, one instance serves every caller.
 */
package com.galteren.android.core.lib.data.source.remote.store.feature

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * no-cache makes a refresh read the knobs as they are now.
 */
@Singleton
class WsAccountFeatureStore @Inject constructor(
    private val bridgeService: BridgeService
) : CloudAccountFeatureDataStore {

    /**
     * The account id is passed as given, and failures go through mapNetworkErrors before reaching
     * subscribers.
     */
    override fun getAccountFeatures(accountId: Long): Observable<List<FeatureResponse>> =
        bridgeService.getAccountFeatures(RequestHeaderBuilder().addCacheControlNoCache().addAcceptV1().build(), accountId)
            .mapNetworkErrors()
}
