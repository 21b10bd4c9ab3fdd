package com.galteren.android.core.lib.exceptions.network

/**
 * [NetworkException] that indicates an unauthorized request.
 */
class UnauthorizedException(statusCode: Int, errorMessage: String?, error: Throwable)
  : NetworkException(statusCode, errorMessage, error)
