/*
 * Reports a paywall hit to MetermanService with an Accept V1 header, and with the account id and
 * paywall type id as request params. Unlike the other stores here, it returns the service's own
 * Observable, with no error mapping and no retry.
 */
package com.galteren.android.core.lib.data.source.remote.store.paywall

import com.galteren.android.core.lib.data.source.remote.MetermanService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector keeps one shared instance.
 */
@Singleton
class WsHitPaywallDataStore @Inject constructor(private val metermanService: MetermanService) :
    CloudHitPaywallDataStore {
    override fun postHitPaywall(accountId: Long, paywallTypeId: Int): Observable<String> {
        return metermanService.postHitPaywall(
            RequestHeaderBuilder().addAcceptV1().build(),
            RequestParamBuilder().setMetermanAccountId(accountId)
                .setPaywallTypeId(paywallTypeId).build()
        )
    }
}
