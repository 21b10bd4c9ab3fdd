/*
 * Records a dismissed plan: the base sets state DismissPlan and productID, and this class supplies
 * only the identifier.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.subscription.SubscriptionInstanaEvent.Companion.STATE

class DismissPlanSubscriptionInstanaEvent(productID: String): SubscriptionInstanaEvent(STATE.DISMISS_PLAN, productID) {

    override fun getSubscriptionIdentifier(): String {
        return "SubscriptionDismissPlan"
    }

}
