/*
 * Single-value enum naming INSTANA as the only type an event can report.
 */
package com.galteren.android.monitoring.config

enum class EventType {
    INSTANA
}
