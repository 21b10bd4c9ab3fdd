/*
 * Draws a chat-bubble background as a Shape: a rounded body with a tail at its lower corner, or a
 * small dot in place of the tail while thinking, each over an offset gray shadow. draw reads width
 * and height, which stay zero until Shape.resize sets them. Every x coordinate comes from
 * getBubbleDimension. It puts the tail on the left for incoming LTR or outgoing RTL bubbles, and
 * on the right otherwise. Shapes are painted back to front: shadows, then the gray outline, then
 * the fill, so the fill hides the inner half of each outline.
 */
package com.galteren.android.core.lib.presentation.view.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.shapes.Shape

import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.LocaleUtil

/**
 * incoming and the layout direction together pick the tail side; thinking swaps the tail for a
 * dot; active false drops the tail or dot but keeps the body; color fills both the body and the
 * tail.
 */
class ChatBubbleShapeDrawable(
    val context: Context,
    val incoming: Boolean = true,
    val thinking: Boolean = false,
    val active: Boolean = true,
    val color: Int = Color.WHITE
) : Shape() {

    companion object {
        private const val TAG = "ChatBubbleShapeDrawable"

        /**
         * Gaps in dp from the bubble's side edges: the tail side gets 10dp and the other side 1dp.
         */
        private const val BUBBLE_END_OFFSET = 1f
        private const val BUBBLE_START_OFFSET = 10f

        private const val BUBBLE_STROKE_COLOR = Color.LTGRAY
        /**
         * Raw pixels, not passed through dpToPx, like CORNER_RADIUS.
         */
        private const val STROKE_WIDTH = 5f
        private const val SHADOW_COLOR = Color.LTGRAY
        /**
         * Alpha on the 0 to 255 scale, applied after the color is set so that it overrides the
         * color's own alpha.
         */
        private const val SHADOW_ALPHA = 220

        private const val BUBBLE_MARGIN = 5f
        private const val CORNER_RADIUS = 30f

    }

    /**
     * Returns an x in pixels, or a raw curve offset for TIP_RADIUS. The tail side is left when
     * incoming is true in LTR or false in RTL, and each branch mirrors the same distance from the
     * other edge. The layout direction is read again on every call.
     */
    private fun getBubbleDimension(type: BubbleDimensionType): Float {
        val locale = LocaleUtil.isRTL(context)
        return when(type) {
            // Body's left edge: with dpToPx at 2 px per dp, incoming LTR gives 20 and incoming RTL
            // gives 2.
            BubbleDimensionType.BUBBLE_START -> when(incoming) {
                true -> when(locale) {
                    false -> 0f + PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
                    true -> 0f + PixelUtil.dpToPx(context, BUBBLE_END_OFFSET)
                }
                false -> when(locale) {
                    false -> 0f + PixelUtil.dpToPx(context, BUBBLE_END_OFFSET)
                    true -> 0f + PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
                }
            }
            // Body's right edge, width minus 1dp or 10dp by the same rule, so width 300 at 2 px
            // per dp gives 298 for incoming LTR.
            BubbleDimensionType.BUBBLE_END -> when(incoming) {
                true -> when(locale) {
                    false -> width - PixelUtil.dpToPx(context, BUBBLE_END_OFFSET)
                    true -> width - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
                }
                false -> when(locale) {
                    false -> width - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
                    true -> width - PixelUtil.dpToPx(context, BUBBLE_END_OFFSET)
                }
            }
            // Tail's outer point, 2dp in from the tail-side edge.
            BubbleDimensionType.TIP_START -> when(incoming) {
                true -> when(locale) {
                    false -> PixelUtil.dpToPx(context, 2f)
                    true -> width - PixelUtil.dpToPx(context, 2f)
                }
                false -> when(locale) {
                    false -> width - PixelUtil.dpToPx(context, 2f)
                    true -> PixelUtil.dpToPx(context, 2f)
                }
            }
            // Inner x of the tail's upper end: 10dp when the tail is left; tipStart minus 10dp,
            // which is width minus 12dp, when it is right.
            BubbleDimensionType.TIP_END -> {
                val tipStart = getBubbleDimension(BubbleDimensionType.TIP_START)
                when(incoming) {
                    true -> when(locale) {
                        false -> PixelUtil.dpToPx(context, 10f)
                        true -> tipStart - PixelUtil.dpToPx(context, 10f)
                    }
                    false -> when(locale) {
                        false -> tipStart - PixelUtil.dpToPx(context, 10f)
                        true -> PixelUtil.dpToPx(context, 10f)
                    }
                }
            }
            // Sign picks which side of the chord curveLinedTo bows to: 15 with the tail on the
            // right, -15 on the left, in raw pixels.
            BubbleDimensionType.TIP_RADIUS -> if (incoming == locale) 15f else -15f
            // Point where the tail meets the body's bottom, twice the 30dp inset inward from
            // TIP_END, so incoming LTR gives 10dp + 60dp = 70dp.
            BubbleDimensionType.TIP_PIVOT_END -> {
                val inset = PixelUtil.dpToPx(context, 30f)
                val tipEnd = getBubbleDimension(BubbleDimensionType.TIP_END)
                when(incoming) {
                    true -> when(locale) {
                        false -> tipEnd + inset * 2
                        true -> tipEnd - inset * 2
                    }
                    false -> when(locale) {
                        false -> tipEnd - inset * 2
                        true -> tipEnd + inset * 2
                    }
                }
            }
            // Left edge of the body shadow: 3dp right of the body when the tail is left, so the
            // shadow does not show past that side; otherwise the body's own left.
            BubbleDimensionType.BUBBLE_SHADOW_START -> {
                val shadowOffset = PixelUtil.dpToPx(context, 3)
                when(incoming) {
                    true -> when(locale) {
                        false -> getBubbleRect().left + shadowOffset
                        true -> getBubbleRect().left
                    }
                    false -> when(locale) {
                        false -> getBubbleRect().left
                        true -> getBubbleRect().left + shadowOffset
                    }
                }
            }
            // Tail shadow's outer point, 3dp further inward than TIP_START.
            BubbleDimensionType.TIP_SHADOW_START -> {
                val shadowOffset = PixelUtil.dpToPx(context, 3)
                when (incoming) {
                    true -> when (locale) {
                        false -> PixelUtil.dpToPx(context, 2f) + shadowOffset
                        true -> width - PixelUtil.dpToPx(context, 2f) - shadowOffset
                    }
                    false -> when (locale) {
                        false -> width - PixelUtil.dpToPx(context, 2f) - shadowOffset
                        true -> PixelUtil.dpToPx(context, 2f) + shadowOffset
                    }
                }
            }
            // Tail shadow's inner x: 10dp + 3dp = 13dp with the tail left; with it right,
            // shadowStart minus 13dp, which is width minus 18dp.
            BubbleDimensionType.TIP_SHADOW_END -> {
                val shadowStart = getBubbleDimension(BubbleDimensionType.TIP_SHADOW_START)
                val shadowOffset = PixelUtil.dpToPx(context, 3)
                when (incoming) {
                    true -> when (locale) {
                        false -> PixelUtil.dpToPx(context, 10f) + shadowOffset
                        true -> shadowStart - PixelUtil.dpToPx(context, 10f) - shadowOffset
                    }
                    false -> when (locale) {
                        false -> shadowStart - PixelUtil.dpToPx(context, 10f) - shadowOffset
                        true -> PixelUtil.dpToPx(context, 10f) + shadowOffset
                    }
                }
            }
            // Centre x of the thinking dot, 5dp in from the tail-side edge.
            BubbleDimensionType.BUBBLE_CENTER_X -> {
                when (incoming) {
                    true -> when (locale) {
                        false -> PixelUtil.dpToPx(context, BUBBLE_MARGIN)
                        true -> width - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
                    }
                    false -> when (locale) {
                        false -> width - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
                        true -> PixelUtil.dpToPx(context, BUBBLE_MARGIN)
                    }
                }
            }
            // Centre x of the dot's shadow, 2dp further inward than the dot.
            BubbleDimensionType.SHADOW_CENTER_X -> {
                val centerX = getBubbleDimension(BubbleDimensionType.BUBBLE_CENTER_X)
                val shadowOffset = PixelUtil.dpToPx(context, 2)
                when (incoming) {
                    true -> when (locale) {
                        false -> centerX + shadowOffset

                        true -> centerX - shadowOffset
                    }
                    false -> when (locale) {
                        false -> centerX - shadowOffset
                        true -> centerX + shadowOffset
                    }
                }
            }
        }
    }

    /**
     * FILL_AND_STROKE with a 5px stroke grows the shape by 2.5px on each side. The fill drawn over
     * it afterwards leaves only that rim, which shows as the gray outline. Each paint getter
     * builds a new Paint on every call.
     */
    private fun getBubbleStrokePaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = STROKE_WIDTH
        paint.color = BUBBLE_STROKE_COLOR

        return paint
    }

    private fun getBubbleTipStrokePaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = STROKE_WIDTH
        paint.color = BUBBLE_STROKE_COLOR

        return paint
    }

    private fun getBubblePaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = color

        return paint
    }

    private fun getBubbleTipPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = color

        return paint
    }

    /**
     * Translucent light gray shared by the body shadow; getBubbleTipShadowPaint returns the same
     * settings for the tail and dot shadows.
     */
    private fun getBubbleShadowPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = SHADOW_COLOR
        paint.alpha = SHADOW_ALPHA

        return paint
    }

    private fun getBubbleTipShadowPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = SHADOW_COLOR
        paint.alpha = SHADOW_ALPHA

        return paint
    }

    /**
     * Body rectangle with 5dp top and bottom margins. At 2 px per dp, width 300, height 150,
     * incoming LTR, it is (20, 10, 298, 140).
     */
    private fun getBubbleRect(): RectF {
        val left = getBubbleDimension(BubbleDimensionType.BUBBLE_START)
        val top = 0f + PixelUtil.dpToPx(context, BUBBLE_MARGIN)
        val right = getBubbleDimension(BubbleDimensionType.BUBBLE_END)
        val bottom = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN)

        return RectF(left, top, right, bottom)
    }

    /**
     * Tail outline: a curve from the outer point at the body's bottom up to the inner point, then
     * a straight line back down to the pivot, closed back to the start.
     */
    private fun getBubbleTipPath(): Path {

        val left = getBubbleDimension(BubbleDimensionType.TIP_START)
        val tipEnd = getBubbleDimension(BubbleDimensionType.TIP_END)
        // The tail's upper end sits two thirds down the shape: height 150 gives 100.
        val y1 = height / 1.5f
        val y2 = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
        val tipRadius = getBubbleDimension(BubbleDimensionType.TIP_RADIUS)
        val tipPivotEnd = getBubbleDimension(BubbleDimensionType.TIP_PIVOT_END)

        return Path().apply {
            // moveTo is required because the cubicTo inside curveLinedTo starts from the current
            // point.
            moveTo(left, y2)

            curveLinedTo(left, y2, tipEnd, y1, tipRadius)

            lineTo(tipEnd, y1)
            // The pivot lies on the body's bottom edge 60dp inward, so most of this triangle
            // overlaps the body, whose fill is drawn over it later.
            lineTo(tipPivotEnd, y2)
            close()
        }
    }

    /**
     * The body moved 3dp down with the same right edge; its left edge follows BUBBLE_SHADOW_START,
     * so it shows mainly as a 3dp strip below the body.
     */
    private fun getBubbleShadowRect(): RectF {
        val offset = PixelUtil.dpToPx(context, 3)
        val left = getBubbleDimension(BubbleDimensionType.BUBBLE_SHADOW_START)
        val top = getBubbleRect().top + offset
        val right = getBubbleRect().right
        val bottom = getBubbleRect().bottom + offset

        return RectF(left, top, right, bottom)
    }

    /**
     * Same outline as getBubbleTipPath, built from the TIP_SHADOW values and with its bottom 3dp
     * lower, while sharing the body's TIP_PIVOT_END.
     */
    private fun getBubbleTipShadowPath(): Path {

        val offset = PixelUtil.dpToPx(context, 3)
        val left = getBubbleDimension(BubbleDimensionType.TIP_SHADOW_START)
        val tipEnd = getBubbleDimension(BubbleDimensionType.TIP_SHADOW_END)
        val y1 = height / 1.5f
        val y2 = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN) + offset
        val widthTipped = PixelUtil.dpToPx(context, 30f)
        val tipRadius = getBubbleDimension(BubbleDimensionType.TIP_RADIUS)
        val tipPivotEnd = getBubbleDimension(BubbleDimensionType.TIP_PIVOT_END)

        return Path().apply {
            moveTo(left, y2)

            curveLinedTo(left, y2, tipEnd, y1, tipRadius)

            lineTo(tipPivotEnd, y2)
            close()
        }
    }

    /**
     * Paint order decides what shows, since each later call paints over the earlier ones; the
     * println runs on every draw.
     */
    override fun draw(canvas: Canvas?, paint: Paint?) {
        println("ChatBubbleShape draw incoming: $incoming, thinking: $thinking, active: $active")

        if (thinking.not()) {
            if (active) {
                // The tail shadow goes first so the body shadow and the body cover its inner part.
                canvas?.drawPath(getBubbleTipShadowPath(), getBubbleTipShadowPaint())
            }
            canvas?.drawRoundRect(getBubbleShadowRect(), CORNER_RADIUS, CORNER_RADIUS, getBubbleShadowPaint())


            // Draw bubble
            canvas?.drawRoundRect(getBubbleRect(), CORNER_RADIUS, CORNER_RADIUS, getBubbleStrokePaint())
            // Tail outline and fill go before the body fill so the body covers the seam where the
            // tail's outline crosses the body.
            if (active) {
                canvas?.drawPath(getBubbleTipPath(), getBubbleTipStrokePaint())
                canvas?.drawPath(getBubbleTipPath(), getBubbleTipPaint())
            }
            // Body fill last, hiding the inner half of the gray outline and the part of the tail
            // inside the body.
            canvas?.drawRoundRect(getBubbleRect(), CORNER_RADIUS, CORNER_RADIUS, getBubblePaint())
        } else {
            // The thinking form replaces the tail with a small dot beside the body's bottom
            // corner.
            val shadowOffset = PixelUtil.dpToPx(context, 2)
            val shadowHorizontalOffset = PixelUtil.dpToPx(context, 2)
            val cx = getBubbleDimension(BubbleDimensionType.BUBBLE_CENTER_X)
            // Dot centre is 7dp above the bottom: the 5dp margin plus 2dp.
            val cy = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN) - shadowOffset
            // With the centre 5dp from the edge and a 4dp radius, the dot spans 1dp to 9dp, just
            // outside the body's 10dp gap on that side.
            val radius = PixelUtil.dpToPx(context, 4)

            val cxShadow = getBubbleDimension(BubbleDimensionType.SHADOW_CENTER_X)
            // The dot's shadow sits 2dp below the dot, and SHADOW_CENTER_X puts it 2dp inward.
            val cyShadow = cy + shadowHorizontalOffset

            if (active) {
                // Draw bubble
                canvas?.drawCircle(
                    cxShadow,
                    cyShadow,
                    radius,
                    getBubbleTipShadowPaint()
                )

                canvas?.drawCircle(cx, cy, radius, getBubbleTipStrokePaint())
                canvas?.drawCircle(cx, cy, radius, getBubbleTipPaint())
            }

            // Body shadow, outline and fill as in the normal form, but without a tail.
            canvas?.drawRoundRect(getBubbleShadowRect(), CORNER_RADIUS, CORNER_RADIUS, getBubbleShadowPaint())


            // Draw bubble
            canvas?.drawRoundRect(getBubbleRect(), CORNER_RADIUS, CORNER_RADIUS, getBubbleStrokePaint())
            canvas?.drawRoundRect(getBubbleRect(), CORNER_RADIUS, CORNER_RADIUS, getBubblePaint())
        }
    }
}
