/*
 * Confirms in-app purchase receipts with the remote purchase store, records the outcome in the
 * local database, and reads stored receipts back. confirmPurchase builds one receipt entity up
 * front. If the remote store succeeds, it stores that receipt marked SUCCESS together with a
 * confirmation linked by the receipt's orderId. If the remote store fails, it stores the same
 * receipt marked FAILED. Both DAOs are taken from the injected database once, at construction.
 */
package com.galteren.android.core.lib.data

import androidx.room.EmptyResultSetException
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptEntity
import com.galteren.android.core.lib.data.source.local.dao.purchase.toInAppPurchaseReceiptEntity
import com.galteren.android.core.lib.data.source.remote.data.toInAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.data.source.remote.store.purchase.CloudPurchaseDataStore
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository
import com.galteren.android.core.lib.enums.PaymentValidationStatus
import com.galteren.android.core.lib.enums.PurchaseTokenState
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class InAppPurchaseDataRepository @Inject constructor(
        local: GalteRenDatabase,
        private val remote: CloudPurchaseDataStore
) : InAppPurchaseRepository {
    private val inAppPurchaseReceiptDao = local.getInAppPurchaseReceiptDao()
    private val inAppPurchaseConfirmationDao = local.getInAppPurchaseConfirmationDao()

    override fun confirmPurchase(accountId: Long,
                                 appId: String,
                                 appVersion: String,
                                 displayPrice: String,
                                 currencyCode: String,
                                 amount: Double,
                                 receipt: String): Observable<InAppPurchaseConfirmationEntity> {
        // The receipt starts as NONE, and both lambdas below capture this one instance, so each
        // path changes its status before inserting it.
        val iapReceiptEntity = toInAppPurchaseReceiptEntity(
                accountId, receipt, displayPrice, currencyCode, amount, PaymentValidationStatus.NONE)

        return remote.confirmPurchase(
                appId, appVersion, displayPrice, currencyCode, amount, receipt)
                .map {
                    // The status is set before the insert so that the stored row records the
                    // successful validation. The confirmation is tied to the receipt through its
                    // orderId.
                    iapReceiptEntity.validationStatus = PaymentValidationStatus.SUCCESS.id
                    val iapConfirmationEntity = it.toInAppPurchaseConfirmationEntity(iapReceiptEntity.orderId)
                    // The receipt row is inserted before the confirmation row. If either insert
                    // throws inside map, that error also reaches doOnError below, which inserts
                    // the receipt again marked FAILED.
                    inAppPurchaseReceiptDao.insert(iapReceiptEntity)
                    inAppPurchaseConfirmationDao.insert(iapConfirmationEntity)
                    return@map iapConfirmationEntity
                }
                .doOnError {
                    // doOnError only records the failure, and the original error still reaches the
                    // subscriber.
                    iapReceiptEntity.validationStatus = PaymentValidationStatus.FAILED.id
                    inAppPurchaseReceiptDao.insert(iapReceiptEntity)
                }
    }

    override fun getPurchaseTokenState(
            appId: String,
            accountId: Long,
            purchaseToken: String): Observable<PurchaseTokenState> =
            remote.getPurchaseTokenState(appId, accountId, purchaseToken)

    override fun getPurchaseReceipt(accountId: Long, purchaseToken: String): Single<InAppPurchaseReceiptEntity> =
            inAppPurchaseReceiptDao
                    .getPurchaseReceipt(accountId, purchaseToken)
                    .onErrorResumeNext {
                        // When no receipt matches the account and token, Room's Single query
                        // signals EmptyResultSetException. Callers get DataNotFoundException
                        // instead, and any other error passes through unchanged.
                        if (it is EmptyResultSetException)
                            Single.error(DataNotFoundException(Error("Purchase receipt not found!")))
                        else
                            Single.error(it)
                    }

    override fun savePurchaseReceipt(
            accountId: Long,
            receipt: String,
            displayPrice: String,
            currencyCode: String,
            amount: Double,
            validationStatus: PaymentValidationStatus) {
        // Unlike the Rx-returning methods, this insert runs immediately on the calling thread
        // rather than on subscription.
        inAppPurchaseReceiptDao.insert(toInAppPurchaseReceiptEntity(accountId, receipt, displayPrice, currencyCode, amount, validationStatus))
    }
}
