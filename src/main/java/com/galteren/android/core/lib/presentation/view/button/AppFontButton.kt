/*
 * Button that applies a cached typeface named by fontName and, while cornerRadius is positive,
 * swaps its background for a rounded GradientDrawable in the current background color. Both values
 * are read from styled attributes in init, and each setter applies its change at once: fontName
 * loads the font and cornerRadius calls invalidate, which builds the rounded background.
 */
package com.galteren.android.core.lib.presentation.view.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.FontLoader

open class AppFontButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    var fontName: String? = ""
        set(value) {
            field = value
            typeface = FontLoader.loadCachedFont(value, context)
        }

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AppFontButton).apply {
            fontName = this?.getString(R.styleable.AppFontButton_fontName)
            cornerRadius = this?.getDimension(R.styleable.AppFontButton_cornerRadius, 0f)!!
        }.recycle()
        typeface = FontLoader.loadCachedFont(fontName, context)

    }

    override fun invalidate() {
        super.invalidate()
        // Once the background is a GradientDrawable, this returns early. Repeated invalidations
        // therefore do not wrap it again, but later radius changes do not restyle it either.
        if(this.background is GradientDrawable) return
        if(cornerRadius > 0f) {
            val gradientDrawable = GradientDrawable().apply {
                setSize(width, height)
                setCornerRadius(cornerRadius)
                // getBackgroundColor reads a ColorDrawable color or a ShapeDrawable paint color.
                // Any other drawable, or no background, gives gray.
                setColor(getBackgroundColor())
            }
            background = gradientDrawable
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Disabled buttons are drawn at half opacity, and enabling restores full opacity.
        alpha = if(enabled) 1f else 0.5f
        super.setEnabled(enabled)
    }

    private fun getBackgroundColor(): Int {
        return when (val drawable = background) {
            is ColorDrawable -> drawable.color
            is ShapeDrawable -> drawable.paint.color
            else -> Color.GRAY
        }
    }

}
