/*
 * Animates a multiple-choice view open or closed by scaling its layout height between zero and its
 * natural measured height. show either starts the shared animator, whose update callback rewrites
 * the height on each frame, or switches visibility at once. An animated hide leaves the view
 * VISIBLE but zero tall, which the other methods account for.
 */
package com.galteren.android.player.module.wls.learn.input.multiplechoice

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import kotlin.math.abs

import com.galteren.android.core.lib.presentation.view.choice.MultipleChoiceView

class LearnModeMultipleChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MultipleChoiceView(context, attrs), ValueAnimator.AnimatorUpdateListener {

    companion object {
        private const val TAG = "LearnModeMultipleChoiceView"
        private const val MAX_ANIMATION = 1f
    }

    var duration = 100L
        set(value) {
            field = value
        }

    /**
     * Runs the fraction from 0 to MAX_ANIMATION once per start; toShow decides whether that grows
     * or shrinks the height.
     */
    private val animator = ValueAnimator()
    private var toShow: Boolean = true
    private var animatingFraction = 0f
    private var originalHeight: Int = 0

    init {
        if (!isInEditMode) {
            animator.interpolator = AccelerateInterpolator()
            animator.duration = duration
            animator.addUpdateListener(this)
            animator.setFloatValues(0f, MAX_ANIMATION)
            animatingFraction = 1f

            // Measure the height
            measure(0, 0)
            originalHeight = measuredHeight
        }
    }

    fun show(show: Boolean, animate: Boolean = true) {
        if (animate) {
            toShow = show
            visibility = VISIBLE
            animator.start()
        } else {
            // After an animated hide the height is left at 0, so it must be put back before the
            // view is shown without animation.
            if (show && layoutParams?.height == 0) {
                val params = layoutParams
                params.height = getCalculatedHeight()
                setLayoutParams(params)
            }
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun isVisibleToUser(): Boolean {
        // Judged by height as well as visibility, because an animated hide leaves the view
        // VISIBLE at height 0.
        return visibility == View.VISIBLE && layoutParams.height != 0
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animatingFraction = animation?.animatedFraction!!
        // Hiding runs the percent backwards: with a natural height of 300, a fraction of 0.25
        // gives percent 0.75 and a height of 225.
        val percent = if (toShow) animatingFraction else abs(MAX_ANIMATION - animatingFraction)
        val layoutParams = layoutParams
        layoutParams.height = (getCalculatedHeight() * percent).toInt()
        setLayoutParams(layoutParams)
    }

    fun getCalculatedHeight(): Int {
        // Zero means the earlier measure found nothing yet, so it is retried here and kept once
        // non-zero.
        if (originalHeight == 0) {
            measure(0, 0)
            originalHeight = measuredHeight
        }
        return originalHeight
    }
}
