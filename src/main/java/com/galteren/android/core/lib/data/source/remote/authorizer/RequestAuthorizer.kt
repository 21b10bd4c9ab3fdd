/*
 * OkHttp requests are immutable, so callers must send the returned request.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer

import okhttp3.Request

/**
 * Adds the credentials of the signed-in login to an outgoing request.
 */
interface RequestAuthorizer {
    fun authorize(request: Request): Request
}
