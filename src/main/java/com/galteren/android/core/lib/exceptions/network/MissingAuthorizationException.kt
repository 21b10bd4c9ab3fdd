package com.galteren.android.core.lib.exceptions.network

/**
 * [NetworkException] that indicates that the authorization header is missing for a request that
 * requires authorization
 */
class MissingAuthorizationException(error: Throwable) : NetworkException(error)
