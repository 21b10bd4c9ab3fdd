/*
 * Unchecked base exception that wraps a cause, a message, or both; NetworkException extends it.
 */
package com.galteren.android.core.lib.exceptions

/**
 * [ApplicationException] is a [RuntimeException].
 */
open class ApplicationException : RuntimeException {

  constructor(throwable: Throwable) : super(throwable)

  constructor(message: String) : super(message)

  constructor(message: String, throwable: Throwable) : super(message, throwable)
}
