/*
 * Records a failed subscription step with state Failed and the product ID, plus an optional error
 * code and message.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.subscription.SubscriptionInstanaEvent.Companion.STATE

class FailedSubscriptionInstanaEvent(productID: String, errorCode: String? = null, errorMessage: String? = null): SubscriptionInstanaEvent(STATE.FAILED, productID) {

    override fun getSubscriptionIdentifier(): String {
        return "SubscriptionFailed"
    }

    /**
     * Runs after the base init, so the error attributes are added after state and productID; a
     * null argument adds no attribute.
     */
    init {
        if(errorCode != null) {
            setAttribute(ERROR_CODE_ATTR_KEY, errorCode)
        }
        if(errorMessage != null) {
            setAttribute(ERROR_MESSAGE_ATTR_KEY, errorMessage)
        }
    }

}
