/*
 * Draws a round answer marker. The state picks a filled oval background and either a check or a
 * cross icon, or a dashed grey outline when unanswered. Setting the state swaps the background and
 * invalidates the view. onDraw then derives radii from the view height and draws the matching
 * icon. The icon bitmaps and the rectangles are built on first use from the current size and kept
 * afterwards.
 */
package com.galteren.android.core.lib.presentation.view.mark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

import kotlin.math.max

class MarkView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

	companion object {
		private val TAG: String = MarkView::class.java.simpleName
		private const val IMAGE_SCALE = .85f
	}

	// Dash pattern of 5 px drawn and 5 px gap, starting 1 px into the pattern, used by the
	// unanswered outline.
	private val dashPath by lazy { DashPathEffect(floatArrayOf(5f, 5f), 1f) }

	private var outerRadius: Float = 20f
	internal var innerRadius: Float = 10f
	private var circleRect: RectF? = null
	private val circlePaint: Paint = Paint().apply {
		style = Paint.Style.STROKE
		strokeWidth = PixelUtil.dpToPx(context, 1).toFloat()
		color = Color.LTGRAY
		pathEffect = dashPath
	}
	private var bitmapRect: Rect? = null

	// First read happens in onDraw after innerRadius is set, so scaling uses the laid-out size: a
	// 100x100 view with innerRadius 42 gives a (50 + 42) * 0.85 = 78 px square.
	private val checkBitmap by lazy {
		val checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_check_white_24dp)!!
		val bitmap = Bitmap.createBitmap(checkDrawable.intrinsicWidth, checkDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		checkDrawable.setBounds(0, 0, canvas.width, canvas.height)
		checkDrawable.draw(canvas)
		Bitmap.createScaledBitmap(bitmap, ((width / 2 + innerRadius) * IMAGE_SCALE).toInt(), ((height / 2 + innerRadius) * IMAGE_SCALE).toInt(), false)
	}

	private val crossBitmap by lazy {
		val drawable = ContextCompat.getDrawable(context, R.drawable.ic_cross_white_24dp)!!
		val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		drawable.setBounds(0, 0, canvas.width, canvas.height)
		drawable.draw(canvas)
		Bitmap.createScaledBitmap(bitmap, ((width / 2 + innerRadius) * IMAGE_SCALE).toInt(), ((height / 2 + innerRadius) * IMAGE_SCALE).toInt(), false)
	}

	var state: State = State.CORRECT
		set(value) {
			field = value
			val gradientDrawable = ContextCompat.getDrawable(context, R.drawable.ic_level_oval) as GradientDrawable
			val maxDim = max(width, height)
			// During init the view is not laid out, so width and height are 0 and the drawable
			// keeps its own size.
			if (maxDim > 0)
				gradientDrawable.setSize(maxDim, maxDim)
			gradientDrawable.setColor(getStateColor())
			// The background is replaced on every state change so its fill tracks the current state.
			background = gradientDrawable
			invalidate()
		}

	init {
		val attributes = context.obtainStyledAttributes(attrs, R.styleable.MarkView)
		val stateInt = attributes.getInt(R.styleable.MarkView_state, State.CORRECT.state)
		// An attribute value that matches no State falls back to CORRECT.
		state = State.getByValue(stateInt) ?: State.CORRECT
		attributes.recycle()
	}

	override fun onDraw(canvas: Canvas?) {
		super.onDraw(canvas)
		val centerWidth = width / 2
		val centerHeight = height / 2
		val padding = PixelUtil.dpToPx(context, 4)

		// Radii follow the height: a height of 100 with 8 px padding gives outer 50 and inner 42.
		outerRadius = height / 2f
		innerRadius = outerRadius - padding

		// Half the icon's side, so the icon spans 85% of the inner diameter: 42 * 0.85 = 35.7,
		// giving Rect(14, 14, 85, 85) in a 100x100 view.
		val iconWidth = innerRadius * IMAGE_SCALE

		val left = centerWidth - iconWidth
		val top = centerHeight - iconWidth
		val right = centerWidth + iconWidth
		val bottom = centerHeight + iconWidth

		// The rectangle is fixed on the first draw and reused afterwards, as is circleRect below.
		if (bitmapRect == null)
			bitmapRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

		when (state) {
			State.CORRECT -> canvas?.drawBitmap(checkBitmap, null, bitmapRect!!, null)
			State.INCORRECT -> canvas?.drawBitmap(crossBitmap, null, bitmapRect!!, null)
			State.UNANSWERED -> {
				val circleLeft = 0f
				val circleTop = 0f
				val circleRight = width.toFloat()
				val circleBottom = height.toFloat()
				if (circleRect == null) {
					circleRect = RectF(circleLeft, circleTop, circleRight, circleBottom)
				}
				// A corner radius of half the height turns the full-view rectangle into a dashed
				// circle when the view is square.
				canvas?.drawRoundRect(circleRect!!, outerRadius, outerRadius, circlePaint)
			}
		}
	}

	@ColorInt
	private fun getStateColor(): Int {
		// UNANSWERED gets 0, a fully transparent fill, so only the dashed outline shows.
		return when (state) {
			State.CORRECT -> ContextCompat.getColor(context, R.color.mid_blue)
			State.INCORRECT -> ContextCompat.getColor(context, R.color.lipstick_red)
			else -> 0
		}
	}

	enum class State(val state: Int) {
		CORRECT(1), INCORRECT(0), UNANSWERED(-1);

		companion object {
			/**
			 * Returns null for an int that no constant uses, so callers choose the default.
			 */
			fun getByValue(value: Int): State? = values().firstOrNull { it.state == value }
		}
	}
}
