/*
 * Declares queueing of string event payloads and a separate call to flush them.
 */
package com.galteren.android.bridge.progressevent

interface ProgressEventUseCase {
    fun queueEvent(payload: String)
    fun flushEvents()
}
