// Stand-in for the sign-in service and a partner's token issuer: it checks only the email and password of
// the users in users.json, issues partner JWTs and OAuth 1 tokens for them, and checks no signature.
package com.galteren.android.stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class SignIn(private val s: BackendServer) {
    private val random = SecureRandom()
    private val key = ByteArray(32).also { random.nextBytes(it) }
    private val tokens = HashMap<String, Long>()
    private val verifiers = HashMap<String, Long>()
    private val requestTokens = HashSet<String>()

    private fun token() = BigInteger(96, random).toString(16)

    /** The account named by the request's JWT (its accessToken claim) or OAuth 1 access token; null if none or unknown. */
    fun accountOf(req: RecordedRequest): Long? {
        val auth = req.getHeader("Authorization") ?: return null
        val token = when {
            auth.startsWith("JWT ") -> claims(auth.removePrefix("JWT ").trim())?.str("accessToken")
            auth.startsWith("OAuth ") -> oauthParam(auth, "oauth_token")
            else -> null
        }
        return tokens[token]
    }

    private fun oauthParam(header: String, name: String) = Regex("$name=\"([^\"]*)\"").find(header)?.groupValues?.get(1)

    private fun claims(jwt: String): JsonObject? = runCatching {
        val payload = jwt.split(".")[1].replace('+', '-').replace('/', '_').trimEnd('=')
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject
    }.getOrNull()

    private fun find(email: String?) = s.content.users.values.firstOrNull { !email.isNullOrBlank() && it.account.str("email").equals(email, ignoreCase = true) }

    fun partnerJwt(email: String, password: String): String? = find(email)?.takeIf { it.password == password }?.let { jwt(it.id) }

    /** An HS256 JWT whose payload carries accountID and accessToken; its payload uses no '-' or '_', as the app decodes it as plain Base64. */
    private fun jwt(accountId: Long): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        while (true) {
            val access = token()
            val payload = enc.encodeToString(obj("accountID" to accountId, "accessToken" to access, "iat" to System.currentTimeMillis() / 1000).toString().toByteArray())
            if ('-' in payload || '_' in payload) continue
            tokens[access] = accountId
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
            return "$header.$payload." + enc.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
        }
    }

    fun login(c: Call): MockResponse {
        val email = c.p("email")
        val qr = c.p("qrToken")
        val user = when {
            email != null -> find(email)?.takeIf { it.password == c.p("password") } ?: throw Refused(400, "IDENTITY_EMAILPASSWORDINCORRECT")
            qr != null -> s.content.users.values.firstOrNull { it.extra.str("qrToken") == qr } ?: throw Refused(400, "IDENTITY_IDENTITYNOTFOUND")
            else -> c.p("identity")?.let { id -> s.content.users.values.firstOrNull { it.identityId == id && it.password == null } }
                ?: return ok(loginResponse(newUser(c, null), true))
        }
        return ok(loginResponse(user, false))
    }

    fun register(c: Call): MockResponse {
        if (find(c.p("email")) != null) throw Refused(405, "IDENTITY_EMAILEXISTS", "Account with Email already exists")
        return ok(loginResponse(newUser(c, c.p("password") ?: ""), true))
    }

    /** A new account from the request's fields; without a password it is an anonymous one. */
    private fun newUser(c: Call, password: String?): User {
        val id = (s.content.users.keys.maxOrNull() ?: 1000L) + 1
        val partner = c.p("partnerId")?.toLongOrNull() ?: 2L
        val account = obj("accountID" to id, "name" to (c.p("name") ?: ""), "email" to (c.p("email") ?: ""),
            "siteLanguage" to (c.p("siteLanguage") ?: "en"), "nativeLanguage" to (c.p("nativeLanguage") ?: "en"),
            "timezone" to (c.p("timezone") ?: "UTC"), "geolocatorCountry" to (c.p("country") ?: c.p("countryCode") ?: ""),
            "difficultyLevel" to 1, "roleTypeIDs" to (c.p("roleTypeIds")?.split(",")?.mapNotNull { it.trim().toLongOrNull() } ?: listOf(1L)),
            "partnerIDs" to listOf(partner), "primaryPartnerID" to partner, "isStudent" to true, "isTeacher" to (c.p("isTeacher") == "true"),
            "dateAdded" to isoDate(System.currentTimeMillis()), "accountLinkCode" to "L$id", "studentClassIDs" to emptyList<Long>())
        val extra = obj("features" to s.content.catalog.arr("newAccountFeatures"))
        return User(account, password, c.p("identity") ?: "identity-$id", extra).also { s.content.users[id] = it }
    }

    /** The login answer; its verifier is exchanged once for an OAuth access token. */
    fun loginResponse(u: User, isNew: Boolean): JsonObject {
        val verifier = token()
        verifiers[verifier] = u.id
        return obj("account" to u.account, "features" to u.features, "identityId" to u.identityId, "verifier" to verifier,
            "authenticationId" to "authentication-${u.id}", "isNewRegistration" to isNew, "partnerId" to u.account.long("primaryPartnerID"))
    }

    fun requestToken(): MockResponse {
        val t = token()
        requestTokens.add(t)
        return form("oauth_token=$t&oauth_token_secret=${token()}&oauth_callback_confirmed=true")
    }

    fun accessToken(c: Call): MockResponse {
        val auth = c.req.getHeader("Authorization") ?: ""
        if (!requestTokens.remove(oauthParam(auth, "oauth_token") ?: c.p("oauth_token"))) throw Refused(401, "INVALID_TOKEN")
        val account = verifiers.remove(oauthParam(auth, "oauth_verifier") ?: c.p("oauth_verifier")) ?: throw Refused(401, "INVALID_TOKEN")
        val t = token()
        tokens[t] = account
        return form("oauth_token=$t&oauth_token_secret=${token()}")
    }

    fun resetPassword(c: Call): MockResponse = find(c.p("email"))?.let { ok() } ?: throw Refused(400, "IDENTITY_IDENTITYNOTFOUND")

    private fun form(body: String) = MockResponse().setHeader("Content-Type", "application/x-www-form-urlencoded").setBody(body)
}
