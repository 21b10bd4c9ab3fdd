/*
 * Checks for an installed Play Store package and opens the running app's store listing. The
 * listing is tried with a market: URI first and falls back to a web URL.
 */
package com.galteren.android.core.lib.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object PlayStoreUtils {
    private const val PLAY_STORE_NEW_PACKAGE_NAME = "com.android.vending"
    private const val PLAY_STORE_OLD_PACKAGE_NAME = "com.google.market"

    fun isPlayServicesInstalled(context: Context): Boolean {
        val packageManager = context.applicationContext.packageManager
        // Flag 0 asks for basic package info only, which is enough because only package names are
        // compared; the check is true if either the old or the new store package name appears.
        val installedPackages = packageManager.getInstalledPackages(0)
        return installedPackages.any { packageInfo ->
            PLAY_STORE_OLD_PACKAGE_NAME == packageInfo.packageName ||
                PLAY_STORE_NEW_PACKAGE_NAME == packageInfo.packageName
        }
    }

    fun goToECPlayStorePage(activity: Activity) {
        val packageName = activity.applicationContext.packageName
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")),
            )
        } catch (ignored: ActivityNotFoundException) {
            // Reached only when no activity handles the market: scheme; the browser fallback is
            // not itself guarded, so a missing browser still throws.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName"),
                ),
            )
        }
    }
}
