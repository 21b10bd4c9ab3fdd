/*
 * Vertical list with one AppFontButton per string in choices. The first tap colors that button as
 * correct or incorrect, blocks further clicks, and reports the index and result to the registered
 * listener. Every setter for choices or a color calls invalidate, which removes all buttons and
 * builds them again from the current values, so any answer coloring is lost on each redraw.
 * hasSetChoice gates the click handler across these rebuilds.
 */
package com.galteren.android.core.lib.presentation.view.choice

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.button.AppFontButton
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

open class MultipleChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        private const val TAG = "MultipleChoiceView"
    }

    var choices: List<String> = listOf()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Zero-based index into choices. It has no setter, so changing it does not redraw, and a value
     * outside the list makes every tap incorrect.
     */
    var correctAnswer: Int = 0

    var defaultColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }
    var correctColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }
    var incorrectColor: Int = Color.RED
        set(value) {
            field = value
            invalidate()
        }

    var defaultTextColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }
    var correctTextColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    var incorrectTextColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Set after the first counted tap. While it is true, taps do nothing, even on buttons rebuilt
     * by invalidate.
     */
    private var hasSetChoice: Boolean = false

    private var listener: ((Int, Boolean) -> Unit)? = null

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.MultipleChoiceView,
                0,
                0
            )

            // Each property assignment in this block runs its setter's invalidate, so the buttons
            // are rebuilt once per assignment before the final drawViews below.
            choices = array.getTextArray(R.styleable.MultipleChoiceView_android_entries)
                ?.map { it.toString() } ?: listOf()

            defaultColor = array
                .getColor(R.styleable.MultipleChoiceView_defaultColor, Color.LTGRAY)
            correctColor = array
                .getColor(R.styleable.MultipleChoiceView_correctColor, Color.GREEN)
            incorrectColor = array
                .getColor(R.styleable.MultipleChoiceView_incorrectColor, Color.RED)

            correctTextColor = array
                .getColor(R.styleable.MultipleChoiceView_correctTextColor, Color.WHITE)
            incorrectTextColor = array
                .getColor(R.styleable.MultipleChoiceView_incorrectTextColor, Color.WHITE)
            defaultTextColor = array
                .getColor(R.styleable.MultipleChoiceView_defaultTextColor, Color.BLACK)

            array.recycle()
        }

        orientation = VERTICAL
        removeAllViews()
        drawViews()
    }

    /**
     * Overridden to rebuild the children rather than only redraw them, so any call to invalidate
     * also discards the current answer coloring.
     */
    override fun invalidate() {
        super.invalidate()
        removeAllViews()
        drawViews()
    }

    fun setChosenListener(listener: ((choiceIndex: Int, isCorrect: Boolean) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Only clears the gate. The buttons stay unclickable and colored until invalidate rebuilds
     * them, after which taps count again.
     */
    fun reset() {
        hasSetChoice = false
    }

    private fun drawViews() {
        choices.forEachIndexed { index, choiceText ->

            val padding = PixelUtil.dpToPx(context, 10).toInt()
            val margin = PixelUtil.dpToPx(context, 10).toInt()

            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, margin, 0, 0)
            }

            val button = AppFontButton(context).apply {
                this.text= choiceText
                isAllCaps = false
                setPadding(padding, 0, padding, 0)
                fontName = context.resources.getString(R.string.font_helvetica_neue_bold)
                setBackgroundResource(0)
                setBackgroundColor(defaultColor)
                setTextColor(defaultTextColor)
                setOnClickListener {
                    // Example: with correctAnswer 2, tapping index 2 paints correctColor and
                    // reports (2, true), while tapping index 0 paints incorrectColor and reports
                    // (0, false). Either way, later taps are ignored.
                    if (!hasSetChoice) {
                        val isCorrect = index == correctAnswer

                        val backgroundColor = if (isCorrect) correctColor else incorrectColor
                        val textColor = if (isCorrect) correctTextColor else incorrectTextColor

                        this.setBackgroundColor(backgroundColor)
                        this.setTextColor(textColor)

                        // disableClick makes every child unclickable, including the tapped one.
                        // hasSetChoice is still needed because invalidate recreates clickable
                        // buttons.
                        disableClick()

                        hasSetChoice = true

                        // The listener runs after the gate is set, so a listener that calls reset
                        // re-arms the gate for the next tap.
                        listener?.invoke(index, isCorrect)
                    }
                }
            }

            addView(button, layoutParams)
        }
    }

    private fun disableClick() {
        children.forEach { it.isClickable = false }
    }
}
