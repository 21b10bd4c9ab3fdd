/*
 * Forwards monitoring events to the Instana SDK. setCredential keeps the credentials and puts user
 * details plus partner, version and build attributes on the instance from EventTracker. record
 * turns an InstanaEvent into a CustomEvent, using loadTime as its duration and every other
 * attribute as string metadata, then reports it.
 */
package com.galteren.android.monitoring.strategy

import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.instana.android.CustomEvent
import com.instana.android.Instana

class InstanaStrategy : TrackingStrategy() {

    private var credentials: TrackerCredentials? = null

    override fun setCredential(credentials: TrackerCredentials) {
        this.credentials = credentials

        println("Instana credentials: $credentials")

        // add user details
        EventTracker.getInstanaInstance().setUserDetail(
            credentials.accountId,
            credentials.email,
            credentials.userName
        )

        // add user properties and attributes
        EventTracker.getInstanaInstance().setAttribute(ATTR_PARTNER_ID, credentials.partnerId.toString())
        EventTracker.getInstanaInstance().setAttribute(ATTR_APP_VERSION, credentials.appVersion)
        EventTracker.getInstanaInstance().setAttribute(ATTR_APP_BUILD, credentials.appBuildDate)
    }

    override fun record(event: BaseEvent<*>) {
        // An event that is not an InstanaEvent makes this cast throw ClassCastException.
        val instanaEvent = event as InstanaEvent<*>
        val name = instanaEvent.getName().toString()
        // A mutable copy lets loadTime be removed below without changing the map that was
        // returned.
        val attrs = instanaEvent.getNormalizedAttributes().toMutableMap()

        val customEvent = CustomEvent(name)
        var loadTime: Long = 0

        // Example: attributes {loadTime=1200L, errorCode="E1"} give duration 1200 and meta
        // {errorCode="E1"}. Without loadTime, no duration is set and the log shows 0.
        if (attrs.containsKey(ATTR_LOAD_TIME)) {
            // Must be stored as a Long, since an Int value makes this cast fail.
            loadTime = attrs[ATTR_LOAD_TIME] as Long
            customEvent.duration = loadTime
            attrs.remove(ATTR_LOAD_TIME)
        }

        // Because loadTime was already removed, it never appears in meta.
        val meta = attrs.mapValues {
            it.value.toString()
        }

        customEvent.meta = meta

        Instana.reportEvent(customEvent)

        println("event => name: $name, duration: $loadTime")
    }

    companion object {
        private const val TAG = "InstanaStrategy"

        private const val ATTR_LOAD_TIME = "loadTime"

        private const val ATTR_PARTNER_ID = "partnerId"
        private const val ATTR_APP_VERSION = "applicationVersion"
        private const val ATTR_APP_BUILD = "applicationBuild"
    }
}
