/*
 * Builds and records one speech performance event for each event on hash 831484293, combining
 * three measured durations with data cached from earlier events. The three EventPerf entries name
 * the metrics, and createEventTracker reads their durations back from the inherited eventPerfData
 * map. onEvent keeps the latest recognizer, parse, video and context data in fields. The render
 * hash stores its data and calls createEventTracker, which copies the cached values into a
 * PlayerSpeechPerformanceEvent, passes it to eventTracker and clears the durations. Data arriving
 * after the render event only reaches a later recording.
 */
package com.galteren.android.monitoring.eventsystem.player

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.BaseEventSubscriber.Companion.EventPerf
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.player.PlayerSpeechPerformanceEvent
import javax.inject.Inject

class PlayerSpeechLoad @Inject constructor(private val eventTracker: EventTracker) : BaseEventSubscriber() {

    /**
     * Each entry's first string is the key createEventTracker reads from eventPerfData, so
     * renaming one here must be matched there.
     */
    override fun getEventPerfRequestedList(): List<EventPerf> = listOf(
            EventPerf("recognitionTime", arrayListOf("SpeechRecognizerRequested"),
                    arrayListOf("SpeechRecognizerResponded")),
            EventPerf("parseTime", arrayListOf("SpeechXmlParseStarted"),
                    arrayListOf("SpeechXmlParseEnded")),
            EventPerf("renderTime", arrayListOf("SpeechResultRenderStarted"),
                    arrayListOf("SpeechResultRenderEnded")))

    // Also listen for the context event and the video event by their hashes
    override fun getEventHashList(): List<Int> = arrayListOf(*super.getEventHashList().toTypedArray(),
            1723658262,
            1543551921).distinct()

    /**
     * Set by the video event and read when recording. If the video event has not arrived before
     * the render event, the dialog, course and unit ids are left unset.
     */
    private var videoEventData: EventData? = null
    /**
     * Context string of the latest context event; it is empty until one arrives and is kept across
     * recordings.
     */
    private var context = ""

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)
        // Render data is stored even when null and starts a recording at once. The other branches
        // ignore null, so a null event keeps the earlier cached value.
        when (hash) {
            1543551921 -> if (eventData != null) videoEventData = eventData
            1723658262 -> if (eventData != null) context = eventData.context
            831484293 -> {
                speechResultRenderData = eventData
                createEventTracker()
            }
            1353458012 -> if (eventData != null) speechXmlParseData = eventData
            405424718 -> if (eventData != null) speechRecognizerData = eventData
        }
    }

    /**
     * These fields are never cleared, so a recording may carry values from an earlier attempt if
     * no newer event replaced them.
     */
    private var speechRecognizerData: EventData? = null
    private var speechXmlParseData: EventData? = null
    private var speechResultRenderData: EventData? = null

    private fun createEventTracker() {
        // With no durations, nothing is recorded and all cached data stays as it is.
        if (eventPerfData.isEmpty()) return

        val event = PlayerSpeechPerformanceEvent().apply {
            setMetricCategory(InstanaEventMetricCategory.SPEECH)

            videoEventData?.data?.run {
                // Ids go through toString().toLong(), which throws NumberFormatException if a
                // value is not a whole number.
                this["dialogID"]?.let { setDialogId(it.toString().toLong()) }
                this["courseID"]?.let { setCourseId(it.toString().toLong()) }
                this["unitID"]?.let { setUnitId(it.toString().toLong()) }
            }

            setLoadContext(context)

            // A missing duration is left unset on the event but counts as 0 in the total.
            val recognitionTime = (eventPerfData["recognitionTime"] as Long?)?.also { setRecognitionTime(it) } ?: 0L

            val parseTime = (eventPerfData["parseTime"] as Long?)?.also { setParseTime(it) } ?: 0L

            val renderTime = (eventPerfData["renderTime"] as Long?)?.also { setRenderTime(it) } ?: 0L

            // For example, recognition 120 and parse 30 with no render entry give a load time of
            // 150.
            setLoadTime(recognitionTime + parseTime + renderTime)

            speechRecognizerData?.run {
                data["statusCode"]?.let { setStatusCode(it.toString().toInt()) }
                // A render event that also carries errorMessage overwrites this value below, so
                // the render message wins.
                data["errorMessage"]?.let { setErrorMessage(it.toString()) }
            }

            speechXmlParseData?.run {
                data["recognitionStatus"]?.let { setRecognitionStatus(it.toString()) }
                data["recognitionErrorCode"]?.let { setRecognitionErrorCode(it.toString().toInt()) }
                data["recognitionWarningCode"]?.let { setRecognitionWarningCode(it.toString().toInt()) }
                data["recognitionRejectionCode"]?.let { setRecognitionRejectionCode(it.toString().toInt()) }
                data["xmlURL"]?.let { setXmlUrl(it.toString()) }
                data["recognizerType"]?.let { setRecognizerType(it.toString()) }
                data["dialogLineID"]?.let { setDialogLineId(it.toString().toLong()) }
            }

            speechResultRenderData?.run {
                data["activityID"]?.let { setActivityId(it.toString().toLong()) }
                data["errorCode"]?.let { setErrorCode(it.toString()) }
                data["errorMessage"]?.let { setErrorMessage(it.toString()) }
            }
        }

        eventTracker.recordEvent(event)

        // Clearing stops this recording's durations from being reused by the next render event.
        eventPerfData.clear()
    }
}
