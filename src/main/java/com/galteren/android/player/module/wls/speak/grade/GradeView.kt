/*
 * Draws a round badge showing either a letter grade or a skipped label. Each setter stores its
 * value and redraws through update, which builds a new oval background and sets the text.
 */
package com.galteren.android.player.module.wls.speak.grade

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.player.module.R

/**
 * Round badge with the letter grade of a spoken line's score (0-100), coloured as the beads are.
 */
class GradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var score = 0
    private var skipped = false

    init {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
        // This runs before the first update, which asks LetterGradeUtils for a grade.
        LetterGradeUtils.init(context)
        update()
    }

    fun setScore(score: Int) {
        this.score = score
        update()
    }

    fun setSkipped(skipped: Boolean) {
        this.skipped = skipped
        update()
    }

    private fun update() {
        // Skipped wins over the score. Otherwise 29 is red, 30 to 79 take the middle colour, and
        // 80 and up are green.
        val color = when {
            skipped -> R.color.battleship_gray
            score < 30 -> R.color.lipstick_red
            score < 80 -> R.color.macaroni_progress
            else -> R.color.tealish_green
        }
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, color))
        }
        // The score is passed as a fraction, so 85 becomes 0.85.
        text = if (skipped) context.getString(R.string.label_grade_skipped) else LetterGradeUtils.getLetterGrade(score / 100.0)
    }
}
