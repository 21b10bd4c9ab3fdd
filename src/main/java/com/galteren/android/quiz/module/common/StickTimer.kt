/*
 * Draws a countdown bar that shrinks linearly from full width to nothing over duration ms on a
 * grey background, turning from green to yellow to red as width runs out. The animator's update
 * callback stores the fraction, redraws and reports elapsed time; its start and end callbacks
 * report a start, a natural end or a stop. From API 19 on, pausing uses the animator's own pause.
 * Below that, it saves the remaining time and cancels, and on resume it restarts and seeks.
 * isFinished and the pause flag decide which end callback, if any, the listener gets.
 */
package com.galteren.android.quiz.module.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import com.galteren.android.core.lib.utils.UITools

class StickTimer : Stick, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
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

    private val TAG = "StickTimer"
    private val MAX_ANIMATION = 1f
    private val CORNER_RADIUS = 15f
    private var stickPaint = Paint()
    private var isFinished = false
    private var backgroundRect: RectF? = null
    private var timerRect: RectF? = null
    private var isPausedAPILowerThan19 = false
    private var remainingTimeOnPause: Long = 0

    private val animator = ValueAnimator()
    private var animatingFraction = 0f
    /**
     * This value reaches the animator only in init, in startTimer(duration) and in the low-API
     * resume, so assigning it alone does not change what startTimer() runs.
     */
    var duration: Long = 30000 //30sec
    var listener : EventListener? = null

    private fun init(attrs: AttributeSet?) {
        if (!isInEditMode) {
            stickPaint = greenPaint
            UITools.setValueAnimatorDurationScale(
                context,
                1.0f
            )
            animator.apply {
                interpolator = LinearInterpolator()
                duration = this@StickTimer.duration
                addUpdateListener(this@StickTimer)
                addListener(this@StickTimer)
                setFloatValues(0f, MAX_ANIMATION)
            }
            animatingFraction = MAX_ANIMATION
        }
    }

    var hasStarted: Boolean = false
        get() = animator.isStarted

    /**
     * This is the elapsed play time in ms, growing from 0 toward duration.
     */
    val currentProgressTime: Long get() = animator.currentPlayTime

    fun startTimer() {
        animator.start()
    }

    /**
     * Pause timer
     */
    fun pauseTimer() {
        if(!isTimerPaused) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause()
            } else {
                pauseTimerAPILowerThan19()
            }
        }
    }

    fun resumeTimer() {
        if(isTimerPaused) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.resume()
            } else {
                resumeTimerAPILowerThan19()
            }
        }
    }

    /**
     *
     * @return true if paused
     */
    private val isTimerPaused: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator.isPaused
        } else {
            isPausedAPILowerThan19
        }

    /**
     * The remaining time is read before cancel, while the animator still holds its play time. The
     * flag is set first so that the onAnimationEnd fired by cancel sees a paused timer and
     * notifies nobody.
     */
    private fun pauseTimerAPILowerThan19() {
        isPausedAPILowerThan19 = true
        this.remainingTimeOnPause = this.remainingTime
        animator.cancel()
    }

    /**
     * If stopTimer ran while paused, only the flag is cleared. Otherwise startTimer() fires
     * onAnimationStart again and then seeks: 12000 ms left of 30000 gives a play time of 18000, so
     * the bar resumes at 40% width.
     */
    private fun resumeTimerAPILowerThan19() {
        isPausedAPILowerThan19 = false
        if (!isFinished){
            animator.duration = duration
            startTimer()
            animator.currentPlayTime = duration - remainingTimeOnPause
        }
    }

    /**
     * The value is treated as time remaining. With a duration of 30000, a value of 10000 seeks to
     * 20000 and leaves the bar at one third. A value equal to duration, below 1 or above duration
     * seeks to 0.
     */
    var startTime: Long = 0
        set(value) {
            field = value
            animator.currentPlayTime = when {
                value in 1 until duration -> {
                    duration - value
                }
                value == duration -> {
                    0
                }
                else -> {
                    0
                }
            }
        }

    /**
     * The getter derives this from the animator on each read: 30000 ms with 18000 elapsed gives
     * 12000.
     */
    var remainingTime: Long = 0
        get() = duration - currentProgressTime

    /**
     * Starts the timer with the given duration
     */
    fun startTimer(duration: Long) {
        this.duration = duration
        animator.duration = duration
        animator.start()
    }

    /**
     * isFinished is set before cancel, so onAnimationEnd reports onCancelled instead of
     * onEndTimer.
     */
    fun stopTimer() {
        isFinished = true
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val movingRight = width
        val movingBottom = height
        backgroundRect?.run {
            left = 0f
            top = 0f
            right = movingRight.toFloat()
            bottom = movingBottom.toFloat()
        } ?: RectF(0f, 0f, movingRight.toFloat(), movingBottom.toFloat()).apply {
            backgroundRect = this
        }
        canvas?.drawRoundRect(backgroundRect!!, CORNER_RADIUS, CORNER_RADIUS, grayPaint)
        val bgWidth = width
        // The linear interpolator makes the fraction equal elapsed/duration, so a width of 400 at
        // 0.25 leaves 300 px.
        val realWidth = bgWidth - (bgWidth * animatingFraction)
        val realHeight = (movingBottom.toFloat())
        stickPaint = getCurrentPaint(realWidth)

        timerRect?.run {
            left = 0f
            top = 0f
            right = realWidth
            bottom = realHeight
        } ?: RectF(0f, 0f, realWidth, realHeight).apply {
            timerRect = this
        }
        canvas?.drawRoundRect(timerRect!!, CORNER_RADIUS, CORNER_RADIUS, stickPaint)
    }

    /**
     * The ranges share their end points and green is checked first. For width 400, green covers
     * 200..400, yellow covers 100 up to just under 200, and red covers everything below 100.
     */
    private fun getCurrentPaint(currentWidth: Float): Paint {
        val greenScale = (width / 1).toFloat()
        val yellowScale = (width / 2).toFloat()
        val redScale = (width / 4).toFloat()
        return if (currentWidth in yellowScale..greenScale) {
            greenPaint
        } else if (currentWidth in redScale..yellowScale) {
            yellowPaint
        } else {
            redPaint
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animatingFraction = animation?.animatedFraction!!
        invalidate()
        listener?.onUpdateTimer(currentProgressTime)
    }

    override fun onAnimationRepeat(animation: Animator?) = Unit

    /**
     * Nothing is reported while the timer counts as paused. After stopTimer the listener gets
     * onCancelled; a natural end marks the timer finished and calls onEndTimer.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if(!isTimerPaused){
            if(isFinished){
                listener?.onCancelled()
            } else {
                isFinished = true
                listener?.onEndTimer()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator?) = Unit

    /**
     * This also fires when the low-API resume restarts the animator, so one countdown can produce
     * several onStartTimer calls.
     */
    override fun onAnimationStart(animation: Animator?) {
        isFinished = false
        listener?.onStartTimer()
    }

    interface EventListener {

        /**
         * millis is the elapsed play time, not the time remaining.
         */
        fun onUpdateTimer(millis: Long)

        fun onStartTimer()

        fun onEndTimer()

        fun onCancelled()
    }
}
