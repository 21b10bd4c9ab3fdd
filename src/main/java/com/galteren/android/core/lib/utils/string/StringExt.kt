/*
 * Case helpers built on Kotlin's locale-independent uppercase and lowercase, plus checks for
 * whether a string parses as a JSON object or array.
 */
package com.galteren.android.core.lib.utils.string

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun String.toUpperCase(): String = uppercase()

fun String.toLowerCase(): String = lowercase()

/**
 * JvmName keeps these from clashing with the extensions above, which have the same JVM signature.
 */
@JvmName("upperCaseOf")
fun toUpperCase(s: String): String = s.uppercase()

@JvmName("lowerCaseOf")
fun toLowerCase(s: String): String = s.lowercase()

fun String.isJsonObject(): Boolean = try {
    JSONObject(this)
    true
} catch (e: JSONException) {
    false
}

fun String.isJsonArray(): Boolean = try {
    JSONArray(this)
    true
} catch (e: JSONException) {
    false
}
