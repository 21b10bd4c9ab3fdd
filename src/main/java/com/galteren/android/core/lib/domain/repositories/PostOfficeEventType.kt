/*
 * Maps post office event states to fixed integer ids. The ids are not contiguous, so use id, never
 * ordinal.
 */
package com.galteren.android.core.lib.domain.repositories

enum class PostOfficeEventType(val id: Int) {
    RECEIVED(14),
    OPENED(15),
    IGNORED(16),
    FAILED(19)
}
