/*
 * Draws a rounded darker-grey track across the middle half of the view's height and a full-height
 * red fill whose width marks currentProgress out of maxProgress. moveToProgress stores the old and
 * new step and restarts a 500 ms accelerating animator. Each frame stores the animator's fraction
 * and invalidates, and onDraw uses it to place the fill between the old and new step.
 */
package com.galteren.android.quiz.module.common

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import kotlin.math.abs

import com.galteren.android.quiz.module.R

class StickProgress : Stick, ValueAnimator.AnimatorUpdateListener {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Property initializers run before this body, so the animator already exists when init
     * configures it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs)
    }

    private val TAG = "StickProgress"
    private val MAX_ANIMATION = 1f
    private val CORNER_RADIUS = 15f
    private var lineRect: RectF? = null
    private var movingProgressRect: RectF? = null
    private var stickPaint = Paint()
    private val animator = ValueAnimator().apply {
        interpolator = AccelerateInterpolator()
    }
    private var animatingFraction = 0f
    private var duration: Long = 500
    private var currentProgress: Int = 1 //first position
    private var prevProgress: Int = 1
    var maxProgress: Int = 10
    /**
     * The starting step defaults to 1. prevProgress stays 1, but setup leaves the fraction at 1,
     * so the first draw still reaches the read step: for 4 the fill is scaleWidth × (1 + 3 × 1).
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a: TypedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.StickProgress, 0, 0)
            currentProgress = a.getInteger(R.styleable.StickProgress_currentProgress, 1)
            a.recycle()
        }
        setup()
    }

    /**
     * In the layout editor this is skipped, so the fraction stays 0 and the fill is drawn at
     * prevProgress.
     */
    private fun setup() {
        if (!isInEditMode) {
            stickPaint = redPaint
            animator.apply {
                interpolator = AccelerateInterpolator()
                duration = this@StickProgress.duration
                setFloatValues(0f, MAX_ANIMATION)
                addUpdateListener(this@StickProgress)
            }
            animatingFraction = MAX_ANIMATION
        }
    }

    /**
     * prevProgress is overwritten even when progress is outside 1..maxProgress; then nothing
     * animates and the next draw shows currentProgress. Calling start on a running animator
     * restarts it from 0, so a new move begins at the previous target, not at the drawn width.
     */
    fun moveToProgress(progress: Int) {
        prevProgress = currentProgress
        if (progress in 1..maxProgress) {
            currentProgress = progress
            animator.start()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val top = height / 4
        val right = width
        val bottom = height - (height / 4)
        lineRect?.apply {
            left = 0f
            this.top = top.toFloat()
            this.right = right.toFloat()
            this.bottom = bottom.toFloat()
        } ?: RectF(0f, top.toFloat(), right.toFloat(), bottom.toFloat()).apply {
            lineRect = this
        }
        canvas?.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, darkerGray)
        val movingRight = width
        val movingBottom = height
        // This is integer division: width 1005 with maxProgress 10 gives 100 px a step, so step 10
        // fills 1000 px. A maxProgress of 0 throws.
        val scaleWidth = (movingRight / maxProgress).toFloat()
        // At 100 px a step, moving 3→5 grows the fill from 300 to 500 px as the fraction goes 0→1,
        // and moving 5→2 shrinks it from 500 to 200 px.
        val realWidth = if (currentProgress > prevProgress) {
            (scaleWidth * prevProgress) + (scaleWidth * abs(prevProgress - currentProgress) * animatingFraction)
        } else {
            (scaleWidth * prevProgress) - (scaleWidth * abs(prevProgress - currentProgress) * animatingFraction)
        }
        movingProgressRect?.apply {
            left = 0f
            this.top = 0f
            this.right = realWidth
            this.bottom = movingBottom.toFloat()
        } ?: RectF(0f, 0f, realWidth, movingBottom.toFloat()).apply {
            movingProgressRect = this
        }
        canvas?.drawRoundRect(movingProgressRect!!, CORNER_RADIUS, CORNER_RADIUS, stickPaint)
    }

    /**
     * animatedFraction is this run's interpolated progress from 0 to 1; the !! throws if null is
     * passed.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animatingFraction = animation?.animatedFraction!!
        invalidate()
    }
}
