/*
 * Inflates a keyboard panel made of a TypingKeyboardView, a skip button and a container, then
 * configures the keyboard for quiz answers. It slides the panel in or out by animating its own
 * layout height between zero and the container's measured height. That height is read on the first
 * layout after an orientation change. Until it is known, showing or hiding only switches
 * visibility. Property setters write through to the inner keyboard and need setup to have bound
 * it. In edit mode setup returns before binding, so those setters would fail there.
 */
package com.galteren.android.quiz.module.common

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import com.galteren.android.core.lib.presentation.view.keyboard.EnterKeyboardButtonView
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.quiz.module.R

class QuizKeyboardView : LinearLayout, ValueAnimator.AnimatorUpdateListener, View.OnLayoutChangeListener {
    private lateinit var tkKeyboard: TypingKeyboardView
    lateinit var btnSkip: Button
    private lateinit var llContainer: LinearLayout

    /**
     * Runs from 0 to MAX_ANIMATION. Each start replays it, and toShow decides which direction the
     * height moves.
     */
    private val animator = ValueAnimator()
    private var animatingFraction = 0f
    private var toShow = true
    /**
     * Stays 0 until onLayoutChange measures the container. While it is 0,
     * showKeyboardWithAnimation uses plain visibility.
     */
    private var originalHeight: Int = 0
    /**
     * Starts at 0, so the first call with portrait or landscape orientation always registers the
     * layout listener.
     */
    private var currentOrientation: Int = 0

    /**
     * Property initializers assign the backing field directly and do not touch tkKeyboard. setup
     * then copies these values in.
     */
    var allowAll = true
        set(value) {
            tkKeyboard.allowAll = value
            field = value
        }

    var allowedChars = ""
        set(value) {
            tkKeyboard.setAllowedChars(value)
            field = value
        }

    /**
     * Read only once in setup, so changing it later does not change the running animator.
     */
    var duration = 100L
    var enableEnterBtn = true
        set(value) {
            tkKeyboard.enableEnter = value
            field = value
        }

    var listener: TypingKeyboardView.EventListener? = null
        set(value) {
            tkKeyboard.listener = value
            field = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.quiz_keyboard_layout, this, true)

        // In the layout editor the child views stay unbound and no animator is configured.
        if (isInEditMode) return

        tkKeyboard = findViewById(R.id.tk_keyboard)
        btnSkip = findViewById(R.id.btn_quiz_skip)
        llContainer = findViewById(R.id.ll_keyboard_container)
        tkKeyboard.keyboardConfigXml = R.xml.quiz_keyboard_config
        tkKeyboard.enableSpace = false
        tkKeyboard.enableEnter = false
        // Replaces the default enter key with the quiz-styled button defined below.
        tkKeyboard.setCustomEnterView(QuizEnterKeyboardButtonView())
        tkKeyboard.allowAll = allowAll
        tkKeyboard.listener = listener
        tkKeyboard.setAllowedChars(allowedChars)

        // Starting at MAX_ANIMATION records the panel as fully shown before any animation has run.
        animator.interpolator = AccelerateInterpolator()
        animator.duration = duration
        animator.addUpdateListener(this)
        animator.setFloatValues(0f, MAX_ANIMATION)
        animatingFraction = MAX_ANIMATION
    }

    fun showKeyboardWithAnimation(show: Boolean) {
        val newOrientation = resources.configuration.orientation
        // A new orientation can change the container's height, so it is measured again on the next
        // layout pass.
        if (currentOrientation != newOrientation) {
            currentOrientation = newOrientation
            Log.d(TAG, "showKeyboardWithAnimation: $currentOrientation")
            addOnLayoutChangeListener(this)
        }

        // Example: the first call finds originalHeight 0 and just toggles visibility. Once a
        // layout has reported 400, later calls animate between 0 and 400.
        if (originalHeight > 0) {
            toShow = show
            animator.start()
        } else {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun showSkipButton(show: Boolean) {
        btnSkip.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Reads the container height, not this view's height, because this view's own height is what
     * gets animated.
     */
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        originalHeight = llContainer.height
        Log.d(TAG, "onLayoutChange: $originalHeight")
        // Removing itself means only the first layout after an orientation change is measured.
        // Heights set during animation never overwrite originalHeight.
        removeOnLayoutChangeListener(this)
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val animatedFraction = animation?.animatedFraction!!
        animatingFraction = animatedFraction
        // With originalHeight 400 and a fraction of 0.25, the height becomes 100 when showing and
        // 300 (400 × 0.75) when hiding.
        val fraction = if (toShow) animatedFraction else Math.abs(MAX_ANIMATION - animatedFraction)
        layoutParams.apply {
            height = (originalHeight * fraction).toInt()
            // Assigning layoutParams back makes the view request a new layout, so the changed
            // height is applied.
            layoutParams = this@apply
        }
    }

    /**
     * Declared inner so it can read the outer view's resources for the "check" label.
     */
    inner class QuizEnterKeyboardButtonView : EnterKeyboardButtonView() {
        override val text: String get() {
            return resources.getString(R.string.label_check)
        }

        override fun getEnableBackgroundResource(): Int {
            return R.drawable.rounded_border_gray
        }

        override fun getPressedBackgroundResource(): Int {
            return R.drawable.btn_keyboard_key_pressed_light
        }

        /**
         * Disabled and enabled states use different drawables: a blue border when disabled and a
         * gray border when enabled.
         */
        override fun getDisableBackgroundResource(): Int {
            return R.drawable.rounded_border_blue
        }
    }

    companion object {
        private const val MAX_ANIMATION = 1f
        private const val TAG = "QuizKeyboardView"
    }
}
