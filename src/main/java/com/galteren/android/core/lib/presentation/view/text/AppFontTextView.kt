/*
 * Text view that applies a font chosen through FontLoader and can draw an underline along its
 * bottom edge and a black shadow. All attributes are read once in init. The underline setters only
 * store the value and invalidate, because onDraw copies the width and colour into the shared Paint
 * on every draw.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

@Suppress("LeakingThis")
open class AppFontTextView(context: Context,
                           attrs: AttributeSet? = null)
    : AppCompatTextView(context, attrs) {

    /**
     * Each assignment looks the font up again, so a null or empty name falls back to FontLoader's
     * default font.
     */
    var fontName: String? = ""
    set(value) {
        field = value
        typeface = FontLoader.loadCachedFont(value, context)
    }

    var underlined: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var underlineColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This is in pixels: the 2 is dp, converted with the view's context.
     */
    var underlineWidth: Float = PixelUtil.dpToPx(context, 2)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The same Paint is reused on every draw. onDraw overwrites its width and colour, so these
     * starting values matter only until the first draw.
     */
    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = underlineWidth
        color = underlineColor
    }

    var hasShadow: Boolean = false
    private var dpToSp: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AppFontTextView)
        fontName = ta.getString(R.styleable.AppFontTextView_fontName)
        underlined = ta.getBoolean(R.styleable.AppFontTextView_underlined, false)
        underlineColor = ta.getColor(R.styleable.AppFontTextView_underlineColor, Color.BLACK)
        underlineWidth = ta.getDimension(R.styleable.AppFontTextView_underlineWidth, PixelUtil.dpToPx(context, 2))
        hasShadow = ta.getBoolean(R.styleable.AppFontTextView_shadow, false)
        // -1 marks the attribute as absent, and the text size then stays as the text appearance
        // set it.
        dpToSp = ta.getDimensionPixelSize(R.styleable.AppFontTextView_dpToSp, -1)
        ta.recycle()

        typeface = FontLoader.loadCachedFont(fontName, context)
        if (dpToSp > -1) {
            // The pixel dimension is converted back because the textSize setter takes sp, so the
            // text ends up at the given dimension.
            textSize = PixelUtil.pxToSp(context, dpToSp)
        }
        // This is skipped in the layout editor preview. The shadow is a black glow of radius 10
        // with no offset.
        if (!isInEditMode && hasShadow) {
            setShadowLayer(10f, 0f, 0f, Color.BLACK)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (underlined) {
            val startX = 0f
            // The line runs at y = height, right on the bottom edge, so half of the stroke lies
            // below the view.
            val startY = height.toFloat()
            val endX = width.toFloat()
            val endY = height.toFloat()

            with(underlinePaint) {
                strokeWidth = underlineWidth
                color = underlineColor

                canvas?.drawLine(startX, startY, endX, endY, this)
            }

        }
    }
}
