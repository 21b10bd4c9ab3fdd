/*
 * Shows a level number over a square-sized oval or square background tinted by level, with an
 * outlined variant and a gray disabled state. The constructor reads level, shape and noFill from
 * the LevelView attributes. setup then builds a first background from the text's own measured
 * size. onLayout rebuilds the background on every layout pass, choosing drawable, fill, stroke and
 * text color from shape, noFill and isDisabled. The background therefore reflects those fields as
 * they were at the last layout.
 */
package com.galteren.android.core.lib.presentation.view.level

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class LevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppFontTextView(context, attrs) {

    companion object {
        private const val TAG = "LevelView"
    }

    var level = 0
        set(value) {
            // A level of 0, which is the attribute default, is stored as 1, so the view never
            // shows 0. Every other value, including negatives, passes through unchanged.
            field = if (value == 0) {
                1
            } else {
                value
            }
            text = field.toString()
            invalidate()
        }
        get() {
            return field
        }

    var shape: Shape = Shape.OVAL
        set(value) {
            field = value
            invalidate()
        }
        get() {
            return field
        }

    /**
     * Read only in onLayout and has no setter, so a change made at runtime shows at the next
     * layout pass.
     */
    var noFill = false

    var isDisabled = false
        set(value) {
            field = value
            // Recolors the current background only when it is a GradientDrawable, which is what
            // setup and onLayout install. The next onLayout rebuilds the background and applies
            // the same gray or level color again.
            val drawable = background
            if (drawable is GradientDrawable) {
                if (value) {
                    drawable.setColor(ContextCompat.getColor(context, R.color.lt_gray))
                } else {
                    drawable.setColor(LevelUtil.getLevelColor(context, level))
                }
                background = drawable
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelView)
        level = typedArray.getInt(R.styleable.LevelView_level, 0)
        // An unrecognized shape value makes getByValue return null, which falls back to OVAL.
        shape = Shape.getByValue(typedArray.getInt(R.styleable.LevelView_shape, Shape.OVAL.shapeId)) ?: Shape.OVAL
        noFill = typedArray.getBoolean(R.styleable.LevelView_noFill, false)
        typedArray.recycle()
        setup()
    }

    private fun setup() {
        setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
        gravity = Gravity.CENTER
        // Both specs of 0 are UNSPECIFIED, so this measures the text at its natural size. The
        // larger side becomes both dimensions: 30 by 20 gives a 30 by 30 drawable.
        measure(0, 0)
        val size = Math.max(measuredWidth, measuredHeight)
        val drawableRes = if (shape == Shape.OVAL) {
            R.drawable.ic_level_oval
        } else {
            R.drawable.ic_level_square
        }
        // The cast requires these drawable resources to inflate as GradientDrawable, or
        // construction throws.
        val drawable = ContextCompat.getDrawable(context, drawableRes) as GradientDrawable
        drawable.setSize(size, size)
        drawable.setColor(LevelUtil.getLevelColor(context, level))
        background = drawable
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Uses this pass's measured size, so the background stays square even when the view is
        // laid out wider or taller.
        val size = Math.max(measuredWidth, measuredHeight)
        val drawableRes = if (shape == Shape.OVAL) {
            if (noFill) R.drawable.ic_level_oval_no_fill
                else R.drawable.ic_level_oval
        } else {
            R.drawable.ic_level_square
        }
        val drawable = ContextCompat.getDrawable(context, drawableRes) as GradientDrawable
        drawable.setSize(size, size)

        // Disabled wins over noFill and gives a gray fill. When enabled with noFill, only a 1 dp
        // gray stroke is added here, and the fill comes from the no-fill drawable itself.
        if (isDisabled) {
            drawable.setColor(ContextCompat.getColor(context, R.color.lt_gray))
        } else {
            if (noFill) {
                drawable.setStroke(PixelUtil.dpToPx(context, 1).toInt(), ContextCompat.getColor(context, R.color.lt_gray))
            } else {
                drawable.setColor(LevelUtil.getLevelColor(context, level))
            }
        }

        background = drawable

        // Gray text is applied whenever noFill is set, even when disabled. Nothing here switches
        // the text back to white.
        if (noFill) {
            setTextColor(ContextCompat.getColor(context, R.color.lt_gray))
        }
    }

    enum class Shape(val shapeId: Int) {
        OVAL(0),
        SQUARE(1);

        companion object {
            /**
             * Scans the entries in order and returns null when no shapeId matches.
             */
            fun getByValue(value: Int): Shape? {
                values().forEach {
                    if (it.shapeId == value) {
                        return it
                    }
                }
                return null
            }
        }
    }
}
