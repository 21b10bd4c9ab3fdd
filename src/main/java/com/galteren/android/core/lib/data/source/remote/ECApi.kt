/*
 * Points the scribejava OAuth 1.0a flow at the bridge service: the request token, access token and
 * user authorization addresses are each the base URL plus a fixed path.
 */
package com.galteren.android.core.lib.data.source.remote

import com.github.scribejava.core.builder.api.DefaultApi10a

/**
 * OAuth 1.0a token endpoints of the bridge service, read from its base URL on every call.
 */
object ECApi : DefaultApi10a() {
    override fun getRequestTokenEndpoint(): String = BridgeService.baseURL() + UrlPaths.OAUTH_REQUEST_TOKEN

    override fun getAccessTokenEndpoint(): String = BridgeService.baseURL() + UrlPaths.OAUTH_ACCESS_TOKEN

    override fun getAuthorizationBaseUrl(): String = BridgeService.baseURL() + UrlPaths.IDENTITY_AUTHORIZE
}
