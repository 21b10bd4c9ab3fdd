/*
 * Classifies the device as tablet, large or small screen and maps that class to a VideoSize. The
 * tablet result is computed once and cached in a shared field, so later calls ignore changes to
 * the context or display.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.util.DisplayMetrics
import com.galteren.android.core.lib.R

object ScreenUtils {
    /**
     * Null means not yet computed; after the first isTablet call it keeps that value unless
     * assigned from outside.
     */
    var tablet: Boolean? = null

    fun isTablet(context: Context): Boolean {
        if (tablet == null) {
            // The string resource must parse as true before the physical size is measured; any
            // other text gives false.
            val isHardCodedTablet = java.lang.Boolean.parseBoolean(context.getString(R.string.is_tablet))
            tablet = if (isHardCodedTablet) {
                // the diagonal length of the screen in inches
                val metrics = context.resources.displayMetrics
                val width = metrics.widthPixels / metrics.xdpi.toDouble()
                val height = metrics.heightPixels / metrics.ydpi.toDouble()
                // For example, 1600x2560 pixels at 320 dpi gives 5 by 8 inches, a diagonal of
                // about 9.4, which is above 6.5 and counts as a tablet.
                Math.sqrt(width * width + height * height) > 6.5
            } else {
                false
            }
        }

        return tablet!!
    }

    fun getDetectedVideoSize(context: Context): VideoSize {
        return when {
            isTablet(context) -> VideoSize.LARGE_VIDEO
            isLargeScreen(context) -> VideoSize.MEDIUM_VIDEO
            else -> VideoSize.SMALL_VIDEO
        }
    }

    private fun isLargeScreen(context: Context): Boolean {
        val metrics = context.resources.displayMetrics
        // DENSITY_XHIGH is 320, so in effect densityDpi must be at least 320.
        return metrics.densityDpi > 300 &&
            metrics.densityDpi >= DisplayMetrics.DENSITY_XHIGH
    }
}
