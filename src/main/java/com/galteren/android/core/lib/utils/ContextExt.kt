/*
 * Reads the application label from the package manager as a string.
 */
package com.galteren.android.core.lib.utils

import android.content.Context

internal fun Context.getAppName(): String = applicationInfo.loadLabel(packageManager).toString()
