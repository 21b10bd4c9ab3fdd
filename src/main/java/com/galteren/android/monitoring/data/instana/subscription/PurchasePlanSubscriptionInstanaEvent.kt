/*
 * Records a plan purchase: the base sets state PurchasePlan and productID, and this class supplies
 * only the identifier.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.subscription.SubscriptionInstanaEvent.Companion.STATE

class PurchasePlanSubscriptionInstanaEvent(productID: String): SubscriptionInstanaEvent(STATE.PURCHASE_PLAN, productID) {

    override fun getSubscriptionIdentifier(): String {
        return "SubscriptionPurchasePlan"
    }

}
