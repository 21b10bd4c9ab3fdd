package com.galteren.android.monitoring.strategy

import com.galteren.android.monitoring.EventPool
import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials

/**
 * Base class for tracking strategies responsible for managing event tracking.
 * Subclasses override methods from the TrackerSync interface.
 */
open class TrackingStrategy : TrackerSync {

    /**
     * Adds a new event to the event pool.
     *
     * @param event The BaseEvent to be added.
     * @return TrackingStrategy for method chaining.
     * @throws IllegalArgumentException If the event is null or invalid.
     * @see BaseEvent
     */
    fun addEvent(event: BaseEvent<*>?): TrackingStrategy {
        // A null event is rejected with the same exception as an invalid one.
        if (event != null && isValidEvent(event)) {
            eventPool.addEvent(event)
        } else 
            throw IllegalArgumentException("Invalid event. Make sure event has identifier, type and name")
        
        return this
    }

    /**
     * Starts tracking an event identified by a unique identifier.
     *
     * @param identifier The identifier of the event to start tracking.
     * @return TrackingStrategy for method chaining.
     * @throws IllegalArgumentException If there is no event registered in the event pool.
     */
    fun startEvent(identifier: String): TrackingStrategy {
        // Unlike the event overload, this requires the identifier to be in the pool already.
        eventPool.getEvent(identifier)?.let {
            eventPool.startEvent(it.identifier)
        } ?: throw IllegalArgumentException("There is no event registered in the event pool")

        return this
    }

    /**
     * Starts tracking the provided event.
     *
     * @param event The BaseEvent to be tracked.
     * @return TrackingStrategy for method chaining.
     */
    fun startEvent(event: BaseEvent<*>): TrackingStrategy {
        // Adds the event without the validity check that addEvent applies.
        eventPool.addEvent(event)
        eventPool.startEvent(event.identifier)

        return this
    }

    /**
     * Stops tracking an event identified by a unique identifier.
     *
     * @param identifier The identifier of the event to stop tracking.
     * @return TrackingStrategy for method chaining.
     */
    fun stopEvent(identifier: String): TrackingStrategy {
        // There is no existence check here; how an unknown identifier is handled is left to the
        // pool.
        eventPool.stopEvent(identifier)

        return this
    }

    /**
     * Records the event identified by a unique identifier and removes it from the event pool.
     *
     * @param identifier The identifier of the event to be recorded.
     * @return TrackingStrategy for method chaining.
     * @see record
     * @see BaseEvent
     */
    fun recordEvent(identifier: String): TrackingStrategy {
        // An unknown identifier is ignored silently; nothing is thrown.
        eventPool.getEvent(identifier)?.let {
            if (isValidEvent(it)) {
                // The event is recorded before removal, so if record throws, it stays in the pool.
                record(it)
                eventPool.removeEvent(it.identifier)
            } else {
                throw IllegalArgumentException("Invalid event. Make sure event has identifier, type and name")
            }
        }

        return this
    }

    /**
     * Clears all events from the event pool.
     *
     * @return TrackingStrategy for method chaining.
     */
    fun clearEvents(): TrackingStrategy {
        eventPool.clearEvents()

        return this
    }

    /**
     * Resets an event identified by a unique identifier.
     *
     * @param identifier The identifier of the event to be reset.
     * @return TrackingStrategy for method chaining.
     * @see BaseEvent
     */
    fun resetEvent(identifier: String): TrackingStrategy {
        eventPool.getEvent(identifier)?.let {
            // Flushes the event but leaves it in the pool.
            it.flush()
        }

        return this
    }

    /**
     * Gets the size of the event pool.
     *
     * @return The size of the event pool.
     */
    fun size(): Int {
        return eventPool.size()
    }

    /**
     * Checks if an event is valid for initialization.
     *
     * @param event The BaseEvent to be checked.
     * @return True if the event is valid, false otherwise.
     * @see BaseEvent
     */
    fun isValidEvent(event: BaseEvent<*>): Boolean {
        // Any event already in the pool passes, even if its own isValidEvent check would fail.
        if (eventPool.hasEvent(event.identifier)) {
            return true
        }

        return event.isValidEvent()
    }

    /**
     * Checks if an event exists in the event pool based on its identifier.
     *
     * @param identifier The identifier of the event to be checked.
     * @return True if the event exists, false otherwise.
     * @see BaseEvent
     */
    fun doesEventExist(identifier: String): Boolean = eventPool.hasEvent(identifier)

    /**
     * Removes an event from the event pool based on its identifier.
     *
     * @param identifier The identifier of the event to be removed.
     * @see BaseEvent
     */
    fun removeEvent(identifier: String) {
        eventPool.removeEvent(identifier)
    }

    /**
     * Checks if an event is currently running based on its identifier.
     *
     * @param identifier The identifier of the event to be checked.
     * @return True if the event is currently running, false otherwise.
     * @see BaseEvent
     */
    fun isEventRunning(identifier: String): Boolean {
        // Reports false when no event is registered for the identifier.
        var isRunning = false
        eventPool.getEvent(identifier)?.let {
            isRunning = it.hasBeenRun()
        } ?: println("No event registered")

        return isRunning
    }

    /**
     * Retrieves an attribute value from an event in the event pool.
     *
     * @param identifier The identifier of the event.
     * @param key The key of the attribute.
     * @return The value of the attribute, or null if not found.
     * @see BaseEvent
     */
    fun getAttribute(identifier: String, key: String): Any? {
        return eventPool.getEvent(identifier)?.getAttribute(key)
    }

    /**
     * No-op by default; subclasses such as InstanaStrategy send events to their backend.
     */
    override fun record(event: BaseEvent<*>) {
    }

    override fun setCredential(credentials: TrackerCredentials) {
    }

    companion object {
        /**
         * Held in the companion object, so every strategy instance and subclass shares one pool,
         * created on first use.
         */
        private val eventPool by lazy { EventPool() }
    }
}
