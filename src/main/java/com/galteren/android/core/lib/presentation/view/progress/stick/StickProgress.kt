/*
 * Draws a full-width background track and, on top, a filled segment whose end animates from the
 * previous progress step to the new one. moveToProgress records the old step, stores the new one
 * and starts the shared animator. Each animation frame stores its fraction and invalidates the
 * view, and onDraw places the segment end between the two steps by that fraction. In right-to-left
 * layouts both the start and the end of the segment are mirrored.
 */
package com.galteren.android.core.lib.presentation.view.progress.stick

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.utils.LocaleUtil

import kotlin.math.absoluteValue

/**
 * Stick Progress with a simply animation
 */
class StickProgress : Stick,
    ValueAnimator.AnimatorUpdateListener {
    /**
     * One animator is reused for every move; setup gives it the 0-to-1 range, the duration and
     * this view as its update listener, once.
     */
    private val animator: ValueAnimator
    private var duration: Long
    private var lineRect: RectF? = null
    private var movingProgressRect: RectF? = null
    private var currentProgress: Int
    private var prevProgress: Int
    var maxProgress: Int

    var stickColor = Color.RED
        set(stickColor) {
            field = stickColor
            mPaint.color = stickColor
            invalidate()
        }

    private lateinit var mPaint: Paint
    /**
     * Set to 1 by setup, so the first draw shows currentProgress with no animation: progress 5
     * from XML, with prevProgress still 1, ends at unit*1 + unit*4*1 = unit*5.
     */
    private var mAnimateingFraction = 0f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.color = stickColor
        animator = ValueAnimator()
        animator.interpolator = AccelerateInterpolator()
        duration = 500
        currentProgress = 1
        prevProgress = 1
        maxProgress = 10
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.color = stickColor
        animator = ValueAnimator()
        animator.interpolator = AccelerateInterpolator()
        duration = 500
        currentProgress = 1
        prevProgress = 1
        maxProgress = 10
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.theme
                    .obtainStyledAttributes(attrs, R.styleable.StickProgress, 0, 0)
            currentProgress = a.getInteger(R.styleable.StickProgress_progress, currentProgress)
            maxProgress = a.getInteger(R.styleable.StickProgress_maxProgress, maxProgress)
            stickColor = a.getColor(R.styleable.StickProgress_stickColor, stickColor)
            a.recycle()
        }
        setup()
    }

    /**
     * Setup this view

     */
    private fun setup() {
        // In the layout editor the animator stays unwired and the fraction stays 0, so the segment
        // ends at prevProgress.
        if (isInEditMode) return
        mPaint.color = stickColor
        animator.interpolator = AccelerateInterpolator()
        animator.duration = duration
        animator.setFloatValues(MIN_ANIMATION, MAX_ANIMATION)
        animator.addUpdateListener(this)
        mAnimateingFraction = MAX_ANIMATION
    }

    /**
     * The previous step is overwritten even when the new value is outside 1..maxProgress; in that
     * case no animation starts and prev equals current.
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
        val rtl = LocaleUtil.isRTL(context)
        // Both branches give a rectangle spanning the full width; only which edge is passed first
        // differs.
        val right = if (rtl) width else 0
        val left = if (rtl) 0 else width
        val bottom = height
        if (lineRect == null)
            lineRect = RectF(right.toFloat(), 0f, left.toFloat(), bottom.toFloat())
        else {
            lineRect!!.left = right.toFloat()
            lineRect!!.top = 0f
            lineRect!!.right = left.toFloat()
            lineRect!!.bottom = bottom.toFloat()
        }
        canvas?.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, Stick.darkerGray)

        val w = width
        val h = height
        // Integer division: with width 305 and maxProgress 10, unit is 30, so a full bar ends at
        // 300. maxProgress must be at least 1 because it divides the width.
        val unit = w / maxProgress
        val bottom2 = h.toFloat()
        var start = if (rtl) width.toFloat() else 0f
        var end: Float
        // With unit 30, prev 2, current 5 and fraction 0.5, end is 60 + 30*3*0.5 = 105, and it
        // reaches 150 at fraction 1. In RTL, end becomes width - end and start is the right edge.
        if (currentProgress > prevProgress) {
            end = unit * prevProgress + unit * (prevProgress - currentProgress).absoluteValue * mAnimateingFraction
            if (rtl) end = width - end
        } else {
            end = unit * prevProgress - unit * (prevProgress - currentProgress).absoluteValue * mAnimateingFraction
            if (rtl) end = width - end
        }

        if (movingProgressRect == null)
            movingProgressRect = RectF(start, 0f, end, bottom2)
        else {
            movingProgressRect!!.left = start
            movingProgressRect!!.top = 0f
            movingProgressRect!!.right = end
            movingProgressRect!!.bottom = bottom2
        }
        canvas?.drawRoundRect(movingProgressRect!!, CORNER_RADIUS, CORNER_RADIUS, mPaint)
    }

    /**
     * animatedFraction is the interpolated fraction, so the AccelerateInterpolator makes the
     * segment move slowly at first and faster toward the end.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        mAnimateingFraction = animation.animatedFraction
        invalidate()
    }

    companion object {
        private const val TAG = "StickProgress"
        private const val CORNER_RADIUS = 0f
        private const val MIN_ANIMATION = 0f
        private const val MAX_ANIMATION = 1f
    }
}
