/*
 * Base view for stick-shaped progress drawing that shares one filled, anti-aliased dark grey Paint
 * across all instances, so changing it affects every Stick. Only the three- and four-argument
 * constructors exist, so callers must pass a default style attribute.
 */
package com.galteren.android.core.lib.presentation.view.progress.stick

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class Stick : View {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    companion object {
        val darkerGray = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.rgb(0x55, 0x55, 0x55)
        }
    }
}
