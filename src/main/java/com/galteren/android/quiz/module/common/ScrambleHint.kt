/*
 * Shows a word as a scrambled hint: a fixed label followed by one bordered square tile per
 * distinct letter, in random order. The word comes from the hint XML attribute during construction
 * or later through setWord. setWord lower-cases it, drops spaces and repeated letters, shuffles
 * the rest and hands the list to drawViews. drawViews rebuilds every child each time, so setWord
 * can be called again to replace the hint.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R
import java.util.Random

class ScrambleHint : LinearLayout {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?):
            this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Without attributes the word is empty, which draws the label alone. With attributes but
        // no hint value, getString returns null and setWord draws nothing at all.
        val word = if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScrambleHint, 0, 0)
            val tempWord = typedArray.getString(R.styleable.ScrambleHint_hint)
            typedArray.recycle()
            tempWord
        } else {
            ""
        }
        setWord(word)
    }

    fun setWord(word: String?) {
        word?.let {
            // For "Hello World" this yields some order of h, e, l, o, w, r, d.
            val halfs = it.toLowerCase().replace(" ", "").toCharArray().distinct().shuffled(Random())
            // A shuffle that reproduces the given word is reversed. The comparison uses the raw
            // word, so it can only match a word that is already lower-case, has no spaces and has
            // no repeated letters.
            if (halfs.joinToString("") == word) {
                drawViews(halfs.reversed())
            } else {
                drawViews(halfs)
            }
        }
    }

    private fun drawViews(halfs: List<Char>) {
        // Clearing first keeps a second call from appending tiles after the old ones.
        removeAllViews()
        val margin = resources.getDimension(R.dimen.scramble_hint_margin)
        val padding = resources.getDimension(R.dimen.scramble_hint_label_padding)

        val label = AppFontTextView(context).apply {
            text = context.getString(R.string.label_hint)
            setTextColor(-7829368)
            setPadding(0, 0,  padding.toInt(), 0)
        }

        addView(label)


        for (half in halfs) {
            // Each tile is a square of scramble_hint_size with equal left and right margins.
            val params = RelativeLayout.LayoutParams(resources.getDimension(R.dimen.scramble_hint_size).toInt(), resources.getDimension(R.dimen.scramble_hint_size).toInt())
            params.leftMargin = margin.toInt()
            params.rightMargin = params.leftMargin
            val companyLayoutView = AppFontTextView(context).apply {
                text = half.toString()
                setTextColor(-7829368)
                gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    background = ContextCompat.getDrawable(context, R.drawable.rounded_border_gray)
                } else {
                    setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_border_gray))
                }
            }
            addView(companyLayoutView, params)
        }
    }
}
