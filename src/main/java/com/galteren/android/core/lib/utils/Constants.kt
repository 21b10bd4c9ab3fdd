/*
 * Holds shared constants: request codes, SimpleDateFormat patterns and an anonymous id of -1.
 */
package com.galteren.android.core.lib.utils

object Constants {
    const val REQUEST_CODE = 1
    const val DEEP_LINK_TO_NATIVE = 90001

    /**
     * DATE_PATTERN_1 through DATE_PATTERN_7 hold the same strings as the matching constants in
     * EcDateFormat, so a change here should be mirrored there.
     */
    const val DATE_PATTERN_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    const val DATE_PATTERN_2 = "EEE, d MMM yyyy HH:mm:ss z"

    const val DATE_PATTERN_3 = "EEEE, MMM d"

    const val DATE_PATTERN_4 = "EEE, d MMM yyyy"

    //Format yyyyMMddHHmmssSSS
    const val DATE_PATTERN_5 = "yyyyMMddHHmmssSSS"

    //Format /yyyy/MM/dd/
    const val DATE_PATTERN_6 = "/yyyy/MM/dd/"

    const val DATE_PATTERN_7 = "yyyy-MM-dd"

    const val ANONYMOUS_ID = -1L
}
