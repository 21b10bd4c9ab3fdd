/*
 * Metric names whose toString gives the display form, so LOAD prints as Load.
 */
package com.galteren.android.monitoring.data.instana.base

enum class InstanaEventMetricName(private val value: String) {
    LOAD("Load"),
    START("Start"),
    STATE("State");

    override fun toString(): String {
        return value
    }
}
