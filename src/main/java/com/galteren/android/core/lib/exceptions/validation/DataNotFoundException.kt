/*
 * Gives a not-found error two constructors, one wrapping a cause and one carrying a message, and
 * both pass straight to ValidationException.
 */
package com.galteren.android.core.lib.exceptions.validation

/**
 * [ValidationException] for data that is not stored or not returned.
 */
class DataNotFoundException : ValidationException {

  constructor(throwable: Throwable) : super(throwable)

  constructor(message: String) : super(message)
}
