/*
 * Date helpers: pattern constants plus extensions that parse and format strings, epoch
 * milliseconds and Date values in the English locale. All of them use UTC except
 * toDayGmtFormatString, which uses the device zone and appends its current GMT offset from
 * getDeviceGmtOffsetString.
 */
package com.galteren.android.core.lib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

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

    const val DATE_PATTERN_8 = "EEEE, MMMM d, HH:mm"
}

/**
 * date format yyyy-MM-dd'T'HH:mm:ss.SSS'Z' expected
 */
fun String.toDate(): Date {
    // The 'Z' is quoted, so it is matched literally and not read as a zone; the UTC zone set on
    // the next line is what makes the time UTC.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // SimpleDateFormat.parse throws ParseException when the text does not match the pattern.
    return dateFormat.parse(this)
}

infix fun String.toDate(strFormat: String): Date {
    val dateFormat = SimpleDateFormat(strFormat, Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.parse(this)
}

/**
 * Formats epoch milliseconds with the given pattern in UTC and returns the text, even though it
 * shares the toDate name.
 */
infix fun Long.toDate(strFormat: String): String {
    val dateFormat = SimpleDateFormat(strFormat, Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(Date(this))
}

fun Date.toECFormatString(): String {
    val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    outputFormat.timeZone = TimeZone.getTimeZone("UTC")
    return outputFormat.format(this).toString()
}

/**
 * this is the only expected one using the device time zone date
 */
fun Date.toDayGmtFormatString(): String {
    val timeZoneOffsetString = getDeviceGmtOffsetString()
    val outputFormat = SimpleDateFormat("EEEE, MMMM d, HH:mm", Locale.ENGLISH)
    outputFormat.timeZone = TimeZone.getDefault()
    return "${outputFormat.format(this)} \n($timeZoneOffsetString)"
}

fun Date.toSessionTimeFormatString(): String {
    val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(this).toString()
}

fun getDeviceGmtOffsetString(): String {
    val mTimeZone = TimeZone.getDefault()
    val offsetInMillis: Int = mTimeZone.getOffset(GregorianCalendar.getInstance(mTimeZone).timeInMillis)
    // Integer division truncates toward zero. For an offset of -3:30 (-12600000 ms), hours is
    // abs(-3)=3 and minutes is abs(-210 % 60)=30, giving GMT-03:30.
    val offsetHours: Int = abs(offsetInMillis / 3600000)
    val offsetMinutes: Int = abs(offsetInMillis / 60000 % 60)
    @Suppress("DefaultLocale")
    val offsetFormattedString = String.format("%02d:%02d", offsetHours, offsetMinutes)
    val symbol = if (offsetInMillis >= 0) "+" else "-"
    return "GMT$symbol$offsetFormattedString"
}
