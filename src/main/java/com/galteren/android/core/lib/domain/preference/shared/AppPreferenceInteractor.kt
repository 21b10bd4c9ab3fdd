/*
 * Keeps app-wide settings that are not tied to an account in one private SharedPreferences file,
 * opened lazily on first access, including a flag for whether the first WLS has completed.
 */
package com.galteren.android.core.lib.domain.preference.shared

import android.content.Context
import android.content.SharedPreferences
import com.galteren.android.core.lib.utils.saveBoolean
import com.galteren.android.core.lib.utils.saveString
import com.galteren.android.core.lib.utils.getStringValue
import javax.inject.Inject

class AppPreferenceInteractor @Inject constructor(private val context: Context) : AppPreferenceUseCase {
    /**
     * lazy defers getSharedPreferences until a method first runs and then reuses that instance.
     */
    private val appSharePreference: SharedPreferences by lazy {
        context.getSharedPreferences(EC_SHARED_PREFERENCE, Context.MODE_PRIVATE)
    }

    override fun saveString(key: String, value: String) {
        appSharePreference.saveString(key, value)
    }

    override fun getString(key: String) = appSharePreference.getStringValue(key, "")

    override fun clear() {
        // apply writes the cleared state asynchronously; clearing also removes the first-WLS flag,
        // so firstWlsComplete reads false afterwards.
        appSharePreference.edit().clear().apply()
    }

    override fun firstWlsComplete() = appSharePreference.getBoolean(HAS_FIRST_WLS_COMPLETE, false)

    override fun setFirstWlsComplete(finished: Boolean) {
        appSharePreference.saveBoolean(HAS_FIRST_WLS_COMPLETE, finished)
    }

    companion object {
        private const val EC_SHARED_PREFERENCE = "EcSharedPreference"
        private const val HAS_FIRST_WLS_COMPLETE = "firstWlsComplete"
    }
}
