/*
 * Each add method sets one header and returns the builder for chaining. The stores in this package
 * pass the built map as their request headers.
 */
package com.galteren.android.core.lib.data.source.remote.utils

import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer

/**
 * Collects the headers of one request; build() hands out a new map each time.
 */
class RequestHeaderBuilder {

    /**
     * Keyed by header name; since this is a HashMap, the built map has no fixed header order.
     */
    private val headers = HashMap<String, String>()

    /**
     * All the Accept variants write one key, so the last call wins: addAcceptV1().addAcceptV2()
     * sends version=2. The content type methods overwrite each other in the same way.
     */
    fun addAcceptV1() = apply { headers[ACCEPT] = "application/json; version=1" }

    fun addAcceptV2() = apply { headers[ACCEPT] = "application/json; version=2" }

    fun addAcceptV4() = apply { headers[ACCEPT] = "application/json; version=4" }

    fun addContentTypeJson() = apply { headers[CONTENT_TYPE] = "application/json" }

    fun addContentTypeV1() = apply { headers[CONTENT_TYPE] = "application/json; version=1" }

    fun addContentTypeFormUrlEncoded() = apply { headers[CONTENT_TYPE] = "application/x-www-form-urlencoded" }

    fun addCacheControlNoCache() = apply { headers[CACHE_CONTROL] = "no-cache" }

    /**
     * The value is given a "JWT " prefix here, so callers pass the bare token.
     */
    fun addAuthorizeRequest(jwt: String) = apply { headers[JwtAuthorizer.AUTH_HEADER] = "JWT $jwt" }

    fun build(): HashMap<String, String> = HashMap(headers)

    companion object {
        private const val ACCEPT = "Accept"
        private const val CONTENT_TYPE = "Content-Type"
        private const val CACHE_CONTROL = "Cache-Control"
    }
}
