package com.galteren.android.core.lib.presentation.view.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.core.view.get

import com.galteren.android.core.lib.R

import kotlin.math.absoluteValue

/**
 * Custom progress view. Represents the current progress with beads.
 */
class ScrollableBeadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    /**
     * Rebuilt by every setup() call; setters push their values into it only while it exists.
     */
    private var beadProgressView: BeadProgressView? = null

    /**
     * Makes onLayout widen the bead view only once per setup(). Setting its layout params starts
     * another layout pass, and without this flag that pass would widen it again from its already
     * extended width.
     */
    private var hasPerformLayout = false

    /**
     * Distance width of each bead
     */
    private var distancePerBead = 0

    /**
     * Kept so setup() can attach the same listener to each newly built bead view.
     */
    private var listener: BeadProgressView.BeadViewListener? = null

    /**
     * Reused across rebuilds; only its width and height are updated after the first creation.
     */
    private var extendProgressViewParams: LinearLayout.LayoutParams? = null

    /**
     * Minimal number of bead to be displayed.
     *
     * Default value = 3.
     *
     * e.g. If the [minBeadDisplay] = 3, the view will display 3 bead at maximum.
     * if the [maxProgress] > [minBeadDisplay], then the view will have extended width.
     */
    @FloatRange(from = 3.0)
    var minBeadDisplay: Int = DEFAULT_MIN_BEAD_DISPLAY
        set(value) {
            field = value
            // Rebuilds the children, then clears the flag so the next layout widens the new bead
            // view for the new count.
            setup()

            hasPerformLayout = false
            forceLayout()
        }

    /**
     * Current progress.
     *
     * [progress] <= [maxProgress]
     */
    @IntRange(from = 1)
    var progress: Int = 1
        set(value) {
            field = value

            beadProgressView?.progress = value
        }

    /**
     * Maximum number of progress
     *
     * e.g. if this == 5 , that means you have 5 progress this view.
     */
    @IntRange(from = 1)
    var maxProgress: Int = minBeadDisplay
        set(value) {
            field = value
            setup()

            hasPerformLayout = false
            forceLayout()
        }

    /**
     * Color representation when the bead state is ready.
     */
    var stateReadyColor: Int = Color.GREEN
        set(value) {
            field = value

            beadProgressView?.stateReadyColor = value
        }

    /**
     * Color representation when the bead state is finished.
     */
    var stateFinishedColor: Int = Color.GREEN
        set(value) {
            field = value

            beadProgressView?.stateFinishedColor = value
        }

    /**
     * Color representation when the bead state is on going.
     */
    var stateOngoingColor: Int = Color.GREEN
        set(value) {
            field = value

            beadProgressView?.stateOngoingColor = value
        }

    /**
     * Color representation when the bead state goes wrong.
     */
    var stateWrongColor: Int = Color.GREEN
        set(value) {
            field = value

            beadProgressView?.stateWrongColor = value
        }

    /**
     * Placed after all property initializers so the setters called from init() see their defaults.
     */
    init {
        init(attrs)
    }

    /**
     * Initialize component.
     */
    private fun init(attrs: AttributeSet?) {
        // Process the xml
        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.ScrollableBeadProgressView, 0, 0)
            progress = typedArray.getInteger(R.styleable.ScrollableBeadProgressView_progress, progress)
            // The fallback is the current minBeadDisplay (default 3), because minBeadDisplay is
            // read from XML only afterwards. Each of these setters runs setup() again.
            maxProgress =
                typedArray.getInteger(R.styleable.ScrollableBeadProgressView_maxProgress, minBeadDisplay)
            minBeadDisplay = typedArray.getInteger(
                R.styleable.ScrollableBeadProgressView_minBeadDisplay,
                DEFAULT_MIN_BEAD_DISPLAY
            )
            stateReadyColor = typedArray.getColor(
                R.styleable.ScrollableBeadProgressView_stateReadyColor,
                ContextCompat.getColor(context, R.color.tealish_green)
            )

            stateFinishedColor = typedArray.getColor(
                R.styleable.ScrollableBeadProgressView_stateFinishedColor,
                ContextCompat.getColor(context, R.color.tealish_green)
            )
            stateOngoingColor = typedArray.getColor(
                R.styleable.ScrollableBeadProgressView_stateOngoingColor,
                ContextCompat.getColor(context, R.color.macaroni_progress)
            )

            stateWrongColor = typedArray.getColor(
                R.styleable.ScrollableBeadProgressView_stateWrongColor,
                ContextCompat.getColor(context, R.color.lipstick_red)
            )
            typedArray.recycle()
        }

        setup()
    }

    /**
     * Setup view behavior
     */
    private fun setup() {
        isFillViewport = true

        // Discards the old bead view. Only maxProgress, progress, the four colours and the
        // listener are copied to the new one; states set through setBeadState are not.
        removeAllViews()

        val context = context

        val linearLayout = LinearLayout(context)
        val progressViewParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        beadProgressView = BeadProgressView(context).apply {
            maxProgress = this@ScrollableBeadProgressView.maxProgress
        }.also {
            it.progress = progress
            it.stateReadyColor = stateReadyColor
            it.stateFinishedColor = stateFinishedColor
            it.stateOngoingColor = stateOngoingColor
            it.stateWrongColor = stateWrongColor

            it.setBeadListener(listener)
        }

        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.addView(beadProgressView!!, progressViewParams)

        addView(linearLayout)
    }

    /**
     * Add a bead listener.
     *
     * @see BeadProgressView.BeadViewListener for more info
     *
     */
    fun setBeadListener(listener: BeadProgressView.BeadViewListener?) {
        this.listener = listener

        beadProgressView?.setBeadListener(listener)
    }

    /**
     * Set state for [progress] bead.
     *
     * @momo Current [progress] must be <= [maxProgress]
     */
    fun setBeadState(progress: Int, state: BeadState, animate: Boolean = true) {
        beadProgressView?.setBeadState(progress, state, animate)
    }

    /**
     * Get bead state based on the [progress].
     *
     * @see BeadState
     */
    fun getBeadState(progress: Int): BeadState {
        // DEFAULT is returned only if no bead view exists.
        return beadProgressView?.getBeadState(progress) ?: BeadState.DEFAULT
    }

    /**
     * Scroll based on the [toProgress].
     * This method will scroll to the last [toProgress], so the view will indicate that
     * current is at position [toProgress] - 1.
     *
     * e.g. if this view has 5 [maxProgress],
     * and you want to focus on the 4th progress bead, you pass 5 (=4+1) as [toProgress].
     */
    fun scrollToBead(@IntRange(from = 1) toProgress: Int, smooth: Boolean = true) {
        // Up to minBeadDisplay - 1 beads fit in view without scrolling. Example: minBeadDisplay 3
        // and distancePerBead 300 give toProgress 2 -> x 0 and toProgress 5 -> |2 - 5| * 300 =
        // 900.
        val offset = (minBeadDisplay - 1)
        val scrollToX =
            if (toProgress <= offset) 0
            else {
                (offset - toProgress).absoluteValue * distancePerBead
            }

        val scrollToY = 0

        Log.d(TAG, "scrollToBead -> x: $scrollToX, y: $scrollToY")

        if (smooth) {
            smoothScrollTo(
                scrollToX,
                scrollToY
            )
        } else {
            scrollTo(
                scrollToX,
                scrollToY
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (!hasPerformLayout) {
            Log.d(TAG, "onLayout")

            val linearLayout = getChildAt(0) as LinearLayout

            val progressView = linearLayout[0] as BeadProgressView

            // With isFillViewport set, this is the viewport width before any extension.
            val displayWidth = linearLayout.measuredWidth
            // Returns without setting the flag, so the widening is tried again on the next layout.
            if (displayWidth == 0) return

            // With fewer beads than minBeadDisplay, the bead view keeps MATCH_PARENT and
            // distancePerBead is left unchanged.
            if (progressView.maxProgress >= minBeadDisplay) {
                val oneBeadWidth = (displayWidth / minBeadDisplay)

                // Integer division. Example: width 900, minBeadDisplay 3, maxProgress 5 ->
                // oneBeadWidth 300, extendedWidth 900 + 2 * 300 = 1500.
                val extendedWidth = progressView.width + (progressView.maxProgress - minBeadDisplay) * oneBeadWidth
                distancePerBead = oneBeadWidth

                Log.d(TAG, "onLayout -> oneExtendedWidth: $oneBeadWidth")

                if (extendProgressViewParams == null) {
                    extendProgressViewParams =
                        LinearLayout.LayoutParams(
                            extendedWidth,
                            LayoutParams.MATCH_PARENT
                        )
                } else {
                    extendProgressViewParams?.width = extendedWidth
                    // On reuse the height is the container's current height, not MATCH_PARENT.
                    extendProgressViewParams?.height = linearLayout.height
                }

                progressView.layoutParams = extendProgressViewParams
            }

            hasPerformLayout = true
        }
    }

    companion object {
        private const val TAG = "ScrollableBeadProgressView"

        private const val DEFAULT_MIN_BEAD_DISPLAY = 3
    }
}
