/*
 * Centred text view with a transparent background that strokes a pill-shaped outline over its
 * text. The outline colour comes from color or from the XML attribute, and the outline is
 * recomputed from the current size on every draw.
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

class CapsuleTextView @JvmOverloads constructor(context: Context,
                      attrs: AttributeSet? = null)
    : AppFontTextView(context,
        attrs) {

    var color: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This is in dp. It is converted to pixels on each draw and also used as the outline's inset.
     */
    private var borderStrokeWidth: Float = 1f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = PixelUtil.dpToPx(context, borderStrokeWidth)
        color = color
    }

    private val borderRect = RectF()

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CapsuleTextView, 0, 0)
            color = a.getColor(R.styleable.CapsuleTextView_color, Color.GRAY)
            a.recycle()
        }
        setup()
    }

    private fun setup() {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.TRANSPARENT)
        invalidate()
    }

    companion object {
        private const val TAG = "CapsuleTextView"
    }

    /**
     * The rect is inset by one stroke width on each side, and the corner radius is half of its
     * bottom edge. For height 40 and a 2 px inset, bottom is 38 and the radius 19, which rounds
     * off the short ends.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        val padding = PixelUtil.dpToPx(context, borderStrokeWidth)
        val startX = 0f + padding
        val endX = width.toFloat() - padding
        val endY = height.toFloat() - padding
        val cornerRadius = endY / 2f

        borderRect.left = startX
        borderRect.top = startX
        borderRect.right = endX
        borderRect.bottom = endY

        with(paint) {
            strokeWidth = PixelUtil.dpToPx(context, borderStrokeWidth)
            // The labelled this is needed because, inside with(paint), a bare color would mean the
            // Paint's own colour.
            color = this@CapsuleTextView.color
        }

        canvas?.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint)
    }

}
