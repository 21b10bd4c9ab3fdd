/*
 * Sends a cart experience event through BridgeService, reducing the product id string to a numeric
 * id and printing the outcome to standard output.
 */
package com.galteren.android.core.lib.data.source.remote.store.cart

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.google.gson.JsonObject

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsCartDataStore @Inject constructor(private var bridgeService: BridgeService) : CloudCartDataStore {
    override fun sendCartExperienceEvent(accountId: Long, productId: String): Completable {
        // Keeps the text after the last dot and parses it as a Long, e.g. "pack.monthly.42" gives
        // 42; a non-numeric tail throws NumberFormatException here, before any Completable is
        // returned.
        val subscriptionProductId = productId.split(".").last().toLong()
        val header = RequestHeaderBuilder().addAcceptV1().build()
        val requestParams = JsonObject().apply {
            addProperty("productId", subscriptionProductId)
        }

        // This call does not use mapNetworkErrors; failures are printed and still reach the
        // subscriber.
        return bridgeService.sendCartExperienceEvent(header, accountId, subscriptionProductId)
                .doOnComplete { println("Sent cart experience event for productId $subscriptionProductId")}
                .doOnError {
                    it.printStackTrace()
                    println("Failed to send cart experience event for productId $subscriptionProductId: $it")
                }
    }
}
