/*
 * One confirmed in-app purchase stored by Room under its orderId, holding product, role type,
 * dates, receipt text and account.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room stores the nullable Date fields only through a registered type converter. accountId is the
 * one mutable field, so it can be set after construction.
 */
@Entity
class InAppPurchaseConfirmationEntity(@PrimaryKey val orderId: String = "",
                                      val productId: Long = 0,
                                      val roleTypeId: Long = 0,
                                      val purchaseDate: Date? = null,
                                      val expirationDate: Date? = null,
                                      val active: Boolean = false,
                                      val receipt: String = "",
                                      val subscriptionCurrent: Boolean = false,
                                      var accountId: Long = 0)
