/*
 * Groups network type labels; UNKNOWN, with the value unknown, is the only one.
 */
package com.galteren.android.monitoring.utils

object NetworkUtils {
    enum class NetworkType(val value: String) {
        UNKNOWN("unknown")
    }
}
