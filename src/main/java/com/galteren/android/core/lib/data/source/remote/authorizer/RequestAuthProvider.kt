/*
 * Keeps one shared request signer; as a singleton, every holder sees the same authorizer, and
 * setting null stops signing for all of them.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RequestAuthProvider @Inject constructor() : AuthProvider {

    private var authorizer: RequestAuthorizer? = null

    val requestAuthorizer: RequestAuthorizer?
        get() = authorizer

    val isRequestAuthorizerSet: Boolean
        /**
         * The JVM name keeps this getter from clashing with the interface's
         * isRequestAuthorizerSet() method below.
         */
        @JvmName("requestAuthorizerSet") get() = authorizer != null

    override fun setRequestAuthorizer(requestAuthorizer: RequestAuthorizer?) {
        authorizer = requestAuthorizer
    }

    override fun isRequestAuthorizerSet() = isRequestAuthorizerSet
}
