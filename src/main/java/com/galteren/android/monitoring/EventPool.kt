/*
 * Keeps tracked monitoring events in a concurrent map so threads can add, start, stop and remove
 * them by identifier.
 */
package com.galteren.android.monitoring

import com.galteren.android.monitoring.data.BaseEvent

import java.util.concurrent.ConcurrentHashMap

/**
 * Events keyed by identifier. Adding an identifier that is already pooled copies the new event's
 * attributes into the pooled one, so its timing survives the update.
 */
class EventPool {
    private val events = ConcurrentHashMap<String, BaseEvent<*>>()

    fun addEvent(event: BaseEvent<*>) {
        val pooled = events[event.identifier]
        // Adding the very same instance again changes nothing; a different event with a pooled
        // identifier never replaces the pooled one.
        if (pooled != null && pooled !== event) pooled.applyAttributes(event.attributes) else events[event.identifier] = event
    }

    fun getEvent(identifier: String): BaseEvent<*>? = events[identifier]

    fun startEvent(identifier: String) {
        // An unknown identifier is ignored here and in stopEvent.
        events[identifier]?.startTracking()
    }

    fun stopEvent(identifier: String) {
        events[identifier]?.stopTracking()
    }

    fun removeEvent(identifier: String) {
        events.remove(identifier)
    }

    fun clearEvents() = events.clear()

    fun size(): Int = events.size

    fun hasEvent(identifier: String): Boolean = events.containsKey(identifier)
}
