/*
 * Measures wall-clock milliseconds since the last start() call and logs them with a label.
 */
package com.galteren.android.core.lib.data

import android.util.Log

/**
 *  Time logging util
 */
object TimeLoggingUtil {

    /**
     * One shared value, so overlapping measurements overwrite each other.
     */
    private var startTime = 0L

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun log(label: String) {
        Log.d("TimeLogging", "label: $label, load time: ${System.currentTimeMillis()-startTime}")
    }

}
