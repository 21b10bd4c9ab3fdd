package com.galteren.android.core.lib.exceptions.network

/**
 * [RuntimeException] that indicates that a response has no data, yet it should have data.
 */
class EmptyResponseException : RuntimeException()
