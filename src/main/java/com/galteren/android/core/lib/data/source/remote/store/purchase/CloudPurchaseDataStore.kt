/*
 * Remote purchase contract: confirming an in-app purchase from its price details and receipt, and
 * looking up a purchase token's state for an app and account.
 */
package com.galteren.android.core.lib.data.source.remote.store.purchase

import com.galteren.android.core.lib.data.source.remote.data.InAppPurchaseConfirmationResponse
import com.galteren.android.core.lib.enums.PurchaseTokenState
import io.reactivex.Observable

interface CloudPurchaseDataStore {
    /**
     * The price arrives twice, as displayPrice text and as a Double amount.
     */
    fun confirmPurchase(
        appId: String,
        appVersion: String,
        displayPrice: String,
        currencyCode: String,
        amount: Double,
        receipt: String
    ): Observable<InAppPurchaseConfirmationResponse>

    fun getPurchaseTokenState(appId: String, accountId: Long, purchaseToken: String): Observable<PurchaseTokenState>
}
