/*
 * Room access for stored purchase receipts, adding a lookup by account and purchase token to the
 * writes inherited from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

import io.reactivex.Single

@Dao
interface InAppPurchaseReceiptDao : BaseDao<InAppPurchaseReceiptEntity>{
    /**
     * Room makes this Single fail when no row matches, instead of emitting null.
     */
    @Query("SELECT * from InAppPurchaseReceiptEntity WHERE accountId = :accountId AND purchaseToken = :purchaseToken")
    fun getPurchaseReceipt(accountId: Long, purchaseToken: String): Single<InAppPurchaseReceiptEntity>
}
