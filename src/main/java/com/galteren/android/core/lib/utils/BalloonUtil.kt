/*
 * Builds a preset Balloon.Builder with wrap-content size and black-on-white styling that does not
 * dismiss on overlay or outside touches; callers can still override any setting.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.graphics.Color
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec

object BalloonUtil {

    /**
     * Creates default [Balloon.Builder] with all default properties set accept RTL layout.
     */
    fun createDefaultBalloonBuilder(context: Context, forceLtr: Boolean = true): Balloon.Builder {
        val balloonBuilder = Balloon.Builder(context)
        // disabling layout rtl properties
        if (forceLtr) {
            // Runs only when forceLtr is true, which is the default; passing false keeps the
            // library's own RTL handling.
            balloonBuilder.apply { isRtlLayout = false; supportRtlLayoutFactor = 1 }
        }
        return balloonBuilder.setArrowSize(10)
            .setWidth(BalloonSizeSpec.WRAP).setHeight(BalloonSizeSpec.WRAP)
            .setCornerRadius(4f).setPadding(4).setTextSize(14f).setTextColor(Color.BLACK)
            .setBackgroundColor(Color.WHITE).setDismissWhenOverlayClicked(false)
            .setDismissWhenTouchOutside(false)
    }
}
