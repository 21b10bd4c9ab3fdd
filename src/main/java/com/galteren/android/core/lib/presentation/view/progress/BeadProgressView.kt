/*
 * Lays out a row of maxProgress clickable BeadView children spread across the width, and draws a
 * horizontal bar behind them through the middle of the view. Setting maxProgress or any state
 * colour calls setup, which drops every bead and, outside edit mode, builds a new set, so per-bead
 * states should be applied after those properties. Callers address beads by 1-based progress
 * numbers, both in setBeadState and getBeadState and in the listener callback. Setting progress
 * moves the highlight from the previous bead to the new one on the next draw.
 */
package com.galteren.android.core.lib.presentation.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

/**
 * Divisor for the bar's height: its top sits at height / THINNEST and its bottom the same distance
 * up from the bottom edge.
 */
private const val THINNEST = 2.19f
/**
 * Width of each bead in dp; onLayout turns it into pixels with PixelUtil.dpToPx.
 */
private const val BEAD_SIZE = 30f
private const val MAX_ANIMATION = 1.0f
/**
 * Bead count used when no XML attributes set maxProgress.
 */
private const val MAX_BEADS = 6
private const val CORNER_RADIUS = 0f

class BeadProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    var prevProgress = -1
    /**
     * The 1-based number of the highlighted bead; the default -1 matches no bead, so nothing is
     * highlighted.
     */
    var progress = -1
        set(value) {
            // Keeps the old value so onDraw can clear that bead's highlight before highlighting
            // the new one.
            prevProgress = field
            field = value
            Log.d(TAG, "progress: $value, beads: ${beads.lastIndex}")
            invalidate()
        }

    var maxProgress: Int = MAX_BEADS
        set(value) {
            field = value
            // Rebuilds the beads as new views, so states set earlier through setBeadState are not
            // carried over.
            setup()
        }

    var stateReadyColor: Int = Color.GREEN
        set(value) {
            field = value
            // The colours are copied into each bead only in setup, so changing one needs the full
            // rebuild.
            setup()
        }

    var stateFinishedColor: Int = Color.GREEN
        set(value) {
            field = value
            setup()
        }

    var stateOngoingColor: Int = Color.GREEN
        set(value) {
            field = value
            setup()
        }

    var stateWrongColor: Int = Color.GREEN
        set(value) {
            field = value
            setup()
        }

    private var duration = 500L
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val beads: ArrayList<BeadView> = ArrayList()
    private val animator: ValueAnimator = ValueAnimator().apply {
        interpolator = AccelerateInterpolator()
    }
    private var animatingFraction = 0.0f
    private var listener: BeadViewListener? = null

    init {
        linePaint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.tealish_green)
        }
        attrs?.let {
            val aBeads = context.theme.obtainStyledAttributes(
                attrs, R.styleable.BeadProgressView, 0, 0
            )
            try {
                // Attribute defaults are a progress of 1 and 10 beads; setting maxProgress here
                // already runs setup once.
                progress = aBeads.getInteger(R.styleable.BeadProgressView_progress, 1)
                maxProgress = aBeads.getInteger(R.styleable.BeadProgressView_maxProgress, 10)

            } finally {
                // Recycling in finally returns the typed array even if reading an attribute
                // throws.
                aBeads.recycle()
            }
        }
        setup()
    }

    /**
     * Called with the clicked bead's 1-based number and its current state.
     */
    interface BeadViewListener {
        fun onBeadTouch(progress: Int, state: BeadState)
    }

    fun setBeadListener(listener: BeadViewListener?) {
        this.listener = listener
    }

    private fun setup() {
        beads.clear()
        // Drop the bead views of a previous setup so they are not left as stale children
        removeAllViews()
        // In the layout editor no beads are created and the animator is left unconfigured.
        if (!isInEditMode) {
            animator.interpolator = AccelerateInterpolator()
            animator.duration = duration
            animator.setFloatValues(0.0f, 1.0f)
            animator.addUpdateListener(this)

            animatingFraction = 1.0f
            (0 until maxProgress).forEachIndexed { index, _ ->
                val beadView = BeadView(context).apply {
                    stateFinishedColor = this@BeadProgressView.stateFinishedColor
                    stateOngoingColor = this@BeadProgressView.stateOngoingColor
                    stateReadyColor = this@BeadProgressView.stateReadyColor
                    stateWrongColor = this@BeadProgressView.stateWrongColor
                    // The listener gets index + 1 to match the 1-based numbering, and the !!
                    // throws if the bead has no state yet.
                    setOnClickListener { this@BeadProgressView.listener?.onBeadTouch(index + 1, this.state!!) }
                }
                addView(beadView)
                beads.add(beadView)
            }
            setWillNotDraw(false)
        }
    }

    fun setBeadState(progress: Int, state: BeadState, animate: Boolean = true) {
        // A progress of 0 is ignored; any other value outside 1..maxProgress makes the list lookup
        // throw.
        if (progress == 0) return
        val bead = beads[progress - 1]
        bead?.setState(state, animate)
    }

    fun getBeadState(progress: Int): BeadState {
        // Progress 0 reports DEFAULT without reading a bead.
        return if (progress == 0) BeadState.DEFAULT
        else {
            val bead = beads[progress - 1]
            bead?.state!!
        }
    }

    fun getBeadCoordinates(progress: Int): IntArray {
        val progIndex = progress - 1
        val coordinates = intArrayOf(0, 0)
        // Out-of-range numbers return (0, 0); otherwise the array holds the bead's top-left corner
        // in window coordinates.
        if (progIndex in 0..beads.lastIndex) {
            beads[progIndex]?.getLocationInWindow(coordinates)
        }
        return coordinates
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Skipping here avoids a division by zero when there are no beads and needless work before
        // the view has a width.
        if (width == 0 || maxProgress == 0) return

        // Splits the width into two cells per bead and centres bead i on the odd cell 1 + 2i; with
        // width 600 and 6 beads, cellWidth is 50 and bead 2 is centred at x 250.
        val cellWidth = width / (maxProgress * 2)
        val beadSize = PixelUtil.dpToPx(context, BEAD_SIZE).toInt()

        beads.forEachIndexed { index, view ->
            val bottom = height
            var left = (1 + 2 * index) * cellWidth - beadSize / 2
            if (index == 0) {
                left = cellWidth - beadSize / 2
            }
            val right = left + beadSize
            // Each bead spans the full height, so its own drawing decides where it sits
            // vertically.
            view?.layout(left, 0, right, bottom)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val prevIndex = prevProgress - 1
        val progIndex = progress - 1

        // Remove the highlight from the previous bead
        if (prevIndex in 0..beads.lastIndex) beads[prevIndex]?.highlight = false

        // Highlight the current bead
        if (progIndex in 0..beads.lastIndex) beads[progIndex]?.highlight = true

        // With height 219, top is 100 and bottom 119, giving a bar about 19px tall centred on the
        // view.
        val top = (height / THINNEST).toInt()
        val right = width
        val bottom = (height - (height / THINNEST)).toInt()
        val rectF = lineRect
        // The rectangle is made once and updated in place on later draws.
        if (rectF == null) {
            lineRect = RectF(0F, top.toFloat(), right.toFloat(), bottom.toFloat())
        } else {
            rectF.left = 0.0f
            rectF.top = top.toFloat()
            rectF.right = right.toFloat()
            rectF.bottom = bottom.toFloat()
        }
        // CORNER_RADIUS is 0, so the bar is drawn with square corners.
        canvas?.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, linePaint)
    }

    private var lineRect: RectF? = null
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Stores the animator's fraction and asks for a redraw.
        animatingFraction = animation.animatedFraction
        invalidate()
    }

    companion object {
        private const val TAG = "BeadProgressView"
    }
}
