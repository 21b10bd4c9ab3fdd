/*
 * Base network failure holding an optional HTTP-style status code and message. Its Code table
 * describes known failures by status code, by message substring, or by both.
 */
package com.galteren.android.core.lib.exceptions.network

import com.galteren.android.core.lib.exceptions.ApplicationException

/**
 * Base class for network exceptions.
 */
open class NetworkException : ApplicationException {

  /**
   * Stays 0 when the cause-only constructor is used.
   */
  var statusCode: Int = 0
  var errorMessage: String? = null

  constructor(statusCode: Int, errorMessage: String?, error: Throwable) : super(error) {
    this.statusCode = statusCode
    this.errorMessage = errorMessage
  }

  constructor(statusCode: Int, error: Throwable) : super(error) {
    this.statusCode = statusCode
  }

  constructor(error: Throwable) : super(error)

  /**
   * Each constant sets rawCode, matcher, or both; an unset rawCode stays 0 and an unset matcher
   * stays empty.
   */
  enum class Code {
    INVALID_ACCESS(401),
    INVALID_TOKEN("INVALID_TOKEN"),
    UNAUTHORIZED_FATAL("UNAUTHORIZED_FATAL"),
    NO_TOKEN("Missing oauth_token"),
    MISSING_AUTHORIZATION_HEADER("Missing required authorization header"),
    INVALID_ACCESS_TOKEN("IDENTITY_INVALIDACCESSTOKEN"),
    CREDENTIAL_INCORRECT("IDENTITY_EMAILPASSWORDINCORRECT"),
    IDENTITY_NOT_FOUND("IDENTITY_IDENTITYNOTFOUND"),
    NOT_MODIFIED(304),
    PROGRESS_EVENT_ERROR(405, "eventType"),
    HTTP_405_EMAIL_ALREADY_EXISTS(405, "Account with Email already exists"),
    HTTP_500_SERVER_ERROR(500, "Server Error"),
    HTTP_500(500),
    HTTP_503_SERVER_UNAVAILABLE(503);

    var rawCode: Int = 0
    var matcher = ""

    private constructor(errorMessage: String) {
      this.matcher = errorMessage
    }

    private constructor(code: Int) {
      this.rawCode = code
    }

    private constructor(code: Int, errorMessage: String) {
      this.matcher = errorMessage
      this.rawCode = code
    }

    internal fun matchError(error: String?): Boolean {
      // The match is a case-sensitive substring test: a message containing "eventType" matches
      // PROGRESS_EVENT_ERROR, and constants without a matcher never match.
      return error != null && this.matcher.isNotEmpty() && error.contains(this.matcher)
    }

    internal fun matchCode(code: Int): Boolean {
      // Only code-only constants match: matchCode(500) is true for HTTP_500 but false for
      // HTTP_500_SERVER_ERROR.
      return this.rawCode == code && this.matcher.isEmpty()
    }
  }
}
