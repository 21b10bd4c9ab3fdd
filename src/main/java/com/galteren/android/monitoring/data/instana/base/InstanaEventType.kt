/*
 * Single-value enum with MOBILE_EVENT as the only Instana event type.
 */
package com.galteren.android.monitoring.data.instana.base

enum class InstanaEventType {
    MOBILE_EVENT
}
