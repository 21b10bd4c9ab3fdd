/*
 * Deletes all WebView cookies, then flushes the cookie store so the removal is persisted.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.webkit.CookieManager

object WebViewUtils {
    fun clearCookies(context: Context) {
        CookieManager.getInstance().run {
            removeAllCookies(null)
            flush()
        }
    }
}
