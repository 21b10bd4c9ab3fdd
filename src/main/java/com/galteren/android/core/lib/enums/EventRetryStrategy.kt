/*
 * Retry policies, each pairing an id with its maximum retry count.
 */
package com.galteren.android.core.lib.enums

enum class EventRetryStrategy(val id: Int, val maxRetry: Int) {
    NONE(0, 0),
    PER_FLUSH(1, 3),
    PER_SESSION(2, 2)
}
