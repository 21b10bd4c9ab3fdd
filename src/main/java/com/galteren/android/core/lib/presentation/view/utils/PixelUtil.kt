/*
 * Converts between dp or sp and pixels with the display metrics: dp scale by density, sp by
 * scaledDensity, which also carries the user's font size, so 16 dp at density 2 is 32 px.
 */
package com.galteren.android.core.lib.presentation.view.utils

import android.content.Context

object PixelUtil {
    fun dpToPx(context: Context, dp: Number): Float = dp.toFloat() * context.resources.displayMetrics.density

    fun pxToDp(context: Context, px: Number): Float = px.toFloat() / context.resources.displayMetrics.density

    fun spToPx(context: Context, sp: Number): Float = sp.toFloat() * context.resources.displayMetrics.scaledDensity

    fun pxToSp(context: Context, px: Number): Float = px.toFloat() / context.resources.displayMetrics.scaledDensity
}
