/*
 * Records one video-detail performance event each time hash 1543551921 arrives with data, using
 * the loadTime duration read from the inherited eventPerfData map. The latest context string,
 * cached from hash 1723658262, is attached to each event. The ids and the network flag come from
 * the triggering event's own data. The durations are cleared after each recording.
 */
package com.galteren.android.monitoring.eventsystem.player

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.BaseEventSubscriber.Companion.EventPerf
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.player.PlayerVideoPerformanceEvent
import javax.inject.Inject

class PlayerVideoDetailLoad @Inject constructor(private val eventTracker: EventTracker) : BaseEventSubscriber() {
    override fun getEventPerfRequestedList(): List<EventPerf> = listOf(
            EventPerf("loadTime", arrayListOf("VideoSelected"), arrayListOf("VideoDetailLoaded")))

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)
        when (hash) {
            // A null event is ignored and records nothing.
            1543551921 -> if (eventData != null) createEventTracker(eventData)
            1723658262 -> if (eventData != null) context = eventData.context
        }
    }

    private var context = ""

    private fun createEventTracker(eventData: EventData) {
        // With no durations nothing is recorded, and this event's data is not kept for a later
        // attempt.
        if (eventPerfData.isEmpty()) return

        val event = PlayerVideoPerformanceEvent().apply {
            setIdentifier("PlayerVideoDetail")
            setMetricCategory(InstanaEventMetricCategory.VIDEO_DETAIL)

            eventData.data.run {
                // toBoolean gives true only for the text true in any letter case; any other value
                // gives false.
                this["fromNetwork"]?.let { setFromNetwork(it.toString().toBoolean()) }

                this["dialogID"]?.let { setDialogId(it.toString().toLong()) }
                this["courseID"]?.let { setCourseId(it.toString().toLong()) }
                this["unitID"]?.let { setUnitId(it.toString().toLong()) }
            }

            setLoadContext(context)

            // If the loadTime entry is absent, the event is still recorded without a load time.
            val loadTime = eventPerfData["loadTime"] as Long?
            if (loadTime != null) setLoadTime(loadTime)
        }

        eventTracker.recordEvent(event)

        // Clearing means the next video event needs newly measured durations before it is
        // recorded.
        eventPerfData.clear()
    }
}
