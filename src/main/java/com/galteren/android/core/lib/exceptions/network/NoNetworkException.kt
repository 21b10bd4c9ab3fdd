package com.galteren.android.core.lib.exceptions.network

/**
 * A [NetworkException] that indicates that there is no network connection
 */
class NoNetworkException(error: Throwable) : NetworkException(error)
