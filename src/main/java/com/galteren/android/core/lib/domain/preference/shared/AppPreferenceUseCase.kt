/*
 * Offers synchronous string preferences plus one Boolean flag with its own getter and setter, and
 * nothing here returns an Rx type.
 */
package com.galteren.android.core.lib.domain.preference.shared

/**
 * Preferences of the app on this device, whoever is signed in.
 */
interface AppPreferenceUseCase {
    fun saveString(key: String, value: String)
    fun getString(key: String): String
    fun clear()
    fun firstWlsComplete(): Boolean
    fun setFirstWlsComplete(finished: Boolean)
}
