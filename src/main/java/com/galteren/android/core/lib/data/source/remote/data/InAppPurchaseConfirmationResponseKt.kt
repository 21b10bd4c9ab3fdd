/*
 * Maps a purchase confirmation response to its local entity and adds the order ID, which the
 * caller supplies because the response does not carry it.
 */
@file:JvmName("InAppPurchaseConfirmationResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.utils.toDate

import java.text.ParseException

@Throws(ParseException::class)
fun InAppPurchaseConfirmationResponse.toInAppPurchaseConfirmationEntity(orderId: String) =
  InAppPurchaseConfirmationEntity(
    orderId = orderId,
    productId = productId,
    roleTypeId = roleTypeId,
    purchaseDate = purchaseDate.toDate(),
    expirationDate = expirationDate.toDate(),
    active = active,
    receipt = receipt,
    subscriptionCurrent = subscriptionCurrent
  )
