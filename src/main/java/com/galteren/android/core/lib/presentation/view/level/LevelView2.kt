/*
 * Draws a level number as centered text over a filled circle, painted directly on the canvas by a
 * ViewGroup with a single text child. setup adds the lazily created child. onLayout then measures
 * the child at its natural size, refreshes its text and color from level and textColor, and
 * centers it. onDraw recomputes the paint color on every frame, using the disabled color or the
 * level color from LevelUtil, and draws the circle.
 */
package com.galteren.android.core.lib.presentation.view.level

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil

class LevelView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ViewGroup(context, attributeSet) {

    companion object {
        private const val TAG = "LevelView2"
    }

    var level = 1
        set(value) {
            // A level of 0 is stored as 1, the same rule LevelView applies.
            field = if (value == 0) 1 else value
            invalidate()
            requestLayout()
        }

    var textColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    /**
     * Affects only the circle color read in onDraw, so a redraw is enough and no layout is
     * requested.
     */
    var isDisabled = false
        set(value) {
            field = value
            invalidate()
        }

    var shape: Shape = Shape.OVAL
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The color set here is overwritten at the start of every onDraw, so it matters only to
     * callers reading the paint before the first draw.
     */
    val bgPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = if (isDisabled) {
                LevelUtil.getDisableColor().invoke(context)
            } else {
                LevelUtil.getLevelColor(context, level)
            }
        }
    }

    /**
     * First accessed in setup during construction, when level and textColor still hold their
     * initial 1 and white. onLayout overwrites both later.
     */
    private val levelTextView: AppFontTextView by lazy {
        AppFontTextView(context).apply {
            text = level.toString()
            setTextColor(textColor)
        }
    }

    init {
        setup()
    }

    private fun setup() {
        // Clearing the children first keeps exactly one child even if setup runs again.
        removeAllViews()
        addView(levelTextView)

        // A ViewGroup skips onDraw by default, so without this call the circle would never be
        // painted.
        setWillNotDraw(false)
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The child text and color are only refreshed here, so the level and textColor setters
        // request a layout as well as a redraw. Centering example: width 48 with a measured text
        // width of 20 places the text from 14 to 34.
        levelTextView.measure(0, 0)

        // Integer halves truncate: height 40 with text height 19 gives 20 - 9 = 11 to 30, leaving
        // 11 pixels above and 10 below.
        val textViewStartX = width / 2 - levelTextView.measuredWidth / 2
        val textViewStartY = height / 2 - levelTextView.measuredHeight / 2
        val textViewEndX = textViewStartX + levelTextView.measuredWidth
        val textViewEndY = textViewStartY + levelTextView.measuredHeight

        levelTextView.gravity = Gravity.CENTER
        levelTextView.text = level.toString()
        levelTextView.setTextColor(textColor)
        levelTextView.layout(textViewStartX, textViewStartY, textViewEndX, textViewEndY)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val circleCenterX = width / 2f
        val circleCenterY = height / 2f
        // The radius is half the height. A wide view gets a circle that touches top and bottom,
        // centered horizontally. A view narrower than it is tall gets a circle reaching past its
        // sides.
        val radius = height / 2f
        bgPaint.color = if (isDisabled) {
            LevelUtil.getDisableColor().invoke(context)
        } else {
            LevelUtil.getLevelColor(context, level)
        }
        canvas?.drawCircle(circleCenterX, circleCenterY, radius, bgPaint)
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
