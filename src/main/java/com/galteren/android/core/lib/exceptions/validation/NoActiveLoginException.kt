package com.galteren.android.core.lib.exceptions.validation

/**
 * [ValidationException] for a call that needs a signed-in account while none is active.
 */
class NoActiveLoginException(error: Throwable) : ValidationException(error)
