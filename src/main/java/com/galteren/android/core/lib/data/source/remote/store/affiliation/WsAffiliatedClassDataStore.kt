/*
 * Fetches the classes affiliated with an account from BridgeService using an Accept-v1 header,
 * maps network errors, and unwraps the response envelope so that only its class list is emitted.
 */
package com.galteren.android.core.lib.data.source.remote.store.affiliation

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.AffiliatedClassResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject

class WsAffiliatedClassDataStore @Inject constructor(
    private val bridgeService: BridgeService) : CloudAffiliatedClassStore {

    override fun getAffiliatedClasses(accountId: Long): Observable<List<AffiliatedClassResponse>> {
        return bridgeService.getAffiliatedClass(RequestHeaderBuilder().addAcceptV1().build(), accountId)
                .mapNetworkErrors()
                .flatMap {
                    // Each response emits its classes list as one item, so the stream carries
                    // whole lists rather than individual classes.
                    Observable.just(it.classes)
                }
    }
}
