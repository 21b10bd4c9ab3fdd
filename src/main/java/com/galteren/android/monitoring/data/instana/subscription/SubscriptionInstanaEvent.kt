/*
 * Serves as the base for subscription state events, filling in sub-type, metric name and category,
 * identifier, and the state and product ID attributes inside the constructor. A subclass only
 * passes a STATE and returns an identifier string, and getName reports SESSION.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

abstract class SubscriptionInstanaEvent(private val state: STATE, private val productID: String?) :
    InstanaEvent<SubscriptionInstanaEvent>() {

    companion object {
        /**
         * Each value string is what gets stored under the state attribute key.
         */
        enum class STATE(val value: String) {
            SHOW_PLAN("ShowPlan"), DISMISS_PLAN("DismissPlan"), FAILED("Failed"),
            PURCHASE_PLAN("PurchasePlan"), VALIDATE_PURCHASE("ValidatePurchase")
        }

        const val STATE_ATTR_KEY = "state"
        const val PRODUCT_ID_ATTR_KEY = "productID"
        const val ERROR_CODE_ATTR_KEY = "errorCode"
        const val ERROR_MESSAGE_ATTR_KEY = "errorMessage"
    }

    /**
     * Called from the base init before any subclass properties are set, so an override must return
     * a value that needs no subclass state, as the constant strings do.
     */
    abstract fun getSubscriptionIdentifier(): String

    init {
        apply {
            setSubType(InstanaEventSubType.SUBSCRIPTION)
            setMetricName(InstanaEventMetricName.STATE)
            setMetricCategory(InstanaEventMetricCategory.NORMAL)
            setIdentifier(getSubscriptionIdentifier())
            setAttribute(STATE_ATTR_KEY, state.value)
            // A null productID leaves the attribute out rather than storing null.
            productID?.let {
                setAttribute(PRODUCT_ID_ATTR_KEY, productID)
            }
        }
    }

    override fun getName(): InstanaEventName {
        return InstanaEventName.SESSION
    }

}
