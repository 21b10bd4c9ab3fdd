/*
 * Contract for reporting that an account hit a paywall of a given type.
 */
package com.galteren.android.core.lib.data.source.remote.store.paywall

import io.reactivex.Observable

interface CloudHitPaywallDataStore {
    fun postHitPaywall(accountId: Long, paywallTypeId: Int): Observable<String>
}
