/*
 * Draws a round progress marker whose look depends on a BeadState. DEFAULT and READY give a white
 * disc with a coloured ring, while ONGOING, WRONG, OKAY and FINISHED give a filled disc with an
 * icon on top. Callers change the look through setState, which keeps the old state in prevState
 * and restarts a ValueAnimator. The animator's update listener stores the animated fraction and
 * invalidates, and onDraw turns that fraction into the fill alpha, so filled states fade in.
 * onDraw recomputes both radii from the view height on every pass, while the icon bitmaps and
 * their bounds are built lazily on the first draw that needs them.
 */
package com.galteren.android.core.lib.presentation.view.progress

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class BeadView  : View {
    companion object {
        private const val TAG = "BeadView"
        /**
         * End value of the animator range; it is also the fraction forced in before each restart.
         */
        private const val MAX_ANIMATION = 1.0f
        private const val MAX_ALPHA = 255
        private const val DEFAULT_DURATION = 500L
        /**
         * Sets both the check bitmap size and the half-size of the icon rectangle that every icon
         * state draws into.
         */
        private const val CHECK_IMAGE_SCALE = 0.9f
        /**
         * Sizes the arrow, cross and exclamation bitmaps; the final on-screen size still comes
         * from the icon rectangle.
         */
        private const val RIGHT_ARROW_IMAGE_SCALE = 0.75f
    }

    /**
     * onDraw overwrites this value and outerRadius from the height on every pass, so a value set
     * from outside only lasts until the next draw.
     */
    var innerRadius: Float = 20f
        set (value) {
            field = value
            invalidate()
        }
    var outerRadius = 35f
        set (value) {
            field = value
            invalidate()
        }

    /**
     * When true, onDraw first strokes an extra ring at the outer radius in stateReadyColor, under
     * the state drawing.
     */
    var highlight: Boolean = false
        set (value) {
            field = value
            invalidate()
        }

    /**
     * Assigning this directly skips prevState, the animation and the redraw; setState does all
     * three.
     */
    var state = BeadState.DEFAULT
    var prevState = BeadState.DEFAULT

    /**
     * Shared by every state branch, so each branch resets style, stroke width and colour before
     * drawing, because the previous draw may have left another state's settings.
     */
    private val innerCirclePaintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = Color.WHITE
    }
    /**
     * Fills the disc white before the ring is stroked in DEFAULT and READY, so those states look
     * hollow.
     */
    private val innerCircleWhitePaintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val outerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GREEN
        strokeWidth = PixelUtil.dpToPx(context, 1.5f)
    }
    // Icon bounds, computed on the first icon draw and reused afterwards
    private var bitmapRect: Rect? = null
    private val alphaBitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Ring colour for DEFAULT and READY, and the highlight ring colour.
     */
    var stateReadyColor:Int = Color.GREEN
        set (value) {
            field = value
            invalidate()
        }
    var stateFinishedColor:Int = Color.GREEN
        set (value) {
            field = value
            invalidate()
        }
    /**
     * Fill colour for both ONGOING and OKAY.
     */
    var stateOngoingColor:Int = Color.GREEN
        set  (value) {
            field = value
            invalidate()
        }
    var stateWrongColor:Int = Color.GREEN
        set (value) {
            field = value
            invalidate()
        }



    /**
     * Renders the drawable at its intrinsic size, then scales it from the view size at first
     * access. For example, width 100 and innerRadius 40 give (50 + 40) * 0.9 = 81, so an 81 by 81
     * bitmap. A missing drawable throws at the `!!`.
     */
    private val checkBitmap: Bitmap by lazy {
        val check = ContextCompat.getDrawable(context, R.drawable.ic_check_white_24dp)
        val actualDrawable: Drawable?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            actualDrawable = DrawableCompat.wrap(check!!).mutate()
        } else {
            actualDrawable = check
        }
        val bitmap = Bitmap.createBitmap(actualDrawable!!.intrinsicWidth, actualDrawable!!.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        actualDrawable!!.setBounds(0, 0, canvas.width, canvas.height)
        actualDrawable!!.draw(canvas)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((width /2 + innerRadius) * CHECK_IMAGE_SCALE).toInt(), ((height/2 + innerRadius) * CHECK_IMAGE_SCALE).toInt(), false)
        scaledBitmap
    }

    /**
     * Same steps as checkBitmap at scale 0.75; width 100 and innerRadius 40 give 67 pixels.
     */
    private val rightBitmap: Bitmap by lazy {
        val right = ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_white_24dp)
        val actualDrawable: Drawable?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            actualDrawable = DrawableCompat.wrap(right!!).mutate()
        } else {
            actualDrawable = right
        }
        val bitmap = Bitmap.createBitmap(actualDrawable!!.intrinsicWidth, actualDrawable!!.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        actualDrawable!!.setBounds(0, 0, canvas.width, canvas.height)
        actualDrawable!!.draw(canvas)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((width /2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(), ((height/2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(), false)
        scaledBitmap
    }

    private val crossBitmap: Bitmap by lazy {
        val cross = ContextCompat.getDrawable(context, R.drawable.ic_cross_white_24dp)
        val actualDrawable: Drawable?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            actualDrawable = DrawableCompat.wrap(cross!!).mutate()
        } else {
            actualDrawable = cross
        }
        val bitmap = Bitmap.createBitmap(actualDrawable!!.intrinsicWidth, actualDrawable!!.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        actualDrawable!!.setBounds(0, 0, canvas.width, canvas.height)
        actualDrawable!!.draw(canvas)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((width /2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(), ((height/2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(), false)
        scaledBitmap
    }

    private val exclamationBitmap: Bitmap by lazy {
        val exclamation = ContextCompat.getDrawable(context, R.drawable.ic_exclamation_white_24)
        val actualDrawable: Drawable?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            actualDrawable = DrawableCompat.wrap(exclamation!!).mutate()
        } else {
            actualDrawable = exclamation
        }
        val bitmap = Bitmap.createBitmap(actualDrawable!!.intrinsicWidth, actualDrawable!!.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        actualDrawable!!.setBounds(0, 0, canvas.width, canvas.height)
        actualDrawable!!.draw(canvas)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((width /2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(), ((height/2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(), false)
        scaledBitmap
    }

    /**
     * Its values run from 0 to 1. The interpolator is applied again in setup.
     */
    private val alphaAnimator = ValueAnimator().apply {
        interpolator = AccelerateInterpolator()
    }
    /**
     * Interpolated progress from 0 to 1. It is read only while the animator runs, which drives the
     * fill alpha.
     */
    private var alphaAnimatingFraction = 0f
    /**
     * 500 ms for an animated change or 0 for an instant one, as chosen in animateToState.
     */
    private var duration = DEFAULT_DURATION
    private var hasAlphaStarted = false


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * The attribute set is not read, so all look settings come from the property defaults or
     * setters.
     */
    private fun init(attrs: AttributeSet?) {
        setup()
    }

    /**
     * Reached once per instance through the constructor chain, so exactly one update listener is
     * registered.
     */
    private fun setup() {
        alphaAnimator.interpolator = AccelerateInterpolator()
        alphaAnimator.setDuration(duration)
        alphaAnimator.setFloatValues(0f, MAX_ANIMATION)
        // Uses animatedFraction, which is the interpolated time fraction. With
        // AccelerateInterpolator at half the duration it is 0.25.
        alphaAnimator.addUpdateListener {
            animation ->
            alphaAnimatingFraction = animation.animatedFraction
            invalidate()
        }
    }

    /**
     * Cancelling first means the restart below always begins from the animator's start, even while
     * a fade is in progress.
     */
    private fun stopAnimation() {
        alphaAnimator?.cancel()
    }

    /**
     * A repeated state returns early, with no animation and no change to prevState.
     */
    fun setState(state: BeadState, animate:Boolean = true) {
        if (this.state==state) {
            return
        }
        prevState = this.state
        this.state = state
        stopAnimation()
        animateToState(animate)
    }

    /**
     * The fraction is set to 1 so a draw made before the first update does not use a stale value.
     * With duration 0 the animator ends almost at once, isRunning is false, and onDraw uses full
     * alpha.
     */
    private fun animateToState(animate: Boolean = true) {
        alphaAnimatingFraction = MAX_ANIMATION
        hasAlphaStarted = false
        duration = if (animate) DEFAULT_DURATION else 0
        alphaAnimator?.setDuration(duration)
        alphaAnimator?.start()
    }

    /**
     * Draws the highlight ring first and then the state disc, so the disc paints over the ring's
     * inside.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val cx = (width / 2).toFloat()
        val cy = (height / 2).toFloat()
        val outerStrokeShiftPadding = PixelUtil.dpToPx(context,1f)
        val innerStrokeShiftPadding = PixelUtil.dpToPx(context,4f)
        // Worked example, assuming dpToPx returns 2 for 1dp and 8 for 4dp: height 100 gives
        // outerRadius 50 - 2 = 48 and innerRadius 48 - 8 = 40. Both setters invalidate again.
        outerRadius = height / 2f - outerStrokeShiftPadding
        innerRadius = outerRadius - innerStrokeShiftPadding
        // Works out to outerRadius, so the highlight ring lies on the outer radius.
        val metricRadius = innerRadius + (outerRadius - innerRadius)
        if (highlight) {
            outerCirclePaint.setColor(stateReadyColor)
            canvas?.drawCircle(cx, cy, metricRadius, outerCirclePaint)
        }
       when (state) {
            BeadState.DEFAULT -> {
                innerCirclePaintFill.style = Paint.Style.STROKE
                innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 2f)
                innerCirclePaintFill.color = stateReadyColor
                // The white fill is drawn before the stroke, so the coloured ring stays on top.
                canvas?.drawCircle(cx, cy, innerRadius, innerCircleWhitePaintFill)
                canvas?.drawCircle(cx, cy, innerRadius, innerCirclePaintFill)
            }
            BeadState.READY -> {
                innerCirclePaintFill.style = Paint.Style.STROKE
                innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 2f)
                innerCirclePaintFill.color = stateReadyColor
                outerCirclePaint.setColor(stateFinishedColor)
                canvas?.drawCircle(cx, cy, innerRadius, innerCircleWhitePaintFill)
                canvas?.drawCircle(cx, cy, innerRadius, innerCirclePaintFill)
            }
            BeadState.ONGOING -> {
                // With innerRadius 40 and the centre at 50, the padding is 36 and the icon
                // rectangle is (14, 14, 86, 86).
                val iconPadding = (innerRadius * CHECK_IMAGE_SCALE)
                val min = cx - iconPadding
                val mint = cy - iconPadding
                val max = cx + iconPadding
                val maxt = cy + iconPadding
                // Alpha follows the fraction while the animation runs, for example 0.5 gives 127;
                // at any other time the disc is fully opaque.
                val alpha =  if (alphaAnimator.isRunning) (MAX_ALPHA * alphaAnimatingFraction).toInt() else MAX_ALPHA
                val color = stateOngoingColor
                innerCirclePaintFill.style = Paint.Style.FILL_AND_STROKE
                innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 1f)
                innerCirclePaintFill.color = color
                // Set after the colour because Paint.setColor also replaces alpha. The same reset
                // returns DEFAULT and READY to the colour's own alpha.
                innerCirclePaintFill.alpha = alpha
                if (bitmapRect == null) {
                    bitmapRect = Rect(min.toInt(), mint.toInt(), max.toInt(), maxt.toInt())
                }
                canvas?.drawCircle(cx, cy, innerRadius, innerCirclePaintFill)
                // No paint is passed, so the icon is drawn at full opacity while only the disc
                // fades. The bitmap is scaled into bitmapRect whatever its own size.
                canvas?.drawBitmap(rightBitmap, null, bitmapRect!!, null)
            }
            BeadState.WRONG -> {
                val iconPadding = (innerRadius * CHECK_IMAGE_SCALE)
                val min = cx - iconPadding
                val mint = cy - iconPadding
                val max = cx + iconPadding
                val maxt = cy + iconPadding
                val alpha =  if (alphaAnimator.isRunning) (MAX_ALPHA * alphaAnimatingFraction).toInt() else MAX_ALPHA
                val color = stateWrongColor
                innerCirclePaintFill.style = Paint.Style.FILL_AND_STROKE
                innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 1f)
                innerCirclePaintFill.color = color
                innerCirclePaintFill.alpha = alpha
                if (bitmapRect == null) {
                    bitmapRect = Rect(min.toInt(), mint.toInt(), max.toInt(), maxt.toInt())
                }
                canvas?.drawCircle(cx, cy, innerRadius, innerCirclePaintFill)
                canvas?.drawBitmap(crossBitmap, null, bitmapRect!!, null)
            }
            // Uses the ongoing fill colour with the exclamation icon.
            BeadState.OKAY -> {
                val iconPadding = (innerRadius * CHECK_IMAGE_SCALE)
                val min = cx - iconPadding
                val mint = cy - iconPadding
                val max = cx + iconPadding
                val maxt = cy + iconPadding
                val alpha =  if (alphaAnimator.isRunning) (MAX_ALPHA * alphaAnimatingFraction).toInt() else MAX_ALPHA
                val color = stateOngoingColor
                innerCirclePaintFill.style = Paint.Style.FILL_AND_STROKE
                innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 1f)
                innerCirclePaintFill.color = color
                innerCirclePaintFill.alpha = alpha
                if (bitmapRect == null) {
                    bitmapRect = Rect(min.toInt(), mint.toInt(), max.toInt(), maxt.toInt())
                }
                canvas?.drawCircle(cx, cy, innerRadius, innerCirclePaintFill)
                canvas?.drawBitmap(exclamationBitmap, null, bitmapRect!!, null)
            }
            BeadState.FINISHED -> {
                val iconPadding = (innerRadius * CHECK_IMAGE_SCALE)
                val min = cx - iconPadding
                val mint = cy - iconPadding
                val max = cx + iconPadding
                val maxt = cy + iconPadding
                val alpha =  if (alphaAnimator.isRunning) (MAX_ALPHA * alphaAnimatingFraction).toInt() else MAX_ALPHA
                val color = stateFinishedColor
                innerCirclePaintFill.style = Paint.Style.FILL_AND_STROKE
                innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 1f)
                innerCirclePaintFill.color = color
                innerCirclePaintFill.alpha = alpha
                outerCirclePaint.setColor(stateFinishedColor)
                // Unlike the other icon states, the check bitmap fades together with the disc
                // through this paint.
                alphaBitmapPaint.alpha = alpha
                if (bitmapRect == null) {
                    bitmapRect = Rect(min.toInt(), mint.toInt(), max.toInt(), maxt.toInt())
                }
                canvas?.drawCircle(cx, cy, innerRadius, innerCirclePaintFill)
                canvas?.drawBitmap(checkBitmap, null, bitmapRect!!, alphaBitmapPaint)
            }
            else -> {}
        }

    }


}
