/*
 * Horizontal row of bordered letter boxes, one BoxedTextView for each character of word. Every
 * property setter calls invalidate, which this class overrides to remove all children and rebuild
 * the row. Each change therefore re-creates every letter view, using the current size, spacing and
 * colours.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.utils.string.toLowerCase

class BoxedWordView @JvmOverloads constructor(context: Context,
                    attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    var word: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var letterSpace: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var size: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var textColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var borderColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var borderRadius = 3f
        set(value) {
            field = value
            invalidate()
        }

    init {
        setup(attrs)
    }

    /**
     * These defaults apply only when inflated from XML: 3 px spacing, a 22 px box side and a 3 px
     * radius. Without attributes, size stays 0 and the boxes have no size until it is set.
     */
    private fun setup(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.BoxedWordView, 0, 0)
            word = a.getString(R.styleable.BoxedWordView_word) ?: ""
            letterSpace = a.getDimension(R.styleable.BoxedWordView_letterSpace, 3f)
            size = a.getDimension(R.styleable.BoxedWordView_size, 22f)
            textColor = a.getColor(R.styleable.BoxedWordView_textColor, Color.BLACK)
            borderColor = a.getColor(R.styleable.BoxedWordView_borderColor, Color.BLACK)
            borderRadius = a.getDimension(R.styleable.BoxedWordView_borderRadius, 3f)
            a.recycle()
        }
        invalidate()
    }

    /**
     * The word goes through toLowerCase, and spaces are removed before building, so "a b" yields
     * two boxes.
     */
    override fun invalidate() {
        super.invalidate()

        val letters = word.toLowerCase().replace(" ", "").toList()
        drawViews(letters)
    }

    private fun drawViews(letters: List<Char>) {
        removeAllViews()

        // Each box is a square of size pixels. The outer ends get no margin, so neighbouring boxes
        // sit 2 × letterSpace apart: with letterSpace 3, "cat" gets left/right margins of 0/3, 3/3
        // and 3/0.
        letters.forEachIndexed { index, letter ->
            with(LayoutParams(size.toInt(), size.toInt())) {
                val leftMargin = if (index == 0) 0 else letterSpace.toInt()
                val rightMargin = if (index == letters.lastIndex) 0 else letterSpace.toInt()
                setMargins(leftMargin, 0, rightMargin, 0)
                // The box is built without attributes, so its border width stays at 2 dp and it is
                // never squared. Its colour and radius are copied from this view when it is built.
                val textView = BoxedTextView(context = context,
                        attrs = null).apply {
                    text = letter.toString()
                    gravity = Gravity.CENTER
                    setTextColor(textColor)
                    borderColor = this@BoxedWordView.borderColor
                    borderRadius = this@BoxedWordView.borderRadius
                }
                addView(textView, this)
            }
        }
    }
}
