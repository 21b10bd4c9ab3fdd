/*
 * Stores a chosen language in the default shared preferences and applies it to a Context's
 * configuration, and also reads a country code and the device language. onAttach reads the stored
 * code and passes it to setLocale, which normalizes the code, saves it, sets the JVM default
 * Locale and returns a Context whose resources use it. Since Locale.setDefault is process-wide,
 * later Locale.getDefault calls see the last applied language.
 */
package com.galteren.android.core.lib.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.core.text.TextUtilsCompat
import com.galteren.android.core.lib.utils.string.toUpperCase
import java.util.Locale
import timber.log.Timber

object LocaleUtil {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    const val JAYL_REPLACEMENT_LANGUAGE_CODE = "bzj"

    fun onAttach(context: Context): Context {
        val defaultLanguage = Locale.getDefault().language
        val lang = getPersistedLanguage(context, defaultLanguage)
        // getString returns defaultLanguage when the key is missing, so "en" is used only when
        // null was returned.
        return setLocale(context, lang ?: "en")
    }

    fun getPersistedLanguage(context: Context, defaultLanguage: String): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage)

    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SELECTED_LANGUAGE, language)
        editor.apply()
    }

    fun getCountryCode(context: Context): String? {
        // SIM and network data come first; the locale is only the fallback when neither gives a
        // two-letter code.
        var countryCode = getCountryCodeFromTelephony(context)
        if (countryCode == null) {
            countryCode = getCountryCodeFromLocale()
        }
        return countryCode?.toUpperCase()
    }

    private fun getCountryCodeFromLocale(): String {
        val country = Locale.getDefault().country
        // When the locale has no country, its whole string is returned, e.g. Locale("en") gives
        // "en".
        return if (country.isNotEmpty()) country else Locale.getDefault().toString()
    }

    @SuppressLint("MissingPermission")
    private fun getCountryCodeFromTelephony(context: Context): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Try to get country code from SIM card
        var countryCode = telephonyManager.simCountryIso
        // Only two-letter ISO codes are accepted; uppercasing with Locale.US keeps the result
        // stable under locales with special casing rules.
        if (countryCode != null && countryCode.length == 2) {
            return countryCode.uppercase(Locale.US)
        }

        // The network country is skipped on CDMA phones, where Android reports it as unreliable.
        if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {

            // Try to get country code from which MCC network
            countryCode = telephonyManager.networkCountryIso
            if (countryCode != null && countryCode.length == 2) {
                return countryCode.uppercase(Locale.US)
            }
        }

        return null
    }

    fun resetLanguage(context: Context) {
        val language = when {
            // System resources hold the device setting, not the app override that setLocale
            // applies.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Resources.getSystem().configuration.locales[0].language
            else -> @Suppress("DEPRECATION") Resources.getSystem().configuration.locale.language
        }
        if (language.isNotEmpty()) {
            // The returned Context is dropped, so the effects are the saved value and the default
            // Locale, plus updated resources below N.
            setLocale(context, language)
        }
    }

    fun getDeviceLanguage(): String {
        var deviceLang = "en"
        val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        if (locales.isEmpty.not()) {
            deviceLang = locales[0]?.language ?: "en"
        }
        return deviceLang
    }

    fun setLocale(context: Context, language: String): Context {
        // The Jayl code is replaced before the RTL check, and the normalized code is what gets
        // saved, e.g. "he" is saved as "en".
        val singleLanguage = getUpdatedLanguageWhenRTL(language.replaceJaylLanguageCode())
        persist(context, singleLanguage)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) updateResources(context, singleLanguage)
        else updateResourcesLegacy(context, singleLanguage)
    }

    /**
     * Replaces the Jayl language code with its replacement code
     */
    private fun String.replaceJaylLanguageCode(): String {
        // The comparison ignores case.
        return if(equals(SupportedLanguage.JAYL.code, true)) {
            JAYL_REPLACEMENT_LANGUAGE_CODE
        } else {
            this
        }
    }

    /**
     * for RTL other than Arabic
     */
    private fun getUpdatedLanguageWhenRTL(language: String): String {
        val locale = Locale(language)
        val direction = TextUtilsCompat.getLayoutDirectionFromLocale(locale)
        val isRightToLeft = direction == View.LAYOUT_DIRECTION_RTL
        Timber.d("$language isRightToLeft $isRightToLeft")
        // For example, "fa" is right-to-left and becomes "en", while "ar" stays.
        return if (isRightToLeft && language != "ar") "en" else language
    }

    fun isRTL(context: Context): Boolean {
        val language = getPersistedLanguage(context, "en")
        // Only an exact "ar" counts; any other code, including a missing value that falls back to
        // "en", gives false.
        return language == "ar"
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // The locale change is only seen through the returned Context, so callers must use it, for
        // example as the base context.
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // Below N the resources are updated in place, and the same context is returned.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
