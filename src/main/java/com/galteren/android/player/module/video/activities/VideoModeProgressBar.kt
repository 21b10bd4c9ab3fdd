/*
 * Draws a progress bar as a filled rounded rectangle whose width is the progress share of the view
 * width, over a white background. Setting progress or barColor invalidates the view so onDraw
 * repaints it. A single RectF is created on the first draw and reused afterwards.
 */
package com.galteren.android.player.module.video.activities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.galteren.android.player.module.R

class VideoModeProgressBar @JvmOverloads
	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
	) : View(context, attrs, defStyleAttr) {
	
	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	
	var progress: Double = 0.0
		set(value) {
			// Values outside 0..maxProgress are ignored silently, with no clamping and no redraw.
			if (value in 0.0..maxProgress) {
				field = value
				invalidate()
			}
		}
	// Changing this does not invalidate; it takes effect on the next draw.
	var maxProgress: Double = 100.0
	var barColor: Int = 0
		set(value) {
			field = value
			invalidate()
		}
	
	private var lineRect: RectF? = null
	
	init {
		barColor = ContextCompat.getColor(context, R.color.md_white_1000)
		setBackgroundColor(Color.WHITE)
	}
	
	override fun onDraw(canvas: Canvas?) {
		super.onDraw(canvas)
		
		// Progress is truncated first; for example, 42.7 of 100 on a 200px view gives 42/100, so
		// the bar is 84px wide.
		val p = progress.toInt()
		val progressRatio = p.toFloat() / maxProgress.toFloat()
		val progressWidth = width * progressRatio
		val newRightX = progressWidth
		val newBottomY = height.toFloat()
		
		var rect = lineRect
		if (rect == null) {
			rect = RectF(0f, 0f, newRightX, newBottomY)
			lineRect = rect
		} else {
			rect.left = 0f
			rect.top = 0f
			rect.right = newRightX
			rect.bottom = newBottomY
		}
		
		paint.style = Paint.Style.FILL
		paint.color = barColor
		canvas?.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint)
	}
	
	companion object {
		
		private const val CORNER_RADIUS = 2.0F
	}
}
