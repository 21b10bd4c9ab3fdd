/*
 * Extension functions that set a view's height or LinearLayout weight, either at once or animated,
 * and fade a view in or out. The size helpers drive a ValueAnimator. Each of its updates writes
 * the new value into the view's existing layout params and applies them again. The fade helpers
 * start a view AlphaAnimation, and every helper runs the optional onFinish when its animation
 * ends.
 */
package com.galteren.android.core.lib.utils.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

fun View.setHeight(
    fromHeight: Int = 0,
    toHeight: Int,
    duration: Long = 200L,
    animate: Boolean = false,
    onFinish: (() -> Unit)? = null
) {
    val layoutParams = layoutParams
    // A fromHeight of 0 means start from the height now in the layout params. For example,
    // setHeight(toHeight = 300, animate = true) on a 100 px view runs from 100 to 300.
    val currentHeight = if (fromHeight == 0) {
        layoutParams.height
    } else {
        fromHeight
    }
    val valueAnimator = ValueAnimator.ofInt(currentHeight, toHeight)
    Log.d("setHeight", "from: $currentHeight, to: $toHeight")
    valueAnimator.addUpdateListener {
        val animFactor = it.animatedValue as Int
        Log.d("setHeight", "animFactor: $animFactor")

        layoutParams.width = layoutParams.width
        layoutParams.height = animFactor

        // Passing the params back through setLayoutParams makes the view lay itself out again with
        // the new height.
        setLayoutParams(layoutParams)
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onFinish?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    })
    // With animate false the duration is 0, so the same listeners jump straight to toHeight, and
    // onFinish still runs from onAnimationEnd.
    valueAnimator.setDuration(if (animate) duration else 0)
    valueAnimator.start()
}

fun View.setWeight(
    fromWeight: Int = 0,
    toWeight: Int,
    duration: Long = 200L,
    animate: Boolean = false,
    onFinish: (() -> Unit)? = null
) {
    val linearLayoutParams = layoutParams
    // Only a child of a LinearLayout has these params; for any other parent nothing changes and
    // onFinish is never called.
    if (linearLayoutParams is LinearLayout.LayoutParams) {
        val currentWeight = if (fromWeight == 0) {
            // The weight is truncated, so 1.5 starts at 1; as in setHeight, a fromWeight of 0
            // means use this value.
            linearLayoutParams.weight.toInt()
        } else {
            fromWeight
        }
        val valueAnimator = ValueAnimator.ofInt(currentWeight, toWeight)
        Log.d("setWeight", "from: $currentWeight, to: $toWeight")
        valueAnimator.addUpdateListener {
            val animFactor = it.animatedValue as Int
            Log.d("setWeight", "animFactor: $animFactor")

            linearLayoutParams.width = linearLayoutParams.width
            linearLayoutParams.height = linearLayoutParams.height
            // Weights take only whole values, so going from 1 to 3 sets only 1, 2 and 3.
            linearLayoutParams.weight = animFactor.toFloat()

            setLayoutParams(linearLayoutParams)
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onFinish?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        valueAnimator.setDuration(if (animate) duration else 0)
        valueAnimator.start()
    }
}

/**
 * Starts fully transparent and slows as it reaches opaque. This only changes how the view is
 * drawn, not its alpha or visibility, so a GONE or INVISIBLE view shows no fade.
 */
fun View.fadeIn(
    duration: Long = 200L,
    onFinish: (() -> Unit)? = null
) {
    val anim: Animation = AlphaAnimation(0.0f, 1.0f)
    anim.interpolator = DecelerateInterpolator()
    anim.duration = duration
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            onFinish?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(anim)
}

/**
 * Speeds up toward transparent; once it ends the view draws opaque again, so hide it in onFinish.
 */
fun View.fadeOut(
    duration: Long = 200L,
    onFinish: (() -> Unit)? = null
) {
    val anim: Animation = AlphaAnimation(1.0f, 0.0f)
    anim.interpolator = AccelerateInterpolator()
    anim.duration = duration
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            onFinish?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(anim)
}
