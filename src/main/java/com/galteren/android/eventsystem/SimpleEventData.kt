/*
 * Event data in a mutable map; setData overwrites a key and returns this for chaining.
 */
package com.galteren.android.eventsystem

class SimpleEventData(override val context: String = "") : EventData {
    override val data = mutableMapOf<String, Any?>()

    fun setData(key: String, value: Any?): SimpleEventData {
        data[key] = value
        return this
    }
}
