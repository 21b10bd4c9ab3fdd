package com.galteren.android.eventsystem

/**
 * The hash overload expects eventName.hashCode(), which is what the String overload sends.
 */
interface EventSystem {
    /**
     * Raise event
     * @param eventName
     * @param eventData Objects to be passed to Event Subscriber
     */
    fun onEvent(eventName: String, eventData: EventData? = null)

    /**
     * Raise event
     * @param hash Hash code of the event name
     * @param eventData Objects to be passed to Event Subscriber
     */
    fun onEvent(hash: Int, eventData: EventData? = null)

    /**
     * @param eventList Event list that EventSubscriber want to subscribe
     * @param eventSubscriber EventSubscriber
     */
    fun subscribe(eventList: List<Int>, eventSubscriber: EventSubscriber)
    /**
     * Pass the same hashes that were given to subscribe. Hashes that have no subscription are
     * ignored.
     */
    fun unsubscribe(eventList: List<Int>, eventSubscriber: EventSubscriber)
}
