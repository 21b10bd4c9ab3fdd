/*
 * Performance event for loading subscription plans, with a fixed LOAD metric and the PLANS
 * category. Product ids and a load time can be added as attributes after construction.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class SubscriptionPlanLoadInstanaEvent : InstanaEvent<SubscriptionPlanLoadInstanaEvent>() {

    init {
        setSubType(InstanaEventSubType.SUBSCRIPTION)
        setMetricName(InstanaEventMetricName.LOAD)
        setMetricCategory(InstanaEventMetricCategory.PLANS)
        setIdentifier("SubscriptionPlanLoad")
    }

    override fun getName() = InstanaEventName.PERFORMANCE

    /**
     * Stores the ids as one string under the key productIDs, joined however the caller chose.
     */
    fun setProductIds(productIds: String) {
        setAttribute("productIDs", productIds)
    }

    /**
     * Stored under loadTime as a Long, in whatever unit the caller measured it.
     */
    fun setLoadTime(time: Long) {
        setAttribute("loadTime", time)
    }
}
