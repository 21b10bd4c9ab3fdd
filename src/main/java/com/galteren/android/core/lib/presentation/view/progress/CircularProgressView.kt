/*
 * Draws maxProgress circles in a row, one per equal-width cell; the first progress circles are
 * filled and the rest are drawn as outlines. Setting progress or maxProgress redraws the view.
 */
package com.galteren.android.core.lib.presentation.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

import kotlin.math.min

class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        invalidate()
    }

    /**
     * Values above maxProgress fill every circle; zero or less fills none.
     */
    var progress: Int = 2
        set(value) {
            field = value
            invalidate()
        }

    var maxProgress: Int = 4
        set(value) {
            field = value
            invalidate()
        }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.tealish_green)
    }

    /**
     * Stroke style, so beads past the current progress show only their outline.
     */
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.tealish_green)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Guards the division below against a zero or negative count.
        if (maxProgress <= 0) return

        // Integer division, so any leftover pixels stay empty at the right edge.
        val cellWidth = width / maxProgress
        val cellHeight = height

        // The start x equals the radius, so the first circle's left edge touches the view's left
        // edge.
        var centerX = min(cellWidth.toFloat(), cellHeight.toFloat()) / 2 - PixelUtil.dpToPx(context, 1f)
        val centerY = height / 2

        (0 until maxProgress).forEachIndexed { index, _ ->
            if (index + 1 <= progress) {
                // Circles up to and including progress are filled.
                canvas?.drawCircle(
                    centerX, centerY.toFloat(), min(
                        cellWidth.toFloat(), cellHeight.toFloat()
                    ) / 2 - PixelUtil.dpToPx(context, 1f), progressPaint
                )
            } else {
                canvas?.drawCircle(
                    centerX, centerY.toFloat(), min(
                        cellWidth.toFloat(), cellHeight.toFloat()
                    ) / 2 - PixelUtil.dpToPx(context, 1f), defaultPaint
                )
            }
            // Steps one cell width, so each circle sits in its own cell. Width 400, 4 cells
            // and height 50 put centres near x 25, 125, 225, 325, one per 100px cell.
            centerX += cellWidth.toFloat()
        }
    }
}
