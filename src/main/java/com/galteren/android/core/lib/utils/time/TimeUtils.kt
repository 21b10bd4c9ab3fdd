/*
 * Formats milliseconds as minutes and two-digit seconds without wrapping hours, e.g. 3,725,000 ms
 * gives "62:05"; elapsedDays tells whether at least the given days have passed since a wall-clock
 * time.
 */
package com.galteren.android.core.lib.utils.time

import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtils {
    fun getSecondsInString(millis: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}

fun elapsedDays(sinceMillis: Long, days: Long): Boolean =
    System.currentTimeMillis() - sinceMillis >= TimeUnit.DAYS.toMillis(days)
