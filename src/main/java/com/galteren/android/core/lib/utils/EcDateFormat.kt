package com.galteren.android.core.lib.utils

/**
 * Patterns 1 to 7 are the same strings as in Constants; pattern 8 is added here.
 */
object EcDateFormat {
    const val DATE_PATTERN_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    const val DATE_PATTERN_2 = "EEE, d MMM yyyy HH:mm:ss z"

    const val DATE_PATTERN_3 = "EEEE, MMM d"

    const val DATE_PATTERN_4 = "EEE, d MMM yyyy"

    //Format yyyyMMddHHmmssSSS
    const val DATE_PATTERN_5 = "yyyyMMddHHmmssSSS"

    //Format /yyyy/MM/dd/
    const val DATE_PATTERN_6 = "/yyyy/MM/dd/"

    const val DATE_PATTERN_7 = "yyyy-MM-dd"

    /**
     * Uses the 24-hour HH field with no AM/PM marker.
     */
    const val DATE_PATTERN_8 = "EEEE, MMMM d, HH:mm"
}
