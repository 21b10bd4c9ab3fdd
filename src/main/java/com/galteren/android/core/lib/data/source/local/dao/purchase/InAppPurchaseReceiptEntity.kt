/*
 * One purchase receipt stored by Room under its orderId, holding the token, account, full receipt
 * text, price details and the validation status as a PaymentValidationStatus id.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galteren.android.core.lib.enums.PaymentValidationStatus

@Entity
class InAppPurchaseReceiptEntity(
        @PrimaryKey
        var orderId: String = "",
        var purchaseToken: String = "",
        var accountId: Long = 0,
        var purchaseReceipt: String = "",
        var currencyCode: String = "",
        var amount: Double = 0.0,
        var displayPrice: String = "",
        var validationStatus: Int = PaymentValidationStatus.NONE.id)
