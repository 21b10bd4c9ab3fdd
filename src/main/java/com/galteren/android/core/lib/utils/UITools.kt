/*
 * Overrides the animator duration scale through reflection when the system setting is not 1. Any
 * reflection failure is printed and ignored.
 */
package com.galteren.android.core.lib.utils

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.provider.Settings

object UITools {
    @Suppress("NestedBlockDepth")
    fun setValueAnimatorDurationScale(context: Context, scale: Float) {
        // The global animator-scale setting exists only from API 17 on; older versions do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val animDurationScale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                0f,
            )
            // If the setting is missing, the default of 0 also counts as not 1, so the scale is
            // still overridden.
            if (animDurationScale != 1f) {
                try {
                    val method = ValueAnimator::class.java.getMethod(
                        "setDurationScale",
                        Float::class.javaPrimitiveType,
                    )
                    // setDurationScale is static, so the receiver is null.
                    method.invoke(null, scale)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }
}
