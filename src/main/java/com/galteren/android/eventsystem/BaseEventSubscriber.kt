/*
 * Base for subscribers that time the span between events. A subclass lists named EventPerf entries
 * with start and end trigger names, and subscribe registers those names' hash codes with an
 * EventSystem. On each delivered hash, a start trigger records the current time. A matching end
 * trigger stores the elapsed milliseconds in eventPerfData under the entry's name.
 */
package com.galteren.android.eventsystem

import android.util.Log

abstract class BaseEventSubscriber : EventSubscriber {

    abstract fun getEventPerfRequestedList(): List<EventPerf>

    /**
     * subscribe and unsubscribe both rebuild this list, so the requested list must stay the same
     * between them, or old hashes stay registered.
     */
    protected open fun getEventHashList(): List<Int> {
        var eventPerfList = listOf<Int>()
        val perfRequestedList = getEventPerfRequestedList()
        perfRequestedList.forEach {
            it.startTrigger.forEach { startTrigger ->
                eventPerfList = eventPerfList + startTrigger.hashCode()
            }
            it.endTrigger.forEach { endTrigger ->
                eventPerfList = eventPerfList + endTrigger.hashCode()
            }
        }
        return eventPerfList.distinct()
    }

    protected val eventPerfData = mutableMapOf<String, Long>()
    private val startedEventPerfData = mutableMapOf<String, Long>()

    fun subscribe(eventSystem: EventSystem) {
        Log.i("TEST", "getEventHashList ${getEventHashList()}")
        eventSystem.subscribe(getEventHashList(), this)
    }

    fun unsubscribe(eventSystem: EventSystem) {
        eventSystem.unsubscribe(getEventHashList(), this)
    }

    override fun onEvent(hash: Int, eventData: EventData?) {
        gatherPerfData(hash)
    }

    private fun gatherPerfData(eventNameHash: Int) {
        getEventPerfRequestedList().forEach {
            // Start is tested before end, so a name in both lists only restarts the timer, and an
            // end with no start records nothing. For example, a start at 1000 ms and an end at
            // 1350 ms store 350.
            if (it.isStartTrigger(eventNameHash)) {
                startedEventPerfData[it.name] = System.currentTimeMillis()
            } else if (it.isEndTrigger(eventNameHash)) {
                startedEventPerfData[it.name]?.let { startTime ->
                    eventPerfData[it.name] = System.currentTimeMillis() - startTime
                }
                startedEventPerfData.remove(it.name)
            }
        }
    }

    companion object {
        class EventPerf(val name: String, val startTrigger: ArrayList<String>, val endTrigger: ArrayList<String>) {
            fun isStartTrigger(eventNameHash: Int): Boolean = isInEventStrList(eventNameHash, startTrigger)

            fun isEndTrigger(eventNameHash: Int): Boolean = isInEventStrList(eventNameHash, endTrigger)

            private fun isInEventStrList(eventNameHash: Int, eventStrList: List<String>): Boolean {
                eventStrList.forEach { eventStr ->
                    if (eventStr.hashCode() == eventNameHash) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
