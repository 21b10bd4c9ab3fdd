/*
 * Wraps a learn-mode typing keyboard inside a container with a slow-speak button and a custom
 * Enter key. Settings come from XML attributes or setters and are cached in fields. They are
 * pushed into the keyboard whenever it exists, and setup applies the cached values again after
 * finding the children. The view's own height slides between 0 and the container's measured height
 * through one ValueAnimator, but no end callback is raised.
 */
package com.galteren.android.player.module.wls.learn.input.keyboard

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import kotlin.math.abs

import com.galteren.android.core.lib.presentation.view.keyboard.EnterKeyboardButtonView
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener

class LearnModeKeyboardView : LinearLayout, ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val TAG = "LearnModeKeyboardView"
        private const val MAX_ANIMATION = 1.0f
    }

    var controls: ControlsListener? = null

    /**
     * These setters use safe calls because the child views are null until setup finds them and
     * stay null in the layout preview; the cached field is what setup applies later.
     */
    fun getBgColor() = bgColor
    fun setBgColor(value: Int) {
        bgColor = value
        lmKvContainer?.setBackgroundColor(bgColor)
        lmTkKeyboard?.bgColor = bgColor
    }
    private var bgColor: Int = 0

    fun getAllowAll() = allowAll
    fun setAllowAll(value: Boolean) {
        allowAll = value
        lmTkKeyboard?.allowAll = allowAll
    }

    private var allowAll = false

    fun getAllowedChars() = allowedChars
    fun setAllowedChars(value: String) {
        allowedChars = value
        lmTkKeyboard?.setAllowedChars(allowedChars)
    }

    private var allowedChars = ""

    fun getEnableSpace() = enableSpace
    fun setEnableSpace(value: Boolean) {
        enableSpace = value
        lmTkKeyboard?.enableSpace = enableSpace
    }

    private var enableSpace = true

    fun getEnableEnterBtn() = enableEnterBtn
    fun setEnableEnterBtn(value: Boolean) {
        enableEnterBtn = value
        lmTkKeyboard?.enableEnter = enableEnterBtn
    }

    private var enableEnterBtn = true

    private val animator = ValueAnimator()
    private var toShow = true
    /**
     * Copied into the animator only once, in setup; assigning it afterwards does not change the
     * animation.
     */
    var duration = 100L

    /**
     * Measured from the container child, not from this view, yet applied to this view's own layout
     * height.
     */
    private var originalHeight = 0

    private var animatingFraction: Float = 0.0f

    /**
     * The setter forwards only to a keyboard that already exists; setup hands over whatever
     * listener is set by then.
     */
    var listener: TypingKeyboardView.EventListener? = null
        set(value) {
            field = value
            lmTkKeyboard?.listener = value
        }

    private var lmKvContainer: View? = null
    private var lmTkKeyboard: TypingKeyboardView? = null
    private var ivSlowSpeak: View? = null
    private var currentOrientation: Int = 0

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * Attributes are read before setup, while the keyboard is still null, so their values land
     * only in the cached fields that setup then applies. Without attrs, bgColor stays 0, which is
     * fully transparent, and allowAll stays false.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme
                    .obtainStyledAttributes(attrs, R.styleable.LearnModeKeyboardView, 0, 0)

            setBgColor(typedArray.getColor(R.styleable.LearnModeKeyboardView_bgColor, Color.TRANSPARENT))
            setAllowAll(typedArray.getBoolean(R.styleable.LearnModeKeyboardView_allowAll, false))
        }

        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.learn_mode_keyboard_view, this, true)

        // In the layout preview only the inflation runs; the children stay null and the animator
        // is left unconfigured.
        if (!isInEditMode) {
            lmKvContainer = findViewById(R.id.lm_kv_container)
            lmTkKeyboard = findViewById(R.id.lm_tk_keyboard)
            ivSlowSpeak = findViewById(R.id.iv_lm_kv_slow_speak)

            lmTkKeyboard?.keyboardConfigXml = R.xml.quiz_keyboard_config
            // Space and Enter start disabled whatever the cached enableSpace and enableEnterBtn
            // hold; only their setters turn them on.
            lmTkKeyboard?.enableSpace = false
            lmTkKeyboard?.enableEnter = false
            lmTkKeyboard?.setCustomEnterView(LearnModeKeyboardBtnView())
            lmTkKeyboard?.allowAll = allowAll
            lmTkKeyboard?.listener = listener
            lmTkKeyboard?.setAllowedChars(allowedChars)

            lmTkKeyboard?.bgColor = bgColor
            lmKvContainer?.setBackgroundColor(bgColor)

            ivSlowSpeak?.setOnClickListener {
                controls?.onPlaySlow()
            }

            animator.interpolator = AccelerateInterpolator()
            animator.duration = duration
            animator.addUpdateListener(this)
            animator.setFloatValues(0.0f, MAX_ANIMATION)
            animatingFraction = MAX_ANIMATION

            // A measure spec of 0 means unspecified, so measuredHeight is the container's natural
            // content height.
            lmKvContainer?.measure(0, 0)
            originalHeight = lmKvContainer?.measuredHeight!!
        }
    }

    /**
     * Without animation only visibility changes: toShow and the layout height keep what the last
     * animation left, so after an animated hide a non-animated show is VISIBLE at height 0.
     */
    fun show(show: Boolean, animate: Boolean = true) {
        if (animate) {
            toShow = show
            visibility = View.VISIBLE
            animator.start()
        } else {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Checks only the layout height, so a GONE view that still has its full height counts as
     * visible.
     */
    override fun isVisibleToUser(): Boolean {
        return layoutParams.height > 0
    }

    /**
     * With originalHeight 200, animatedFraction 0.5 gives height 100 in either direction, while
     * fraction 0.8 gives 160 when showing and 40 when hiding.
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
     * Re-measures the container only while originalHeight is 0, as in the layout preview where
     * setup skipped measuring.
     */
    fun getCalculatedHeight(): Int {
        if (originalHeight == 0) {
            lmKvContainer?.measure(0, 0)
            originalHeight = lmKvContainer?.measuredHeight!!
        }

        return originalHeight
    }

    /**
     * Inner so it can read this view's resources for its label; it supplies the Enter key's text,
     * text colours and background drawables for the enabled, disabled and pressed states.
     */
    inner class LearnModeKeyboardBtnView : EnterKeyboardButtonView() {
        override val text: String
            get() = resources.getString(R.string.label_check)
        override val enabledTextColor: Int
            get() = Color.WHITE
        override val disabledTextColor: Int
            get() = Color.LTGRAY

        override fun getEnableBackgroundResource() = R.drawable.btn_keyboard_key_teal
        override fun getDisableBackgroundResource() = R.drawable.rounded_border_gray
        override fun getPressedBackgroundResource() = R.drawable.btn_keyboard_key_pressed
    }
}
