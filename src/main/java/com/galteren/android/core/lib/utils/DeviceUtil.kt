/*
 * Gives a stable per-install id: the first call stores a random UUID in private preferences and
 * later calls return it, until the app's data is cleared.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import java.util.UUID

object DeviceUtil {
    private const val PREFS = "device"
    private const val KEY_UUID = "deviceUUID"

    fun getDeviceUUID(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_UUID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_UUID, it).apply() }
    }
}
