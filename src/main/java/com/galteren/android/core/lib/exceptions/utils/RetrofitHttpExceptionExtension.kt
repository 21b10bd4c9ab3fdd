/*
 * Converts a Retrofit HttpException into a NetworkException subtype by matching the server's error
 * body, or failing that the HTTP status code, against the NetworkException.Code enum.
 * toNetworkException reads the error body once, chooses a JSON-object or JSON-array helper by the
 * body's shape, and falls back to Code.matchCode on the status when the body is empty or yields no
 * match. A found Code is handed to localized, which picks the concrete exception class; with no
 * match, a plain NetworkException carrying the status, body text and original exception is
 * returned. Parse failures inside the helpers are printed and treated as no match, so this
 * function returns rather than throwing for a body that cannot be parsed.
 */
package com.galteren.android.core.lib.exceptions.utils

import com.galteren.android.core.lib.exceptions.network.AccountExistException
import com.galteren.android.core.lib.exceptions.network.AuthenticationException
import com.galteren.android.core.lib.exceptions.network.InternalServerError
import com.galteren.android.core.lib.exceptions.network.MissingAuthorizationException
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.NetworkException.Code
import com.galteren.android.core.lib.exceptions.network.ProgressEventException
import com.galteren.android.core.lib.exceptions.network.ResponseNotModifiedException
import com.galteren.android.core.lib.exceptions.network.ServerUnavailableException
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.galteren.android.core.lib.utils.string.isJsonArray
import com.galteren.android.core.lib.utils.string.isJsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException

/**
 * Return network exception based on the server error body, falling back to the status code
 */
fun HttpException.toNetworkException(): NetworkException {
    // Returns a Code for a JSON-object body, or null when nothing matches or parsing fails.
    fun getNetworkExceptionCodeFromJsonObject(serverErrorResponse: String): Code? {
        try {
            val serverJsonErrorResponse = JsonParser().parse(serverErrorResponse).asJsonObject
            val errorMsg: String?
            errorMsg = if (serverJsonErrorResponse.has(SERVER_RESPONSE_LOG)) {
                serverJsonErrorResponse.get(SERVER_RESPONSE_LOG).asString
            } else {
                serverJsonErrorResponse.toString()
            }

            var code: Code?

            code = null

            // keyError stays null when the object has no "key" field; it is still passed to
            // matchError.
            val keyError = if (serverJsonErrorResponse.has(SERVER_RESPONSE_KEY)) {
                serverJsonErrorResponse.get(SERVER_RESPONSE_KEY).asString
            } else {
                null
            }

            // Codes are tried in enum declaration order and the first match wins, so constant
            // order decides ties.
            for (value in Code.values()) {
                if (value.matchError(keyError)) {
                    code = value
                    break
                }
            }

            // A match on the log message takes precedence over the key match
            if(errorMsg != null) {
                // A failure while matching the message is printed and ignored, leaving any code
                // found from the key in place.
                try {
                    for (value in Code.values()) {
                        if (value.matchError(errorMsg)) {
                            code = value
                            break
                        }
                    }
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
            }

            return code
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
        return null
    }

    // For an array body, each Code is matched against the array's serialized text as a whole, not
    // element by element.
    fun getNetworkExceptionCodeFromJsonArray(serverErrorResponse: String): Code? {
        try {
            val serverJsonArrayErrorResponse = JsonParser().parse(serverErrorResponse).asJsonArray

            for (value in Code.values()) {
                if (value.matchError(serverJsonArrayErrorResponse.toString())) return value
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
        return null
    }

    val response = response()

    // OkHttp's ResponseBody.string() consumes the body, so it is read once here and the text is
    // reused for both matching and the exception message.
    val serverErrorResponse = response?.errorBody()?.string()
    val retrofitCode = code()

    // The default result, returned only when no Code matches the body or the status.
    val networkException = NetworkException(retrofitCode, serverErrorResponse, this)
    // The body takes precedence over the status: for an empty or null body, or a body that is
    // neither JSON object nor array, the result comes straight from matchCode on the HTTP status,
    // e.g. a 503 with an empty body is decided purely by which Code accepts 503.
    val code = (if (serverErrorResponse != null && serverErrorResponse.isNotEmpty()) {
        when {
            serverErrorResponse.isJsonObject() -> getNetworkExceptionCodeFromJsonObject(serverErrorResponse)
            serverErrorResponse.isJsonArray() -> getNetworkExceptionCodeFromJsonArray(serverErrorResponse)
            else -> null
        }
    } else null) ?: Code.values().find { it.matchCode(retrofitCode) }

    if (code != null) {
        // localized receives the original HTTP status, not the enum's own code, except where a
        // branch chooses otherwise.
        return localized(retrofitCode, code, serverErrorResponse, this)
    }
    return networkException
}

/**
 * Ability to localize major server errors
 */
private fun localized(code: Int, value: Code, errorMsg: String?, httpException: HttpException): NetworkException =
        when (value) {
            // The when covers every Code constant as an expression, so adding a constant to Code
            // requires a branch here before this compiles.
            Code.INVALID_ACCESS_TOKEN -> UnauthorizedException(code, errorMsg, httpException)
            Code.NO_TOKEN -> UnauthorizedException(code, errorMsg, httpException)
            Code.INVALID_ACCESS -> UnauthorizedException(code, errorMsg, httpException)
            Code.INVALID_TOKEN -> UnauthorizedException(code, errorMsg, httpException)
            Code.UNAUTHORIZED_FATAL -> UnauthorizedException(code, errorMsg, httpException)
            // This and the not-modified case carry only the HttpException, dropping the status and
            // body text.
            Code.MISSING_AUTHORIZATION_HEADER -> MissingAuthorizationException(httpException)
            Code.IDENTITY_NOT_FOUND -> AuthenticationException(code, errorMsg, httpException)
            Code.CREDENTIAL_INCORRECT -> AuthenticationException(code, errorMsg, httpException)
            Code.NOT_MODIFIED -> ResponseNotModifiedException(httpException)
            // This branch passes the matched Code's rawCode instead of the HTTP status.
            Code.PROGRESS_EVENT_ERROR -> ProgressEventException(value.rawCode, errorMsg, httpException)
            Code.HTTP_405_EMAIL_ALREADY_EXISTS -> AccountExistException(code, errorMsg, httpException)
            Code.HTTP_500_SERVER_ERROR -> InternalServerError(code, errorMsg, httpException)
            Code.HTTP_500 -> InternalServerError(code,errorMsg, httpException)
            Code.HTTP_503_SERVER_UNAVAILABLE -> ServerUnavailableException(code, errorMsg, httpException)
        }

/**
 * JSON field names read from an object error body: "key" for the error key and "log" for the
 * message.
 */
private const val SERVER_RESPONSE_KEY = "key"
private const val SERVER_RESPONSE_LOG = "log"
