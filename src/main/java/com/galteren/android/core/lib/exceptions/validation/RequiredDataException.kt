/*
 * Marks a validation failure about required data, wrapping its cause.
 */
package com.galteren.android.core.lib.exceptions.validation

class RequiredDataException(error: Throwable) : ValidationException(error)
