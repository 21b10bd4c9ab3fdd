/*
 * Extensions on SharedPreferences: each save opens its own editor and calls apply(), which writes
 * asynchronously; getStringValue returns the default when the stored string is null.
 */
package com.galteren.android.core.lib.utils

import android.content.SharedPreferences

fun SharedPreferences.saveString(key : String, value : String){
    edit().putString(key, value).apply()
}
fun SharedPreferences.saveBoolean(key : String, value : Boolean){
    edit().putBoolean(key, value).apply()
}
fun SharedPreferences.saveLong(key : String, value : Long){
    edit().putLong(key, value).apply()
}
fun SharedPreferences.getStringValue(key: String, defaultValue: String = ""): String {
    return getString(key, defaultValue) ?: defaultValue
}
