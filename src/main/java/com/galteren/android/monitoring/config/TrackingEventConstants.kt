/*
 * Holds shared event identifier strings; the push notification one is the only one so far.
 */
package com.galteren.android.monitoring.config

object TrackingEventConstants {
    const val PUSH_NOTIFICATION = "PushNotification"
}
