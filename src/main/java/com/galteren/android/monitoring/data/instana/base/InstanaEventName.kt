package com.galteren.android.monitoring.data.instana.base

/**
 * These are the names of the event to compartmentalize the tracking
 */
enum class InstanaEventName(private val value: String) {
    QUALITY("Quality"),
    PERFORMANCE("Performance"),
    SESSION("Session"),
    PERMISSION("Permission");

    /**
     * isValidEvent checks this value, so it must stay non-empty.
     */
    override fun toString(): String {
        return value
    }
}
