/*
 * Immutable bundle of account, user, partner and app build details, all defaulting to zero or
 * empty.
 */
package com.galteren.android.monitoring.data

data class TrackerCredentials(
    val accountId: Long = 0,
    val email: String = "",
    val userName: String = "",
    val partnerId: Long = 0,
    val appVersion: String = "",
    val appBuildDate: String = ""
)
