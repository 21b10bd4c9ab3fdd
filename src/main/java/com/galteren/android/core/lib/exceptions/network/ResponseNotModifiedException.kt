package com.galteren.android.core.lib.exceptions.network

/**
 * A [NetworkException] that indicates that the response has not been modified
 */
class ResponseNotModifiedException(error: Throwable) : NetworkException(error)
