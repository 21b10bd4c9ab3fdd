/*
 * Declared open so subclasses such as DataNotFoundException and NoActiveLoginException can
 * specialise it, and both constructors forward unchanged to ApplicationException.
 */
package com.galteren.android.core.lib.exceptions.validation

import com.galteren.android.core.lib.exceptions.ApplicationException

/**
 * [ApplicationException] for data that fails a check before it is used.
 */
open class ValidationException : ApplicationException {

  constructor(throwable: Throwable) : super(throwable)

  constructor(message: String) : super(message)
}
