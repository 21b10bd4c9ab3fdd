/*
 * Centred text view that draws a rounded border on top of its text after the normal draw, and can
 * force itself to be square. The border width is in dp and is converted on every draw. In squared
 * mode, draw rewrites the view's own layout params, so the next layout pass makes it a square of
 * the larger side.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class BoxedTextView @JvmOverloads constructor(context: Context,
                    attrs: AttributeSet? = null)
    : AppFontTextView(context, attrs) {

    /**
     * Corner radius in pixels. The XML default of 5 is taken as pixels, while a view built without
     * attributes keeps 0.
     */
    var borderRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This is in dp, not pixels: draw converts it with dpToPx each time, so the default 2 becomes
     * 2 dp.
     */
    var borderStrokeWidth: Float = 2f
        set(value) {
            field = value
            invalidate()
        }

    var borderColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = PixelUtil.dpToPx(context, borderStrokeWidth)
        color = borderColor
    }

    var squared: Boolean = false
        set(value) {
            field = value
            invalidate()
        }


    private val textBorderRect = RectF()

    init {
        init(attrs)
    }

    /**
     * Attributes are read only when the view is inflated from XML. The stroke width has no
     * attribute and keeps its default.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.BoxedTextView, 0, 0)
            borderRadius = a.getDimension(R.styleable.BoxedTextView_borderRadius, 5f)
            borderColor = a.getColor(R.styleable.BoxedTextView_borderColor, Color.BLACK)
            squared = a.getBoolean(R.styleable.BoxedTextView_squared, false)
            a.recycle()
        }
        setup()
    }

    private fun setup() {
        gravity = Gravity.CENTER
        invalidate()
    }

    companion object {
        private const val TAG = "BoxedTextView"
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        val squaredPadding = if (squared) {
            val squarePadding = PixelUtil.dpToPx(context, borderStrokeWidth)
            val squareSide = Math.max(width, height)

            // New params are written only when they differ, e.g. a 40 × 60 view gets 60 × 60.
            // Reassigning layoutParams requests the new layout, and once the view is square the
            // check stops further requests.
            if (layoutParams.width != squareSide || layoutParams.height != squareSide) {
                layoutParams.width = squareSide
                layoutParams.height = squareSide
                layoutParams = layoutParams
            }

            // The border is inset by a full stroke width, so the whole stroke stays inside the
            // square.
            squarePadding
        } else {
            0f
        }
        val padding = squaredPadding

        textBorderRect.left = 0f + padding
        textBorderRect.top = 0f + padding
        textBorderRect.right = width.toFloat() - padding
        textBorderRect.bottom = height.toFloat() - padding

        with(paint) {
            strokeWidth = PixelUtil.dpToPx(context, borderStrokeWidth)
            color = borderColor
        }

        // Because it is drawn after super.draw, the border lies over both the background and the
        // text.
        canvas?.drawRoundRect(textBorderRect, borderRadius, borderRadius, paint)
    }
}
