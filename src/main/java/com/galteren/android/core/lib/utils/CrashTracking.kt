/*
 * Tags Crashlytics reports with the current screen name and logs it, but only when tracking is
 * enabled and the name is non-empty.
 */
package com.galteren.android.core.lib.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object CrashTracking {

    var isTrackingEnabled: Boolean = false

    fun setScreen(screenName: String) {
        if (!isTrackingEnabled) return

        if (screenName.isNotEmpty()) {
            Timber.d("Crash Screen Name: $screenName")
            FirebaseCrashlytics.getInstance().setCustomKey("screen_name", screenName)
        }
    }
}
