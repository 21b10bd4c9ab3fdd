/*
 * Keeps a clock offset between this device and a server. Assigning serverTime parses it and stores
 * its difference from the local clock, and getEventTime and getAdjustedDate add that offset to the
 * current time. The state lives in a process-wide singleton. Until serverTime is set to a
 * non-empty value that parses, the offset stays zero and isTimeCalibrated stays false.
 */
package com.galteren.android.progress.event.lib.domain.event.util

import com.galteren.android.core.lib.utils.toECFormatString
import com.galteren.android.core.lib.utils.toDate

import java.util.Date
import kotlin.math.abs

object ProgressEventUtil {

    private var timeDifferenceInMs: Long = 0L
    var serverTime: String = ""
        set(value) {
            field = value
            // Each assignment recomputes the offset, and an empty value leaves the previous offset
            // in place.
            computeTimeDifference()
        }

    var isTimeCalibrated = false

    private fun computeTimeDifference() {
        try {
            if (serverTime.isNotEmpty()) {

                // The local time goes through the same pattern as the server string, so both dates
                // have the same precision before they are subtracted.
                val nowStr = Date().time.toDate(
                    "EEE, d MMM yyyy HH:mm:ss z"
                )
                val now = nowStr.toDate("EEE, d MMM yyyy HH:mm:ss z")
                val serverDate = serverTime.toDate("EEE, d MMM yyyy HH:mm:ss z")
                val difference = serverDate.time - now.time
                // Differences of up to 5 seconds are ignored
                timeDifferenceInMs = if (abs(difference) > 5000) difference else 0
                isTimeCalibrated = true
                println(
                    "ServerTime $serverTime\nserverDate: $serverDate\n" +
                        "nowStr: $nowStr\nnow: $now\nTime Difference: $timeDifferenceInMs\n"
                )
                println("Sample Event Time: ${getEventTime()}")
            }
        } catch (e: Exception) {
            // A parse failure is only printed, and the offset and isTimeCalibrated keep their
            // previous values.
            e.printStackTrace()
        }
    }

    /**
     * @return the event time, adjusted by comparing the phone clock with the server time
     */
    fun getEventTime(): String {
        return getAdjustedDate().toECFormatString()
    }

    fun getAdjustedDate(): Date {
        // Example: an offset of 7000 with a local time of 1,000,000 ms gives 1,007,000 ms.
        val millis = Date().time + timeDifferenceInMs

        return Date(millis)
    }
}
