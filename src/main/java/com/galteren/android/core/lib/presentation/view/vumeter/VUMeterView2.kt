/*
 * Draws a row of vertical bars that pulse around their centre line, each with its own looping
 * animator, so that their height and speed follow the most recent volume. The init block adds 16
 * bars, because 0..BARS is inclusive, and uses each bar's id as its slot index. On every layout
 * pass, onLayout places the bars and calls animate with a random start delay. update() writes a
 * volume into every bar, and each bar reads it in onDraw for the bar height and in
 * onAnimationRepeat for the cycle length. stop() cancels all the animators, and attaching a bar to
 * the window registers its listeners again.
 */
package com.galteren.android.core.lib.presentation.view.vumeter

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.children
import kotlin.math.abs
import kotlin.random.Random

class VUMeterView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * MIN_VOLUME and MAX_VOLUME set the clamp range for a bar's volume, and MAX_ANIMATION is the
     * animator's end value.
     */
    companion object {
        private const val BARS = 15
        private const val MAX_VOLUME = 80
        private const val MIN_VOLUME = 1
        private const val CORNER_RADIUS = 0f
        private const val MAX_ANIMATION = 1f
    }

    init {
        removeAllViews()
        for (i in 0..BARS) {
            val vuMeter = VUMeterLineView(context).apply {
                id = i
            }
            addView(vuMeter)
        }
        // A ViewGroup skips its own onDraw by default, and this clears that flag.
        setWillNotDraw(false)
    }

    /**
     * The bars do not redraw here; the new volume takes effect on the next animator tick and on
     * the next reversal.
     */
    fun update(volume: Int) {
        children.forEach {
            if (it is VUMeterLineView) {
                it.volume = volume
            }
        }
    }

    fun stop() {
        children.forEach {
            if (it is VUMeterLineView) {
                it.stop()
            }
        }
    }

    /**
     * The bar listens to its own animator, so onAnimationRepeat can retune the duration at each
     * reversal.
     */
    inner class VUMeterLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr), Animator.AnimatorListener {

        private val linePaint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = 0xFFCCCCCC.toInt()
            }
        }
        /**
         * These two values bound the length of one sweep of the animator.
         */
        private val fastestDuration = 100L
        private val slowestDuration = 400L

        /**
         * This runs from 0 to 1 and scales only the growth above the minimum bar height.
         */
        private var animatingFraction: Float = MAX_ANIMATION

        /**
         * At or above this volume the cycle gets shorter, and below it the cycle stays at
         * slowestDuration.
         */
        private val volumeThreshold = 38

        /**
         * The rectangle is created on the first draw and then mutated, so frames allocate no new
         * one.
         */
        private var lineRect: RectF? = null

        /**
         * With REVERSE and INFINITE the value sweeps 0 to 1 and back without end, so the bar grows
         * and shrinks.
         */
        private val wavesAnimator = ValueAnimator().apply {
            interpolator = LinearInterpolator()
            duration = slowestDuration
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        @Volatile
        var volume: Int = 38
            set(value) {
                field =
                    if (value < MIN_VOLUME) MIN_VOLUME
                    else if (value > MAX_VOLUME) MAX_VOLUME
                    else value
            }

        init {
            wavesAnimator.setFloatValues(0f, MAX_ANIMATION)
            wavesAnimator.removeAllUpdateListeners()
            wavesAnimator.removeAllListeners()
            wavesAnimator.addUpdateListener {
                animatingFraction = it.animatedFraction
                invalidate()
            }
            wavesAnimator.addListener(this)
            invalidate()
        }

        /**
         * The listeners are re-added only on the next attach, so a later animate() restarts the
         * animator without redrawing this bar.
         */
        fun stop() {
            wavesAnimator.apply {
                removeAllUpdateListeners()
                removeAllListeners()
                cancel()
            }
        }

        fun animate(delay: Long = 0L) {
            // Once the animator is running, later layout passes do not restart it.
            if (wavesAnimator.isRunning && wavesAnimator.isStarted) return
            // Resetting the fraction first makes the bar start at its minimum height.
            animatingFraction = 0f
            wavesAnimator.startDelay = delay
            wavesAnimator.start()
        }

        /**
         * Together with init, this is where the redraw listener and the duration listener get
         * installed, so detach or stop() undoes them only until the next attach.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            wavesAnimator.removeAllUpdateListeners()
            wavesAnimator.removeAllListeners()
            wavesAnimator.addUpdateListener {
                animatingFraction = it.animatedFraction
                invalidate()
            }
            wavesAnimator.addListener(this)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            wavesAnimator.removeAllUpdateListeners()
            wavesAnimator.removeAllListeners()
            wavesAnimator.cancel()
        }

        /**
         * resume() only affects a paused animator, so becoming visible does not start one that was
         * never started.
         */
        override fun onVisibilityChanged(changedView: View, visibility: Int) {
            if (visibility != VISIBLE) {
                wavesAnimator.pause()
            } else {
                wavesAnimator.resume()
            }
            super.onVisibilityChanged(changedView, visibility)
        }

        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            // For a height of 90, volume 80 gives 30, 40 gives 15, 38 gives 14.25 and 1 gives 7.5.
            val lineHeight = when {
                volume > volumeThreshold -> {
                    (height / 3f) * (volume.toFloat() / MAX_VOLUME)
                }
                volume == MIN_VOLUME -> {
                    (height / 1.5f) * (1 / 8f)
                }
                else -> {
                    (height / 3f) * (volume.toFloat() / MAX_VOLUME)
                }
            }

            // Height 90 gives a minimum of 3.75; at volume 80 and fraction 1, the bar spans from
            // 45-3.75-30=11.25 to 78.75.
            val minLineHeight = (height / 3f) / 8f
            var top = height / 2f - minLineHeight - lineHeight * animatingFraction

            var bottom = height / 2f + minLineHeight + lineHeight * animatingFraction
            val right = width.toFloat()
            var left = 0f
            if (lineRect == null) {
                lineRect = RectF(left, top, right, bottom)
            } else if (lineRect != null) {
                lineRect?.left = 0f
                lineRect?.top = top
                lineRect?.right = right
                lineRect?.bottom = bottom
            }
            // A CORNER_RADIUS of 0 makes this draw a plain rectangle.
            canvas?.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, linePaint)

        }

        /**
         * Volume 80 gives 100 ms, 40 gives 200 ms, 38 gives 210 ms, and anything below 38 gives
         * 400 ms. A change is applied only if it is at least 50 ms, so going from 200 to 210 keeps
         * 200.
         */
        override fun onAnimationRepeat(animator: Animator?) {
            animator?.run {
                val currentDuration = duration
                // Louder input shortens the cycle, clamped to the fastest/slowest durations
                var nextDuration = if (volume >= volumeThreshold) {
                    (fastestDuration / (volume.toFloat() / MAX_VOLUME)).toLong()
                } else {
                    slowestDuration
                }
                if (nextDuration > slowestDuration) nextDuration = slowestDuration
                if (nextDuration < fastestDuration) nextDuration = fastestDuration
                if (abs(nextDuration - currentDuration) >= 50) {
                    duration = nextDuration
                }
            }
        }

        /**
         * Only the repeat callback is used.
         */
        override fun onAnimationStart(p0: Animator?) {}
        override fun onAnimationEnd(p0: Animator?) {}
        override fun onAnimationCancel(p0: Animator?) {}
    }

    /**
     * Width 300 gives barWidth 20 and margin 15.0, so id 2 spans 55 to 60: each bar is barWidth
     * minus margin wide and fills the full height. The delay is from 150 to 299 ms, because the
     * upper bound is exclusive.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        children.forEach {
            if (it is VUMeterLineView) {
                val randomDuration = Random.nextLong(150, 300)
                // Bar slots are measured against this view's size, not the bar's
                val barWidth = width / BARS
                val margin = width * 0.05
                val barHeight = height
                it.apply {
                    val a = (id * barWidth) + margin
                    val start = (a).toInt()
                    val top = 0f.toInt()
                    val right = (barWidth + a - margin).toInt()
                    val bottom = barHeight.toFloat().toInt()
                    layout(start, top, right, bottom)
                    animate(randomDuration)
                }
            }
        }
    }
}
