/*
 * Turns a raw JSON purchase receipt into an InAppPurchaseReceiptEntity, copying orderId and
 * purchaseToken out of the JSON and keeping the full text as purchaseReceipt.
 */
@file:JvmName("InAppPurchaseReceiptEntityKt")

package com.galteren.android.core.lib.data.source.local.dao.purchase

import com.galteren.android.core.lib.enums.PaymentValidationStatus
import com.google.gson.JsonParser

fun toInAppPurchaseReceiptEntity(accountId: Long, receipt: String, displayPrice: String, currencyCode: String, amount: Double, validationStatus: PaymentValidationStatus): InAppPurchaseReceiptEntity {
    // Throws if receipt is malformed JSON or its top level is not an object.
    val receiptObject = JsonParser().parse(receipt).asJsonObject
    // A missing key yields an empty string rather than an error.
    val orderId = if (receiptObject.has("orderId")) receiptObject.get("orderId").asString else ""
    val purchaseToken = if(receiptObject.has("purchaseToken")) receiptObject.get("purchaseToken").asString else ""
    return InAppPurchaseReceiptEntity(orderId, purchaseToken, accountId, receipt, currencyCode, amount, displayPrice, validationStatus.id)
}
