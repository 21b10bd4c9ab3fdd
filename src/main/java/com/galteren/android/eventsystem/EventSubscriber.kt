/*
 * Callback that receives an event by its hash with optional data.
 */
package com.galteren.android.eventsystem

interface EventSubscriber {
    fun onEvent(hash: Int, eventData: EventData?)
}
