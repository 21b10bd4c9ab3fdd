/*
 * Measures a subscription validation load as a PERFORMANCE event in the PAYMENT category, apart
 * from the SESSION-named state events. The init sets the fixed metadata; callers then add product
 * ID, error message and load time through the setters after construction.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class SubscriptionVerificationLoadInstanaEvent: InstanaEvent<SubscriptionVerificationLoadInstanaEvent>() {

    companion object {
        const val PRODUCT_ID_ATTR_KEY = "productID"
    }

    init {
        setSubType(InstanaEventSubType.SUBSCRIPTION)
        setMetricName(InstanaEventMetricName.LOAD)
        setMetricCategory(InstanaEventMetricCategory.PAYMENT)
        setIdentifier("SubscriptionValidateLoad")
    }

    override fun getName(): InstanaEventName {
        return InstanaEventName.PERFORMANCE

    }

    fun setProductId(productIds: String) {
        setAttribute(PRODUCT_ID_ATTR_KEY, productIds)
    }

    fun setErrorMessage(msg: String) {
        // Uses the same errorMessage key as the failed subscription event, written here as a
        // literal.
        setAttribute("errorMessage", msg)
    }

    /**
     * Stored as a Long under loadTime; the unit is whatever the caller measures in.
     */
    fun setLoadTime(time: Long) {
        setAttribute("loadTime", time)
    }

}
