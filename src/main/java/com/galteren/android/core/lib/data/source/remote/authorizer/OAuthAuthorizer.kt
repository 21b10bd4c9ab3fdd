/*
 * Signs OkHttp requests with OAuth 1.0 through signpost, pairing the app-wide consumer key and
 * secret from AccessSession with this object's access token and secret.
 * AccessSession.galteRenConfig must be set before authorize runs, or the call throws
 * ApplicationException.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer

import com.galteren.android.core.lib.exceptions.ApplicationException
import com.galteren.android.core.lib.session.access.AccessSession
import oauth.signpost.exception.OAuthCommunicationException
import oauth.signpost.exception.OAuthExpectationFailedException
import oauth.signpost.exception.OAuthMessageSignerException
import okhttp3.Request
import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer

class OAuthAuthorizer(
        val accessToken: String,
        private val accessSecret: String
) : RequestAuthorizer {
    @Throws(
            OAuthCommunicationException::class,
            OAuthExpectationFailedException::class,
            OAuthMessageSignerException::class
    )
    override fun authorize(request: Request): Request {
        val config = AccessSession.galteRenConfig
        if (config != null) {
            // A fresh consumer is built on each call, so every request is signed with the config
            // current at that moment.
            val oAuthConsumer = OkHttpOAuthConsumer(config.consumerKey, config.consumerSecret)
            oAuthConsumer.setTokenWithSecret(accessToken, accessSecret)
            // sign returns a signpost wrapper, and unwrap yields the signed OkHttp Request.
            return oAuthConsumer.sign(request).unwrap() as Request
        } else {
            throw ApplicationException(RuntimeException("Failed to sign request! Config is not set!"))
        }

    }
}
