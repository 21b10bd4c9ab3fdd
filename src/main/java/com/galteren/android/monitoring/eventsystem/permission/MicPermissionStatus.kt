/*
 * Listens on the event system for microphone permission events and records each as a
 * MicPermissionStatusEvent through the EventTracker, taking the state value and the event's
 * context.
 */
package com.galteren.android.monitoring.eventsystem.permission

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.BaseEventSubscriber.Companion.EventPerf
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.permission.MicPermissionStatusEvent

import javax.inject.Inject

class MicPermissionStatus @Inject constructor(private val eventTracker: EventTracker) : BaseEventSubscriber() {

    override fun getEventPerfRequestedList(): List<EventPerf> {
        return emptyList()
    }

    /**
     * Adds the hash that PermissionTrackingInteractor.trackMicPermission sends; distinct keeps it
     * listed once if the base list already has it.
     */
    override fun getEventHashList(): List<Int> {
        // event hash of the microphone permission check
        return super.getEventHashList().plus(-1293619480).distinct()
    }

    /**
     * Treats every delivered hash the same way and drops events that carry no data.
     */
    override fun onEvent(hash: Int, eventData: EventData?) {
        eventData?.let {
            createEvent(it)
        }
    }

    private fun createEvent(eventData: EventData) {
        eventTracker.recordEvent(
            MicPermissionStatusEvent(
                state = eventData.data["state"].toString(),
                context = eventData.context
            )
        )
    }
}
