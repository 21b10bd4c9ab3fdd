/*
 * Authorizes OkHttp requests by adding a copy of the stored token as a JWT Authorization header.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer

import okhttp3.Request

class JwtAuthorizer(val jwtToken: String) : RequestAuthorizer {
    /**
     * addHeader appends, so an Authorization header already present stays as well.
     */
    override fun authorize(request: Request): Request =
            request.newBuilder()
                    .addHeader(AUTH_HEADER, "JWT $jwtToken")
                    .build()

    companion object {
        const val AUTH_HEADER = "Authorization"
    }
}
