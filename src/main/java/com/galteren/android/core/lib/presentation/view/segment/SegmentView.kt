/*
 * Draws a horizontal row of equal-width selectable segments, built from XML attributes or
 * properties, and reports which segment the user taps. Changing most properties calls the
 * overridden invalidate(), which throws away every child and rebuilds the row from the current
 * state. The shared segments list mirrors the children, so highlightSelected can recolor them in
 * place without a rebuild. draw() adds a rectangular border, but only in non-rounded mode.
 */
package com.galteren.android.core.lib.presentation.view.segment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class SegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, so borderColor is read once, on the first draw; later changes to borderColor do not
     * reach this paint.
     */
    private val borderPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = borderColor
            strokeWidth = 3f
            style = Paint.Style.STROKE
        }
    }

    /**
     * Built on the first draw from the view's width and height at that moment, and kept at that
     * size after that.
     */
    private val borderRect: RectF by lazy {
        RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
    }

    private val segments = mutableListOf<SegmentButtonView>()

    /**
     * Recolors the existing children without rebuilding them. A position outside the list falls
     * back to defaultSelected: with 3 segments and position 5, segment defaultSelected gets the
     * selected colors. With no segments it does nothing.
     */
    private val highlightSelected: (Int) -> Unit = { position ->
        val index = if (position in segments.indices) position else defaultSelected

        segments.forEachIndexed { i, segment ->
            val bgColor = if (i == index) selectedBgColor else unselectedBgColor
            val textColor = if (i == index) selectedTextColor else unselectedTextColor
            segment.apply {
                setTextColor(textColor)
                this.bgColor = bgColor
            }
        }
    }

    private val cornerRadius = 8f

    private var listener: ((Int) -> Unit)? = null

    /**
     * Number of segments to build. A value of 0 or less builds none.
     */
    var size = DEFAULT_SIZE
        set(value) {
            field = value
            this.invalidate()
        }

    var rounded: Boolean = false
        set(value) {
            field = value
            this.invalidate()
        }

    var segmentNames: List<String> = listOf()
        set(value) {
            field = value
            this.invalidate()
        }

    /**
     * Recolors right away and is also read by the next rebuild to pick the selected segment.
     */
    var currentSelected: Int = 0
        set(value) {
            field = value
            highlightSelected(field)
        }

    var selectedBgColor: Int = ContextCompat.getColor(context, R.color.active_tab)
        set(value) {
            field = value
            this.invalidate()
        }

    var selectedTextColor: Int = Color.BLACK
        set(value) {
            field = value
            this.invalidate()
        }

    var unselectedBgColor: Int = ContextCompat.getColor(context, R.color.inactive_tab)
        set(value) {
            field = value
            this.invalidate()
        }

    var unselectedTextColor: Int = Color.BLACK
        set(value) {
            field = value
            this.invalidate()
        }

    var borderColor: Int = 0
        set(value) {
            field = value
            this.invalidate()
        }

    /**
     * Fallback index for highlightSelected. Setting it recolors the segments but leaves
     * currentSelected unchanged.
     */
    var defaultSelected: Int = 0
        set(value) {
            field = value
            highlightSelected(field)
        }

    /**
     * Held in pixels, as read by getDimensionPixelSize. A value of 0 or less keeps the text view's
     * own size.
     */
    var segmentTextSize: Int = 0
        set(value) {
            field = value
            this.invalidate()
        }

    fun setOnSegmentSelected(onSelected: ((selectedIndex: Int) -> Unit)?) {
        this.listener = onSelected
    }

    /**
     * Redraw the view accordingly.
     */
    override fun invalidate() {
        // Every call rebuilds the whole row, so each property assignment in init produces a full
        // rebuild.
        super.invalidate()

        // Both clears are needed together, so that segments stays index-aligned with the child
        // views.
        this.removeAllViews()
        segments.clear()

        if (rounded) {
            val drawable = PaintDrawable(unselectedBgColor).apply {
                setCornerRadius(cornerRadius)
            }

            background = drawable
        } else {
            setBackgroundColor(unselectedBgColor)
        }

        (1..size).forEachIndexed { index, _ ->
            val segment = SegmentButtonView(context).apply {
                // The radius is set before bgColor, because bgColor's setter rebuilds the
                // background from the radius it finds at that moment.
                this.cornerRadius = if (rounded) this@SegmentView.cornerRadius else 0f
                bgColor = if (index == currentSelected) selectedBgColor else unselectedBgColor
            }

            val textColor = if (index == currentSelected) selectedTextColor else unselectedTextColor
            val paddingPx = PixelUtil.dpToPx(context, 5).toInt()

            // Missing names fall back to the index. With size 3 and names ["A", "B"], the labels
            // are A, B, 2.
            val text = segmentNames.getOrNull(index) ?: index.toString()
            val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }

            segment.apply {
                this.text = text
                setTextColor(textColor)
                setPadding(0, paddingPx, 0, paddingPx)
            }

            // Leaves a 1dp gap around the outside of the row so the rounded container background
            // shows as a frame. With size 3, the left margins are 1, 0, 0 dp and the right margins
            // are 0, 0, 1 dp.
            if (rounded) {
                layoutParams.apply {
                    topMargin = PixelUtil.dpToPx(context, 1).toInt()
                    bottomMargin = PixelUtil.dpToPx(context, 1).toInt()
                    this.leftMargin = PixelUtil.dpToPx(context, if (index == 0) 1 else 0).toInt()
                    this.rightMargin = PixelUtil.dpToPx(
                        context,
                        if (index == size - 1) 1 else 0
                    ).toInt()
                }
            }

            // Captures this segment's index and updates the selection before notifying the
            // listener, so the listener sees the new state.
            segment.setOnClickListener {
                currentSelected = index
                highlightSelected(index)
                this.listener?.invoke(index)
            }

            if (segmentTextSize > 0) {
                segment.setTextSize(PixelUtil.pxToDp(context, segmentTextSize))
            }

            segments.add(segment)
            this.addView(segment, layoutParams)
        }
    }

    /**
     * Each assignment below triggers a rebuild or a recolor. The final invalidate() runs after the
     * orientation is set, so the last rebuild uses the horizontal layout.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.SegmentView).apply {
            this@SegmentView.size =
                getInt(R.styleable.SegmentView_segmentSize, DEFAULT_SIZE)
            this@SegmentView.rounded = getBoolean(R.styleable.SegmentView_rounded, false)
            this@SegmentView.currentSelected = getInt(R.styleable.SegmentView_selectedIndex, 0)
            this@SegmentView.selectedBgColor =
                getColor(
                    R.styleable.SegmentView_selectedBgColor,
                    ContextCompat.getColor(context, R.color.active_tab)
                )
            this@SegmentView.selectedTextColor =
                getColor(R.styleable.SegmentView_selectedTextColor, Color.BLACK)
            this@SegmentView.unselectedBgColor =
                getColor(
                    R.styleable.SegmentView_unselectedBgColor,
                    ContextCompat.getColor(context, R.color.inactive_tab)
                )
            this@SegmentView.unselectedTextColor =
                getColor(R.styleable.SegmentView_unselectedTextColor, Color.BLACK)
            this@SegmentView.borderColor = getColor(R.styleable.SegmentView_borderColor, Color.TRANSPARENT)
            this@SegmentView.segmentTextSize = getDimensionPixelSize(R.styleable.SegmentView_segmentTextSize, 0)

            getTextArray(R.styleable.SegmentView_android_entries)?.let {
                this@SegmentView.segmentNames = it.map { textArray ->
                    textArray.toString()
                }.toList()
            }
        }.recycle()

        orientation = HORIZONTAL
        // ViewGroups skip their own drawing by default. Turning that off lets draw() paint the
        // border.
        setWillNotDraw(false)
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        if (!rounded) {
            canvas?.drawRect(borderRect, borderPaint)
        }
    }

    companion object {
        private const val TAG = "SegmentView"

        private const val DEFAULT_SIZE = 2
    }

    /**
     * A single segment. Its background is a PaintDrawable recreated from bgColor and cornerRadius.
     */
    class SegmentButtonView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
    ) : AppFontTextView(context, attrs) {
        /**
         * Has no setter, so a new radius takes effect only at the next invalidate, for example
         * when bgColor is assigned.
         */
        var cornerRadius: Float = 0f

        var bgColor: Int = Color.WHITE
            set(value) {
                field = value
                this.invalidate()
            }

        init {
            text = " "
            isAllCaps = false
            gravity = Gravity.CENTER
        }

        /**
         * Replaces the background on every call, so the current bgColor and cornerRadius are
         * applied together.
         */
        override fun invalidate() {
            super.invalidate()

            background = PaintDrawable(bgColor).apply {
                setCornerRadius(cornerRadius)
            }
        }
    }
}
