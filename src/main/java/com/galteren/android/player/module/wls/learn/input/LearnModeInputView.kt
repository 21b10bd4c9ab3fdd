/*
 * Hosts the learn-mode answer input, showing either a typing keyboard or a multiple-choice view
 * and sliding its own height open or closed. Setters keep a local copy of each keyboard or choice
 * setting and push it straight into the matching child from the inflated binding. show picks the
 * child, records the direction in toShow and starts the one ValueAnimator. Each frame scales
 * layoutParams.height against originalHeight, which is measured at construction. The animation end
 * notifies the EventListener.
 */
package com.galteren.android.player.module.wls.learn.input

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.databinding.LearnModeInputLayoutBinding

class LearnModeInputView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null) : FrameLayout(context, attrs), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    companion object {
        private const val TAG = "LearnModeInputView"
        private const val MAX_ANIMATION = 1.0f
    }

    var keyboardControls: ControlsListener? = null
        set(value) {
            field = value
            binding.lmkKeyboard.controls = value
        }

    var keyboardListener: TypingKeyboardView.EventListener? = null
        set(value) {
            field = value
            binding.lmkKeyboard.listener = value
        }

    var multipleChoiceListener: ((choiceNumber: Int, correct: Boolean) -> Unit)? = null
        set(value) {
            field = value
            binding.mcLearnMode.setChosenListener(value)
        }

    enum class InputMode {
        KEYBOARD,
        MULTIPLE_CHOICE
    }

    /**
     * Called from onAnimationEnd after every show call, animated or not, once the height animation
     * finishes.
     */
    interface EventListener {
        fun onInputViewAnimationComplete()
    }

    private val animator = ValueAnimator()
    /**
     * Direction of the current animation: true grows the height toward originalHeight, false
     * shrinks it to zero.
     */
    private var toShow = true
    /**
     * Copied into the animator on each animated show, so a new value takes effect from the next
     * call.
     */
    var duration = 100L
    var listener: EventListener? = null

    /**
     * Each getter and setter pair below caches the value and forwards it to the keyboard or choice
     * child at once, so a getter reports the last value set here rather than reading the child.
     */
    fun getKeyboardBgColor() = keyboardBgColor
    fun setKeyboardBgColor(value: Int) {
        keyboardBgColor = value
        binding.lmkKeyboard.setBgColor(value)
    }
    private var keyboardBgColor = 0

    fun getKeyboardAllowedChars() = keyboardAllowedChars
    fun setKeyboardAllowedChars(value: String) {
        keyboardAllowedChars = value
        binding.lmkKeyboard.setAllowedChars(value)
    }
    private var keyboardAllowedChars = ""

    fun getKeyboardAllowAll() = keyboardAllowAll
    fun setKeyboardAllowAll(value: Boolean) {
        keyboardAllowAll = value
        binding.lmkKeyboard.setAllowAll(value)
    }
    private var keyboardAllowAll = false

    fun getKeyboardEnableEnterBtn() = keyboardEnableEnterBtn
    fun setKeyboardEnableEnterBtn(value: Boolean) {
        keyboardEnableEnterBtn = value
        binding.lmkKeyboard.setEnableEnterBtn(value)
    }
    private var keyboardEnableEnterBtn = true

    fun getKeyboardEnableSpace() = keyboardEnableSpace
    fun setKeyboardEnableSpace(value: Boolean) {
        keyboardEnableSpace = value
        binding.lmkKeyboard.setEnableSpace(value)
    }
    private var keyboardEnableSpace = true

    fun getChoices() = choices
    fun setChoices(value: List<String>) {
        choices = value
        binding.mcLearnMode.choices = value
    }
    private var choices: List<String> = listOf()

    fun getCorrectAnswerIndex() = correctAnswerIndex
    fun setCorrectAnswerIndex(value: Int) {
        correctAnswerIndex = value
        binding.mcLearnMode.correctAnswer = value
    }
    private var correctAnswerIndex = 0

    private var animatingFraction: Float = 0.0f
    /**
     * Full height used as the scale for every frame, so while it is 0 the view stays collapsed.
     */
    private var originalHeight = 0

    /**
     * Declared before the init block, so measure(0, 0) there already sees the inflated children.
     */
    private val binding = LearnModeInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Skipped in the layout preview, which leaves the animator unconfigured and originalHeight
        // at 0.
        if (!isInEditMode) {
            animator.interpolator = AccelerateInterpolator()
            animator.duration = duration
            animator.addUpdateListener(this)
            animator.addListener(this)
            animator.setFloatValues(0.0f, MAX_ANIMATION)
            animatingFraction = MAX_ANIMATION
            // Measuring with 0, 0 passes unspecified specs, so measuredHeight is the content's
            // natural height rather than one imposed by a parent.
            measure(0, 0)
            originalHeight = measuredHeight
        }
    }

    /**
     * Only the multiple-choice child is redrawn and reset; the keyboard keeps its state.
     */
    fun reset() {
        binding.mcLearnMode.invalidate()
        binding.mcLearnMode.reset()
    }

    fun show(inputMode: InputMode, show: Boolean, animate: Boolean = true) {
        if (inputMode == InputMode.KEYBOARD) {
            binding.mcLearnMode.visibility = View.GONE
            binding.lmkKeyboard.visibility = View.VISIBLE
        } else {
            binding.mcLearnMode.visibility = View.VISIBLE
            binding.lmkKeyboard.visibility = View.GONE
        }

        if (animate) {
            toShow = show
            // Made visible even when hiding, so the shrink can be seen on screen.
            visibility = View.VISIBLE
            animator.duration = duration
        } else {
            toShow = show
            visibility = if (show) View.VISIBLE else View.GONE
            // A zero duration still runs the animator, so the height update and onAnimationEnd
            // both fire at once. toShow is set here too, so the height follows the requested
            // direction.
            animator.duration = 0
        }

        animator.start()
    }

    /**
     * Needs both a positive layout height and VISIBLE, because an animated hide leaves the view
     * VISIBLE with height 0.
     */
    override fun isVisibleToUser(): Boolean {
        return layoutParams.height > 0 && visibility == View.VISIBLE
    }

    /**
     * Example with originalHeight 400: at animatedFraction 0.25 a show sets height 100, while a
     * hide uses 0.75 and sets 300; at fraction 1 a hide reaches 0.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animatingFraction = animation?.animatedFraction!!
        var fraction = animatingFraction
        // When hiding, the height shrinks from full to zero
        if (!toShow) {
            fraction = abs(MAX_ANIMATION - fraction)
        }

        val params = layoutParams
        params.height = (originalHeight * fraction).toInt()
        layoutParams = params
    }

    /**
     * Re-measures only while originalHeight is still 0, as after construction in the layout
     * preview; otherwise it returns the height cached at construction.
     */
    fun getCalculatedHeight(): Int {
        if (originalHeight == 0) {
            measure(0, 0)
            originalHeight = measuredHeight
        }

        return originalHeight
    }

    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        listener?.onInputViewAnimationComplete()
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
