package com.galteren.android.core.lib.exceptions.network

/**
 * A [NetworkException] that indicates that server is unavailable
 */
class ServerUnavailableException(statusCode: Int, errorMessage: String?, error: Throwable)
  : NetworkException(statusCode, errorMessage, error)
