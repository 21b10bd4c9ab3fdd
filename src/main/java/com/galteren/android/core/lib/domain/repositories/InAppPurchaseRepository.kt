/*
 * Declares the in-app purchase steps: confirming a purchase receipt with its price details,
 * checking a purchase token's state, and saving and reading back a stored receipt with its
 * validation status.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptEntity
import com.galteren.android.core.lib.enums.PaymentValidationStatus
import com.galteren.android.core.lib.enums.PurchaseTokenState
import io.reactivex.Observable
import io.reactivex.Single

interface InAppPurchaseRepository {
    fun confirmPurchase(
        accountId: Long,
        appId: String,
        appVersion: String,
        displayPrice: String,
        currencyCode: String,
        amount: Double,
        receipt: String
    ): Observable<InAppPurchaseConfirmationEntity>

    /**
     * Emits a PurchaseTokenState for the token under the given app and account.
     */
    fun getPurchaseTokenState(appId: String, accountId: Long, purchaseToken: String): Observable<PurchaseTokenState>

    fun getPurchaseReceipt(accountId: Long, purchaseToken: String): Single<InAppPurchaseReceiptEntity>

    /**
     * Declared without a return type, so unlike the other methods it gives callers no Rx stream to
     * wait on.
     */
    fun savePurchaseReceipt(
        accountId: Long,
        receipt: String,
        displayPrice: String,
        currencyCode: String,
        amount: Double,
        validationStatus: PaymentValidationStatus
    )
}
