/*
 * Reports how long a purchase verification took, with its error details and product, as an Instana
 * event. The base subscriber is asked to time loadTime from the verification-started name to the
 * verification-ended name. onEvent always calls the base first, so its handling of the ended event
 * runs before this class reads eventPerfData. When the ended hash arrives with a non-null payload,
 * a SubscriptionVerificationLoadInstanaEvent is filled, passed to EventTracker and the measurement
 * map is cleared.
 */
package com.galteren.android.monitoring.eventsystem.subscription

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.BaseEventSubscriber.Companion.EventPerf
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.subscription.SubscriptionVerificationLoadInstanaEvent
import javax.inject.Inject

class SubscriptionVerificationLoad @Inject constructor(private val eventTracker: EventTracker) : BaseEventSubscriber() {

    override fun getEventPerfRequestedList(): List<EventPerf> {
        return listOf(
            EventPerf(
                ATTR_LOADTIME, arrayListOf(PURCHASE_VERIFICATION_STARTED), arrayListOf(
                    PURCHASE_VERIFICATION_ENDED
                )
            )
        )
    }

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)
        when (hash) {
            // A null payload on this hash is dropped, as is every other hash.
            PURCHASE_VERIFICATION_ENDED_HASH -> eventData?.let {
                createEventTracker(it)
            }
            else -> Unit
        }
    }

    private fun createEventTracker(eventData: EventData) {
        // An empty eventPerfData means no measurement to report, including after an earlier clear.
        if (eventPerfData.isEmpty()) return

        SubscriptionVerificationLoadInstanaEvent().apply {
            val attrs = eventData.data
            attrs[ATTR_ERROR_CODE]?.let {
                setErrorCode(it.toString())
            }

            attrs[ATTR_ERROR_MESSAGE]?.let {
                setErrorMessage(it.toString())
            }

            // Unlike the plan load, a single product identifier under the key productID is read.
            attrs[ATTR_PRODUCT_ID]?.let {
                setProductId(it.toString())
            }

            eventPerfData[ATTR_LOADTIME]?.let {
                // A non-Long value here throws on the cast.
                setLoadTime(it as Long)
            }

            eventTracker.recordEvent(this)
            // The next report needs a new measurement, since the guard above then sees an empty
            // map.
            eventPerfData.clear()
        }
    }

    companion object {
        private const val PURCHASE_VERIFICATION_ENDED_HASH = -323962306

        private const val PURCHASE_VERIFICATION_STARTED = "PurchaseVerificationStarted"
        private const val PURCHASE_VERIFICATION_ENDED = "PurchaseVerificationEnded"

        private const val ATTR_LOADTIME = "loadTime"
        private const val ATTR_ERROR_CODE = "errorCode"
        private const val ATTR_ERROR_MESSAGE = "errorMessage"
        private const val ATTR_PRODUCT_ID = "productID"
    }
}
