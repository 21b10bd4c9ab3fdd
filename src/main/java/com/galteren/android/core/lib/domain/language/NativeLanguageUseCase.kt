/*
 * Declares language lookups, support checks, and the setters that apply a language to the device
 * locale or to the account.
 */
package com.galteren.android.core.lib.domain.language

import io.reactivex.Completable

interface NativeLanguageUseCase {
    fun getLanguages(): MutableList<NativeLanguage>
    fun getSupportedLanguageGroups(): List<String>
    fun getLanguageGroup(languageCode: String): String?
    fun getSupportedLanguages(): List<NativeLanguage>
    fun getUnsupportedLanguages(): List<NativeLanguage>
    fun isSupported(languageCode: String): Boolean
    fun setLocaleLanguage(languageCode: String): Boolean
    /**
     * Returns a Completable that callers must subscribe to, unlike the locale setter, which
     * answers with a Boolean.
     */
    fun setAccountLanguage(languageCode: String): Completable
    fun useDeviceLanguage()
}
