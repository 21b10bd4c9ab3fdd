/*
 * Records a plan being shown: the base sets state ShowPlan and productID, and this class supplies
 * only the identifier.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.subscription.SubscriptionInstanaEvent.Companion.STATE

class ShowPlanSubscriptionInstanaEvent(productID: String): SubscriptionInstanaEvent(STATE.SHOW_PLAN, productID) {

    override fun getSubscriptionIdentifier(): String {
        return "SubscriptionShowPlan"
    }

}
