/*
 * Shows a level number as centered, level-colored text, and hides itself when the level is outside
 * 1 to 8. All display work goes through the level setter: it formats the label from a string
 * resource and takes the color from LevelUtil. The constructor reads the level from the LevelView
 * attributes and routes it through that same setter.
 */
package com.galteren.android.core.lib.presentation.view.level

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil

class LevelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppFontTextView(context, attrs) {

    var level = 0
        set(value) {
            field = value
            // Levels outside 1..8, including the default 0, make the view INVISIBLE. It still
            // takes its layout space and keeps whatever text and color it showed before.
            if (value in 1..8) {
                visibility = View.VISIBLE
                val labelTextFormat = context.getString(R.string.level_label_format)
                text = String.format(labelTextFormat, value)
                setTextColor(LevelUtil.getLevelColor(context, value))
            } else {
                visibility = View.INVISIBLE
            }
        }

    init {
        // White is set before the level setter runs, so a level from the attribute applies its
        // own color over it.
        setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelView)
        level = typedArray.getInt(R.styleable.LevelView_level, 0)
        typedArray.recycle()

        gravity = Gravity.CENTER
    }
}
