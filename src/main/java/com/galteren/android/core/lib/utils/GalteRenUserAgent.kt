/*
 * Keeps one user-agent string as process-wide state and builds it lazily. Callers must set the
 * identifier and the version through the chainable setters before the first build(). After that,
 * build() returns the cached string, so later setter calls no longer change its result.
 */
package com.galteren.android.core.lib.utils

import android.os.Build
import com.galteren.android.core.lib.exceptions.validation.RequiredDataException

object GalteRenUserAgent {
    private var userAgent: String = ""
    private var appIdentifier: String = ""
    private var appVersion: String = ""

    fun build(): String {
        if (userAgent.isEmpty()) {
            buildUserAgent()
        }
        return userAgent
    }

    fun setAppIdentifier(appIdentifier: String): GalteRenUserAgent {
        // \A and \z anchor the whole input, so a single non-ASCII character anywhere rejects it,
        // while an empty string passes here and fails later in buildUserAgent.
        if (!appIdentifier.matches("\\A\\p{ASCII}*\\z".toRegex())) {
            throw IllegalArgumentException("$appIdentifier contains a non-ascii character!")
        }
        this.appIdentifier = appIdentifier
        return this
    }

    fun setAppVersion(version: String): GalteRenUserAgent {
        if (!version.matches("\\A\\p{ASCII}*\\z".toRegex())) {
            throw IllegalArgumentException("$version contains a non-ascii character!")
        }
        this.appVersion = version
        return this
    }

    private fun buildUserAgent() {
        // This throws on the first build() if either setter was skipped or was given an empty
        // string.
        if (appIdentifier.isEmpty() || appVersion.isEmpty()) {
            throw RequiredDataException(Error("App identifier and App version are required!"))
        }
        // With "app" and "1.0" this gives "app/1.0/ (<manufacturer> <model>; Android <release>)".
        userAgent = buildString {
            append(appIdentifier).append("/")
            append(if (appVersion.isEmpty()) "5.2.2" else appVersion).append("/")
            append(" (").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("; ")
            append("Android ").append(Build.VERSION.RELEASE)
            append(")")
        }
    }
}
