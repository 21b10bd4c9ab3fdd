/*
 * Listens on the event system for camera permission events and records each as a
 * CameraPermissionStatusEvent through the EventTracker, taking the state value and the event's
 * context.
 */
package com.galteren.android.monitoring.eventsystem.permission

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.BaseEventSubscriber.Companion.EventPerf
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.permission.CameraPermissionStatusEvent

import javax.inject.Inject

class CameraPermissionStatus @Inject constructor(private val eventTracker: EventTracker) : BaseEventSubscriber() {

    override fun getEventPerfRequestedList(): List<EventPerf> {
        return emptyList()
    }

    /**
     * Adds the hash that PermissionTrackingInteractor.trackCameraPermission sends; distinct keeps
     * it listed once if the base list already has it.
     */
    override fun getEventHashList(): List<Int> {
        // event hash of the camera permission check
        return super.getEventHashList().plus(-578259962).distinct()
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
            CameraPermissionStatusEvent(
                state = eventData.data["state"].toString(),
                context = eventData.context
            )
        )
    }

}
