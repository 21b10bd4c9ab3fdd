/*
 * Image button with an oval background filled by the backgroundColor styled attribute, or white
 * when absent. The color is read in init before setup builds the background, and bgColor has no
 * setter, so assigning it later does not repaint the oval.
 */
package com.galteren.android.core.lib.presentation.view.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.galteren.android.core.lib.R

class AppCircularButton(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {

    var bgColor = Color.WHITE

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AppCircularButton).apply {
            bgColor = getColor(R.styleable.AppCircularButton_backgroundColor,Color.WHITE)
        }.recycle()
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        val drawable = StateListDrawable()
        val enabled = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(bgColor)
        }
        // The oval is registered only for the enabled state, so a disabled button matches no state
        // and shows no background.
        drawable.addState(intArrayOf(android.R.attr.state_enabled), enabled)
        this.background = drawable
    }

}
