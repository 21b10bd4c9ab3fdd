/*
 * Stateless checks on user input strings, each returning true or false.
 */
package com.galteren.android.core.lib.utils

import java.util.regex.Pattern

/**
 * Handles input data validation
 */
object InputValidatorUtils {
    private val EMAIL_ADDRESS_PATTERN = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    )

    fun isValidEmail(email: String): Boolean {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches()
    }

    fun isValidPassword(password: String): Boolean {
        // Length is counted after trimming and must be 5 to 15 inclusive, so " abcd " (4 after
        // trim) fails.
        return password.trim().isNotEmpty() && password.trim().length >= 5 && password.trim().length <= 15
    }

    fun isValidName(name: String): Boolean {
        val pattern = "^[a-zA-Z0-9 ]+"
        // matches() needs the whole string to fit, so empty input, punctuation or accented letters
        // fail.
        return name.matches(pattern.toRegex())
    }
}
