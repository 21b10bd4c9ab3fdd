package com.galteren.android.monitoring.strategy

import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials

/**
 * Contract each tracker backend implements: accept credentials, then send recorded events to its
 * tracker.
 */
interface TrackerSync {

    /**
     * set credential of the tracker
     *
     * @param credentials TrackerCredentials
     */
    fun setCredential(credentials: TrackerCredentials)

    /**
     * record the event called and log it to tracker
     *
     * @param event
     */
    fun record(event: BaseEvent<*>)
}
