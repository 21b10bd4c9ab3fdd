/*
 * Routes events to subscribers by the hash code of the event name, keeping one list per hash.
 * Every method is synchronized on the instance, so each subscriber's onEvent runs on the raising
 * thread while the lock is held.
 */
package com.galteren.android.eventsystem

import android.util.Log

import javax.inject.Inject

class DefaultEventSystem @Inject constructor() : EventSystem {
    @Synchronized
    override fun onEvent(eventName: String, eventData: EventData?) {
        Log.i("TEST", "onEvent - $eventName - ${eventName.hashCode()}")
        onEvent(eventName.hashCode(), eventData)
    }

    @Synchronized
    override fun onEvent(hash: Int, eventData: EventData?) {
        Log.i("TEST", "onEvent - $hash")
        eventSubscriberMap[hash]?.forEach {
            Log.i("TEST", "onEvent - $hash - ${it::class.java.canonicalName}")
            it.onEvent(hash, eventData)
        }
    }

    @Synchronized
    override fun subscribe(eventList: List<Int>, eventSubscriber: EventSubscriber) {
        eventList.forEach {
            val subscriberList = eventSubscriberMap[it]
            if (subscriberList != null) {
                // Subscribing the same subscriber twice to a hash adds it twice, so it receives
                // each event twice, and one unsubscribe removes only one entry.
                subscriberList.add(eventSubscriber)
            } else {
                eventSubscriberMap[it] = arrayListOf(eventSubscriber)
            }
        }
    }

    @Synchronized
    override fun unsubscribe(eventList: List<Int>, eventSubscriber: EventSubscriber) {
        eventList.forEach {
            val list = eventSubscriberMap[it]
            list?.also {
                it.remove(eventSubscriber)
            }
        }
    }

    private val eventSubscriberMap = mutableMapOf<Int, ArrayList<EventSubscriber>>()
}
