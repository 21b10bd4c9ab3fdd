/*
 * Network failure type carrying a status code, an optional message and a cause.
 */
package com.galteren.android.core.lib.exceptions.network

class InternalServerError(statusCode: Int, errorMessage: String?, error: Throwable)
  : NetworkException(statusCode, errorMessage, error)
