/*
 * Draws a speech-bubble background behind exactly one child ViewGroup and sizes itself around that
 * child. onMeasure takes the child's natural width plus margins and padding and clamps it to the
 * offered width. onLayout narrows a too-wide child through its layoutParams, which requests
 * another layout pass. onDraw paints a shadow, a border and a fill for a rounded rectangle, plus
 * either a tail path or, in thinking mode, a small circle. The geometry getters rebuild their
 * shapes from the current width, height and the incoming flag on every draw, so nothing is cached
 * between frames.
 */
package com.galteren.android.core.lib.presentation.view.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.children

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class SpeechBubbleLayout : FrameLayout {

    companion object {
        private const val TAG = "SpeechBubbleLayout"

        /**
         * Passed unconverted, as pixels, to drawRoundRect, but converted from dp where the tip
         * paths use it as curveSize.
         */
        private const val CORNER_RADIUS = 30f

        private val BUBBLE_COLOR = Color.WHITE
        /**
         * The margin and offset values are dp, converted with dpToPx at every use.
         */
        private const val BUBBLE_MARGIN = 5f
        private const val BUBBLE_START_OFFSET = 10f
        private const val BUBBLE_END_OFFSET = 1f
        /**
         * Used directly as pixels, not converted from dp.
         */
        private const val STROKE_WIDTH = 5f

        private val BUBBLE_STROKE_COLOR = Color.LTGRAY
        private val SHADOW_COLOR = Color.LTGRAY
        /**
         * Alpha on the 0 to 255 scale, applied after the colour is set so it overrides the
         * colour's own alpha.
         */
        private const val SHADOW_ALPHA = 220
    }

    /**
     * None of these three flags calls invalidate, so a caller that changes one must request a
     * redraw itself.
     */
    var incoming = true
    /**
     * When false, onDraw skips the tail, or the small circle in thinking mode, and draws only the
     * rounded rectangle.
     */
    var active = true
    var thinking = false

    /**
     * An incoming bubble leaves 10dp on the left for the tail and 1dp on the right; an outgoing
     * one swaps the sides. At density 2 and width 300, incoming gives left 20 and right 298, with
     * top 10 and bottom height - 10.
     */
    private val bubbleRect: RectF
        get() {
            val left = if (incoming) PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) else PixelUtil.dpToPx(context, BUBBLE_END_OFFSET)
            val top = PixelUtil.dpToPx(context, BUBBLE_MARGIN)
            val right = width - if (incoming) PixelUtil.dpToPx(context, BUBBLE_END_OFFSET) else PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
            val bottom = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
            return RectF(left, top, right, bottom)
        }

    /**
     * An incoming tail starts at x = 2dp on the bubble's bottom edge, curves up to (10dp,
     * two-thirds of the height) and runs back to the bottom edge 2 * curveSize further right. At
     * density 2 and height 90 that is (4, 80), then (20, 60), then (140, 80). The outgoing tail
     * mirrors this from width - 2dp.
     */
    private val bubbleTipPath: Path
        get() {
            val xCoord = if (incoming) PixelUtil.dpToPx(context, 2f) else width.toFloat() - PixelUtil.dpToPx(context, 2f)
            val yCoord = height / 1.5f
            val topY = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
            val curveSize = PixelUtil.dpToPx(context, CORNER_RADIUS)
            val topXCoord = if (incoming) PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) else xCoord - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
            val path = Path()
            path.apply {
                if (incoming) {
                    moveTo(xCoord, topY)
                    curveLinedTo(xCoord, topY, topXCoord, yCoord, -15f)
                    lineTo(topXCoord, yCoord)
                    lineTo(topXCoord + (curveSize * 2), topY)
                } else {
                    moveTo(xCoord, topY)
                    curveLinedTo(xCoord, topY, topXCoord, yCoord, 15f)
                    lineTo(topXCoord, yCoord)
                    lineTo(topXCoord - (curveSize * 2), topY)
                }
                close()
            }
            return path
        }

    /**
     * The shadow is the bubble rectangle moved down 3dp. Its left edge also moves 3dp right only
     * when incoming, and its right edge stays put.
     */
    private val bubbleShadowRect: RectF
        get() {
            val rect = bubbleRect
            val offset = PixelUtil.dpToPx(context, 3f)
            val left = if (incoming) rect.left + offset else rect.left
            val top = rect.top + offset
            val right = rect.right
            val bottom = rect.bottom + offset
            return RectF(left, top, right, bottom)
        }

    /**
     * This follows bubbleTipPath with every point pushed 3dp down and inward. For an outgoing
     * bubble topXCoord subtracts the offset again on top of the one already in xCoord. After the
     * curve it goes straight to the base point, with no separate line to (topXCoord, yCoord).
     */
    private val bubbleTipShadowPath: Path
        get() {
            val offset = PixelUtil.dpToPx(context, 3f)
            val xCoord = if (incoming) PixelUtil.dpToPx(context, 2f) + offset else width.toFloat() - PixelUtil.dpToPx(context, 2f) - offset
            val yCoord = height / 1.5f
            val topY = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN) + offset
            val curveSize = PixelUtil.dpToPx(context, CORNER_RADIUS)
            val topXCoord = if (incoming) PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) + offset else xCoord - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) - offset
            val path = Path()
            path.apply {
                if (incoming) {
                    moveTo(xCoord, topY)
                    curveLinedTo(xCoord, topY, topXCoord, yCoord, -15f)
                    lineTo(topXCoord + (curveSize * 2), topY)
                } else {
                    moveTo(xCoord, topY)
                    curveLinedTo(xCoord, topY, topXCoord, yCoord, 15f)
                    lineTo(topXCoord - (curveSize * 2), topY)
                }
                close()
            }
            return path
        }

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = BUBBLE_COLOR
    }
    /**
     * FILL_AND_STROKE with a 5px stroke extends past the shape by half the stroke width. Drawing
     * the fill paint over it afterwards leaves only that outer band visible as a border.
     */
    private val bubbleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = STROKE_WIDTH
        color = BUBBLE_STROKE_COLOR
    }
    /**
     * The shadow paints are created on first draw through lazy, while the other paints are built
     * with the view.
     */
    private val bubbleShadowPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = SHADOW_COLOR
            alpha = SHADOW_ALPHA
        }
    }
    private val bubbleTipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = BUBBLE_COLOR
    }
    private val bubbleTipStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = STROKE_WIDTH
        color = BUBBLE_STROKE_COLOR
    }
    private val bubbleTipShadowPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = SHADOW_COLOR
            alpha = SHADOW_ALPHA
        }
    }

    /**
     * Only incoming and thinking are read from XML, with defaults true and false; active keeps its
     * initial true.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SpeechBubbleLayout, 0, 0)
            this.incoming = typedArray.getBoolean(R.styleable.SpeechBubbleLayout_incoming, true)
            this.thinking = typedArray.getBoolean(R.styleable.SpeechBubbleLayout_thinking, false)
            typedArray.recycle()
        }
        // A ViewGroup skips onDraw by default, so without this none of the bubble would be drawn.
        setWillNotDraw(false)
        invalidate()
    }

    /**
     * The size passed to super is replaced below by setMeasuredDimension, and the height spec is
     * ignored entirely.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val childCount = childCount
        // With no child, getChildAt(0) returns null, which fails the next check and throws there
        // instead.
        if (childCount > 1) throw RuntimeException("$TAG can only accept one view or view group!")
        val viewGroup = getChildAt(0)
        if (viewGroup !is ViewGroup) throw RuntimeException("$TAG can only accept a view group!")

        // A spec of 0 is UNSPECIFIED with size 0, so the child reports its natural size and not a
        // size limited by this view, unless onLayout has already narrowed it to a set width.
        viewGroup.measure(getChildMeasureSpec(0, 0, viewGroup.layoutParams.width), 0)
        // The width sum adds the child's margins and its own padding to its measured width; the
        // height sum below does the same vertically.
        val viewGroupWidth = viewGroup.measuredWidth +
                ((viewGroup.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                ((viewGroup.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) +
                viewGroup.paddingLeft + viewGroup.paddingRight
        val viewGroupHeight = viewGroup.measuredHeight +
                ((viewGroup.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                ((viewGroup.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) +
                viewGroup.paddingTop + viewGroup.paddingBottom

        // The spec size is used whatever its mode. With a spec of 400px at density 2 and a child
        // sum of 450, the result is 398. A child sum of 300 stays 300.
        val overlaps = viewGroupWidth > width
        val maxWidth = if (overlaps) width - PixelUtil.dpToPx(context, 1f).toInt() else viewGroupWidth
        // Writes to standard output on every measure pass.
        println("$TAG onMeasure overlaps: $overlaps, maxWidth: $maxWidth, width: $width, height: $height")
        setMeasuredDimension(maxWidth, viewGroupHeight)
    }

    /**
     * super places the child per FrameLayout rules before the width check below reads its laid-out
     * bounds.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The cast cannot fail here, since onMeasure has already thrown unless the single child is
        // a ViewGroup.
        val viewGroup = (getChildAt(0) as ViewGroup)
        val start = PixelUtil.dpToPx(context, 10f).toInt()
        val end = PixelUtil.dpToPx(context, 1f).toInt()

        val mLeft = viewGroup.left
        val mTop = viewGroup.top
        val mRight = viewGroup.right

        val width = width
        val height = height
        val padding = PixelUtil.dpToPx(context, 5f).toInt()

        // Uses the laid-out width rather than measuredWidth, so the comparison reflects the width
        // after any earlier narrowing.
        val viewGroupWidth = viewGroup.width +
                ((viewGroup.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                ((viewGroup.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) +
                viewGroup.paddingLeft + viewGroup.paddingRight
        val overlaps = viewGroupWidth > this.width
        println("$TAG onLayout overlaps: $overlaps, left: $mLeft, right: $mRight, textWidth: ${viewGroup.width}, " +
                "calcViewGroupWidth: $viewGroupWidth, marginLeft: ${(viewGroup.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0}, " +
                "marginRight: ${(viewGroup.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0}, paddingLeft: ${viewGroup.paddingLeft}, " +
                "paddingRight: ${viewGroup.paddingRight}, width: $width, height: $height")

        // Content wider than this view is narrowed to width minus 10dp minus 20dp. With width
        // 400px at density 2 that gives 380 - 40 = 340px. Setting layoutParams requests a new
        // layout, so the new width applies on the next pass. It is set only while the content is
        // not that wide yet, so a pass that finds it already narrowed requests no further layout.
        if (overlaps) {
            val widthFactor = viewGroupWidth / this.width

            // start is 10dp, the same as BUBBLE_START_OFFSET, so this is the room left beside the
            // tail.
            val adjustWidth = width - start
            val adjustHeight = height - padding

            println("ViewGroup layoutParams: ${viewGroup.layoutParams}")
            // Shrink the content so it fits inside the bubble
            viewGroup.layoutParams.apply {
                this.width = adjustWidth - PixelUtil.dpToPx(context, 20f).toInt()
            }.also {
                if (viewGroup.width != it.width) viewGroup.layoutParams = it
            }
            // Grandchildren wider than adjustWidth, counting their margins and padding, get the
            // container's new width. Their params are changed in place without setLayoutParams, so
            // this alone requests no layout.
            viewGroup.children.forEach { child ->
                val w = child.width +
                        ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                        ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) +
                        child.paddingLeft + child.paddingRight
                val overlaps = w > adjustWidth
                val childLeft = child.left
                val childTop = child.top
                val childRight = child.right
                val childBottom = child.bottom

                if (overlaps) {
                    child.apply {
                        layoutParams.apply {
                            this.width = viewGroup.layoutParams.width
                        }
                    }
                }
            }
        }
    }

    /**
     * Each shape is drawn shadow first, then stroke, then fill, so later layers cover earlier
     * ones.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Thinking mode replaces the tail with a small circle of radius 4dp near the bottom
        // corner. It is drawn before the rectangle so the bubble covers the part where they
        // overlap.
        if (this.thinking) {
            val smallBubblePadding = PixelUtil.dpToPx(context, 2f)
            val shadowOffset = PixelUtil.dpToPx(context, 2f)

            // At density 2 an incoming circle centres at x = 10 and y = height - 14, with its
            // shadow at (14, height - 10).
            val cxDelta = if (incoming) PixelUtil.dpToPx(context, 5f) else width - PixelUtil.dpToPx(context, 5f)
            val cyDelta = height.toFloat() - PixelUtil.dpToPx(context, 5f) - smallBubblePadding

            val radius = PixelUtil.dpToPx(context, 4f)

            val shadowCXDelta = if (incoming) cxDelta + shadowOffset else cxDelta - shadowOffset
            val shadowCYDelta = cyDelta + shadowOffset

            if (active) {
                canvas?.drawCircle(shadowCXDelta, shadowCYDelta, radius, bubbleTipShadowPaint)
                canvas?.drawCircle(cxDelta, cyDelta, radius, bubbleTipStrokePaint)
                canvas?.drawCircle(cxDelta, cyDelta, radius, bubbleTipPaint)
            }
            canvas?.drawRoundRect(bubbleShadowRect, CORNER_RADIUS, CORNER_RADIUS, bubbleShadowPaint)
            canvas?.drawRoundRect(bubbleRect, CORNER_RADIUS, CORNER_RADIUS, bubbleStrokePaint)
            canvas?.drawRoundRect(bubbleRect, CORNER_RADIUS, CORNER_RADIUS, bubblePaint)
        } else {
            // The tail's shadow is drawn before the bubble shadow and stroke, so both of those
            // paint over it where they overlap.
            if (active) {
                canvas?.drawPath(bubbleTipShadowPath, bubbleTipShadowPaint)
            }
            canvas?.drawRoundRect(bubbleShadowRect, CORNER_RADIUS, CORNER_RADIUS, bubbleShadowPaint)
            canvas?.drawRoundRect(bubbleRect, CORNER_RADIUS, CORNER_RADIUS, bubbleStrokePaint)
            if (active) {
                canvas?.drawPath(bubbleTipPath, bubbleTipStrokePaint)
                canvas?.drawPath(bubbleTipPath, bubbleTipPaint)
            }
            // The bubble fill is drawn last so it covers the inner stroke edge where the tail
            // meets the rectangle.
            canvas?.drawRoundRect(bubbleRect, CORNER_RADIUS, CORNER_RADIUS, bubblePaint)
        }
    }
}
