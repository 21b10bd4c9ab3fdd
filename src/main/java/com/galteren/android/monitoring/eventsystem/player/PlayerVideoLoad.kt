/*
 * Records one video performance event each time hash 762122817 arrives, using the loadTime
 * duration and the latest context string. getEventHashList adds the context hash to the base list
 * so that onEvent receives it. onEvent stores the triggering event's data in a field and then
 * calls createEventTracker. createEventTracker builds a PlayerVideoPerformanceEvent from that
 * data's ids and network flag, the context and the duration, and passes it to eventTracker.
 */
package com.galteren.android.monitoring.eventsystem.player

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.BaseEventSubscriber.Companion.EventPerf
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.player.PlayerVideoPerformanceEvent
import javax.inject.Inject

class PlayerVideoLoad @Inject constructor(private val eventTracker: EventTracker) : BaseEventSubscriber() {
    override fun getEventPerfRequestedList(): List<EventPerf> = listOf(
            EventPerf("loadTime", arrayListOf("VideoPlayerStarted"), arrayListOf("VideoPlayerLoaded")))

    // Also listen for the context event by its hash
    override fun getEventHashList(): List<Int> = arrayListOf(*super.getEventHashList().toTypedArray(),
            1723658262).distinct()

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)
        when (hash) {
            762122817 -> {
                // The data is stored even when null; createEventTracker then records nothing for
                // it.
                this.eventData = eventData
                createEventTracker()
            }
            1723658262 -> if (eventData != null) context = eventData.context
        }
    }

    private var context = ""
    /**
     * Data of the latest trigger event; each trigger replaces it, null included.
     */
    private var eventData: EventData? = null

    @Suppress("DuplicatedCode")
    private fun createEventTracker() {
        if (eventPerfData.isEmpty()) return

        // The result of apply is discarded, so the event only leaves this method through
        // recordEvent inside the block.
        PlayerVideoPerformanceEvent().apply {
            setIdentifier("PlayerVideo")
            setMetricCategory(InstanaEventMetricCategory.VIDEO)

            // If the stored event or its data is null, nothing is recorded and eventPerfData is
            // not cleared, so its durations stay for a later trigger.
            eventData?.data?.run {
                this["fromNetwork"]?.let { setFromNetwork(it.toString().toBoolean()) }

                this["dialogID"]?.let { setDialogId(it.toString().toLong()) }
                this["courseID"]?.let { setCourseId(it.toString().toLong()) }
                this["unitID"]?.let { setUnitId(it.toString().toLong()) }
                this["activityID"]?.let { setActivityId(it.toString().toLong()) }

                // Inside run, this is the data map, so setLoadContext resolves to the event built
                // by apply. For the same reason recordEvent needs this@apply.
                setLoadContext(context)

                val loadTime = eventPerfData["loadTime"] as Long?
                if (loadTime != null) setLoadTime(loadTime)

                // Only recorded when the loaded event carried data
                eventTracker.recordEvent(this@apply)

                // After clearing, the next trigger needs newly measured durations before it
                // records anything.
                eventPerfData.clear()
            }
        }
    }
}
