package com.galteren.android.core.lib.exceptions.network

/**
 * [NetworkException] that indicates that an account already exists with the provided email.
 */
class AccountExistException(statusCode: Int, errorMessage: String?, error: Throwable)
  : NetworkException(statusCode, errorMessage, error)
