/*
 * Records purchase validation: the base sets state ValidatePurchase and productID, and this class
 * supplies only the identifier.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.subscription.SubscriptionInstanaEvent.Companion.STATE

class ValidatePurchaseSubscriptionInstanaEvent(productID: String): SubscriptionInstanaEvent(STATE.VALIDATE_PURCHASE, productID) {

    override fun getSubscriptionIdentifier(): String {
        return "SubscriptionValidatePurchase"
    }

}
