/*
 * Null-tolerant getString: a null resource id yields null without any lookup.
 */
package com.galteren.android.core.lib.utils

import android.content.Context

fun Context.getString(resId: Int?): String? {
    return resId?.let { getString(it) }
}
