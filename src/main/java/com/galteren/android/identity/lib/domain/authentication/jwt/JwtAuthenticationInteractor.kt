/*
 * Exchanges a partner-issued JWT for an active login. It reads the access token and account id
 * from the incoming token's payload, then signs a new HS256 token with the Base64-decoded consumer
 * secret. It stores that token on the account as active and then refreshes the active login. All
 * of this runs inside the returned Observable, so nothing happens until subscription, and parse or
 * signing errors arrive as onError.
 */
package com.galteren.android.identity.lib.domain.authentication.jwt

import android.util.Base64

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import io.reactivex.Completable
import io.reactivex.Observable

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import javax.inject.Inject

import org.json.JSONObject

class JwtAuthenticationInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository
) : JwtAuthenticationUseCase {

    companion object {
        private const val JWT_CONSUMER_KEY_CLAIM_KEY = "consumerKey"
        private const val JWT_ACCESS_TOKEN_CLAIM_KEY = "accessToken"
    }

    override fun authenticate(
        partnerId: Int,
        consumerKey: String,
        consumerSecret: String,
        jwt: String
    ): Observable<LoginEntity> {

        return Observable.fromCallable {

            // Builds a new jwt carrying the access token of the incoming jwt and the consumer key,
            // signed with the decoded consumer secret.
            val tempAccessToken = parseAccessTokenFromJwtPayload(jwt)
            val jwtAccountId = parseAccountIdFromJwtPayload(jwt)

            // Keys.hmacShaKeyFor rejects keys shorter than 256 bits, so the decoded secret must be
            // at least 32 bytes or this throws.
            val decodedConsumerSecret = Base64.decode(consumerSecret.toByteArray(), Base64.DEFAULT)
            val signingKey = Keys.hmacShaKeyFor(decodedConsumerSecret)
            val newJwt = Jwts.builder()
                .claim(JWT_ACCESS_TOKEN_CLAIM_KEY, tempAccessToken)
                .claim(JWT_CONSUMER_KEY_CLAIM_KEY, consumerKey)
                .signWith(signingKey, SignatureAlgorithm.HS256)
                .compact()

            // The map carries both values into the next operator, and the casts below depend on
            // these exact keys and types.
            mapOf("newJwt" to newJwt, "accountId" to jwtAccountId)
        }.flatMapCompletable {
            // andThen subscribes to the login refresh only after this setup completes, and the
            // refresh's emissions become the result.
            accountRepository.setupAccountAsActiveWithJwt(it["accountId"] as Long, it["newJwt"] as String)
        }.andThen(
            loginRepository.refreshActiveLogin()
        )
    }

    override fun deactivateLogin(): Completable {
        return loginRepository.deactivateAllActiveLogin()

    }

    private fun parseAccountIdFromJwtPayload(jwt: String): Long {
        val splitToken = jwt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // For example, "a.b.c" splits into [a, b, c] and index 1 picks b, the payload; a token
        // with no dot throws an index error instead of reaching the fallback.
        val payFormat = splitToken[1]
        try {
            val payloadString: String = Base64.decode(payFormat.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                .toString(Charsets.UTF_8);
            // The key is matched exactly, so a payload field named "accountId" would not be found.
            return JSONObject(payloadString).getLong("accountID");
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace();
        }
        // A payload that is not JSON or has no "accountID" throws; 0 is returned only after an encoding error.
        return 0;
    }

    private fun parseAccessTokenFromJwtPayload(jwt: String): String? {
        val splitToken = jwt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val payFormat = splitToken[1]
        try {
            val charset = Charset.forName("UTF-8")
            val payloadString = Base64.decode(payFormat.toByteArray(charset), Base64.DEFAULT)
                .toString(Charset.forName("UTF-8"))
            // Reads the same name as JWT_ACCESS_TOKEN_CLAIM_KEY, so the new token carries the
            // value under an identical claim.
            return JSONObject(payloadString).getString("accessToken")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // A payload that is not JSON or has no "accessToken" throws; null is returned only after an encoding error.
        return null
    }
}
