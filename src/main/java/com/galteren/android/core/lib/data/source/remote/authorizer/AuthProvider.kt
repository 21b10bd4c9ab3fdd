/*
 * Lets callers install or clear the request signer and ask whether one is installed.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer

/**
 * Holds the authorizer every request is signed with; null sends requests unsigned.
 */
interface AuthProvider {
    fun setRequestAuthorizer(requestAuthorizer: RequestAuthorizer?)
    fun isRequestAuthorizerSet(): Boolean
}
