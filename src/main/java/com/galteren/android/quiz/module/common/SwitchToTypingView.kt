/*
 * Plays a one-shot hint: the whole view slides in from the right, then its instruction text fades
 * in and nudges sideways a few times. One AnimatorSet runs the three animators in order. The view
 * listens only to the slide-in, so it can reveal the text once the slide ends.
 */
package com.galteren.android.quiz.module.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import com.galteren.android.quiz.module.databinding.SwitchToTypingLayoutBinding

class SwitchToTypingView : LinearLayout, Animator.AnimatorListener {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Everything is built only in this three-argument constructor. The lateinit fields
        // declared below have no initializers, so they keep the values assigned here.
        binding = SwitchToTypingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        slideInAnimator = createSlideInAnimation()
        animatorSet = AnimatorSet().apply {
            val fadeInAnimator =
                ObjectAnimator.ofFloat(binding.tvSwitchInstruction, View.ALPHA, 0.0f, 1.0f)
            val pointingAnimator = createPointingAnimation()
            playSequentially(slideInAnimator, fadeInAnimator, pointingAnimator)
        }
    }

    private lateinit var binding: SwitchToTypingLayoutBinding
    private lateinit var slideInAnimator: ObjectAnimator
    private lateinit var animatorSet: AnimatorSet

    fun slideIn() {
        // The text is hidden again on every call so it stays out of sight during the slide;
        // onAnimationEnd shows it again.
        binding.tvSwitchInstruction.visibility = INVISIBLE
        animatorSet.start()
    }

    private fun createSlideInAnimation() = ObjectAnimator.ofFloat(this, "translationX", 200.0f, 0.0f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addListener(this@SwitchToTypingView)
        }

    private fun createPointingAnimation() =
        ObjectAnimator.ofFloat(binding.tvSwitchInstruction, "translationX", 20.0f, 0.0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = 4
            repeatMode = ObjectAnimator.REVERSE
        }

    override fun onAnimationStart(animation: Animator?) = Unit

    override fun onAnimationEnd(animation: Animator?) {
        // Only the slide-in animator carries this listener, so this is the only branch ever taken.
        when (animation) {
            slideInAnimator -> {
                binding.tvSwitchInstruction.visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationRepeat(animation: Animator?) = Unit
}
