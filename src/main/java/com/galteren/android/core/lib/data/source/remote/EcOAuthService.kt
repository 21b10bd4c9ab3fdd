/*
 * Builds a ScribeJava OAuth 1.0a service once, at construction, from the consumer key and secret
 * in AccessSession.galteRenConfig and the ECApi definition, then exposes the two token steps.
 * Callers first get a request token, then exchange that same token and its verifier for an access
 * token. Both calls block and pass ScribeJava's checked exceptions through.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.exceptions.ApplicationException
import com.galteren.android.core.lib.session.access.AccessSession
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.model.OAuth1AccessToken
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.oauth.OAuth10aService
import java.io.IOException
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles all calls to the OAuth service.
 */
@Singleton
class EcOAuthService @Inject constructor() {

    /**
     * Assigned only in init, and construction throws otherwise, so it is always set once an
     * instance exists.
     */
    private lateinit var service: OAuth10aService

    init {
        // AccessSession.galteRenConfig must be set before the first injection. Otherwise
        // construction fails with ApplicationException.
        val galteRenConfig = AccessSession.galteRenConfig
        if (galteRenConfig != null) {
            service = ServiceBuilder(galteRenConfig.consumerKey)
                    .apiSecret(galteRenConfig.consumerSecret)
                    .build(ECApi)

        } else {
            throw ApplicationException(RuntimeException("GalteRen Config not set!"))
        }
    }

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    fun getRequestToken(): OAuth1RequestToken = service.requestToken

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    fun getAccessToken(token: OAuth1RequestToken, verifier: String): OAuth1AccessToken = service.getAccessToken(token, verifier)
}
