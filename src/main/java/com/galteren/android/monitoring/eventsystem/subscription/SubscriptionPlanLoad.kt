/*
 * Reports how long a purchase plan load took, and how it ended, as an Instana event.
 * getEventPerfRequestedList asks the base subscriber for a loadTime measurement between the
 * started and ended event names. onEvent first passes every event to the base class, then builds
 * the event only when the ended hash arrives. createEventTracker copies optional error and product
 * attributes from that event and adds the measured time from the inherited eventPerfData. It then
 * hands the event to EventTracker and empties eventPerfData.
 */
package com.galteren.android.monitoring.eventsystem.subscription

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.BaseEventSubscriber.Companion.EventPerf
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.subscription.SubscriptionPlanLoadInstanaEvent
import javax.inject.Inject

class SubscriptionPlanLoad @Inject constructor(private val eventTracker: EventTracker) :
    BaseEventSubscriber() {

    override fun getEventPerfRequestedList(): List<EventPerf> {
        return listOf(
            EventPerf(
                ATTR_LOADTIME,
                arrayListOf(PURCHASE_PLAN_LOAD_STARTED),
                arrayListOf(PURCHASE_PLAN_LOAD_ENDED)
            )
        )
    }

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)
        // Any other hash, or a null payload on the ended hash, does nothing beyond the base call.
        when (hash) {
            PURCHASE_PLAN_LOAD_ENDED_HASH -> eventData?.let {
                createEventTracker(it)
            }
            else -> Unit
        }
    }

    private fun createEventTracker(eventData: EventData) {
        // With no measurement stored, nothing is recorded, so a second ended event after the clear
        // below is skipped.
        if (eventPerfData.isEmpty()) return

        SubscriptionPlanLoadInstanaEvent().apply {
            val attrs = eventData.data
            // Each attribute is optional and set only when present, stored via its string form.
            attrs[ATTR_ERROR_CODE]?.let {
                setErrorCode(it.toString())
            }

            attrs[ATTR_ERROR_MESSAGE]?.let {
                setErrorMessage(it.toString())
            }

            attrs[ATTR_PRODUCT_IDS]?.let {
                setProductIds(it.toString())
            }

            eventPerfData[ATTR_LOADTIME]?.let {
                // The stored value must be a Long, or this cast throws.
                setLoadTime(it as Long)
            }

            eventTracker.recordEvent(this)
            // Clearing makes the next recording depend on a fresh measurement.
            eventPerfData.clear()
        }
    }

    companion object {
        private const val PURCHASE_PLAN_LOAD_ENDED_HASH = 290761898

        private const val PURCHASE_PLAN_LOAD_STARTED = "PurchasePlanLoadStarted"
        private const val PURCHASE_PLAN_LOAD_ENDED = "PurchasePlanLoadEnded"

        private const val ATTR_LOADTIME = "loadTime"
        private const val ATTR_ERROR_CODE = "errorCode"
        private const val ATTR_ERROR_MESSAGE = "errorMessage"
        private const val ATTR_PRODUCT_IDS = "productIDs"
    }
}
