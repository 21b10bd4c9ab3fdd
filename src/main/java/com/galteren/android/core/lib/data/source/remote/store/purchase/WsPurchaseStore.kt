/*
 * Works with BridgeService on in-app purchases: it confirms a purchase together with its receipt,
 * and it checks whether a purchase token belongs to an account. Both calls map network errors, and
 * neither retries.
 */
package com.galteren.android.core.lib.data.source.remote.store.purchase

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.InAppPurchaseConfirmationResponse
import com.galteren.android.core.lib.enums.PurchaseTokenState
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.google.gson.JsonParser

import io.reactivex.Observable

import javax.inject.Inject

class WsPurchaseStore @Inject constructor(private val bridgeService: BridgeService) :
    CloudPurchaseDataStore {
    override fun confirmPurchase(
        appId: String,
        appVersion: String,
        displayPrice: String,
        currencyCode: String,
        amount: Double,
        receipt: String
    ): Observable<InAppPurchaseConfirmationResponse> {
        // An empty displayPrice is sent as null. The receipt text must hold a JSON object, because
        // Gson's asJsonObject throws otherwise, and that throw happens when confirmPurchase is
        // called, before anything subscribes.
        return bridgeService.confirmPurchase(
            RequestHeaderBuilder().addAcceptV1().addContentTypeJson().build(),
            appId,
            appVersion,
            if (displayPrice.isNotEmpty()) displayPrice else null,
            currencyCode,
            amount,
            JsonParser().parse(receipt).asJsonObject
        ).mapNetworkErrors()
    }

    override fun getPurchaseTokenState(
        appId: String,
        accountId: Long,
        purchaseToken: String
    ): Observable<PurchaseTokenState> {
        // The response is reduced to its purchaseTokenState, so callers see only that field.
        return bridgeService.isPurchaseTokenBelongsToAccountId(
            RequestHeaderBuilder().addAcceptV1().build(),
            accountId,
            appId,
            purchaseToken
        ).mapNetworkErrors().map { response -> response.purchaseTokenState }
    }

}
