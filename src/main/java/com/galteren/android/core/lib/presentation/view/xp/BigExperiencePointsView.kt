/*
 * Shows a star image with a points label that reads like "150XP". Setting points updates the label
 * and enlarges the star once the number has three or more characters. Setting color switches both
 * the star drawable and the text color, and showPoints hides or shows the label. The default color
 * is not applied until color is assigned, so until then the layout's own image and text color
 * show.
 */
package com.galteren.android.core.lib.presentation.view.xp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView

class BigExperiencePointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private lateinit var tvPoints: AppFontTextView
    private lateinit var ivBackground: AppCompatImageView

    var points: Int = 0
        set(value) {
            field = value
            // For 150 this gives "150XP", and the size check counts only "150", which is 3
            // characters; -5 counts as 2.
            tvPoints.text = points.toString() + "XP"
            // setSize has no shrinking branch, so once enlarged, the star keeps its size if points
            // later fall below three characters.
            setSize(points.toString().length)
        }

    var color: Color = Color.GREEN
        set(value) {
            field = value
            setColor()
        }

    var showPoints: Boolean = true
        set(value) {
            field = value
            tvPoints.visibility = if (value) View.VISIBLE else View.GONE
        }

    enum class Color {
        GREEN,
        YELLOW,
        RED,
    }

    /**
     * Inflating here binds the lateinit views before any property setter can touch them.
     */
    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.big_experience_points_view, this)
        ivBackground = findViewById(R.id.iv_big_star)
        tvPoints = findViewById(R.id.tv_big_points)
    }

    private fun setColor() {
        // Each color maps to a matching star drawable and text color resource, and the exhaustive
        // when must cover every enum value.
        val (imageRes, colorRes) = when (color) {
            Color.GREEN -> Pair(R.drawable.ic_green_star, R.color.tealish_green)
            Color.YELLOW -> Pair(R.drawable.ic_yellow_star, R.color.macaroni_progress)
            Color.RED -> Pair(R.drawable.ic_red_star, R.color.lipstick_red)
        }
        tvPoints.setTextColor(ContextCompat.getColor(context, colorRes))
        ivBackground.setImageResource(imageRes)
    }

    private fun setSize(characters: Int) {
        if (characters >= 3) {
            val enlargedSize = resources.getDimensionPixelSize(R.dimen.big_experience_star_enlarged)
            // Assigning the params back requests a new layout with the enlarged size.
            val an = ivBackground.layoutParams
            an.height = enlargedSize
            an.width = enlargedSize
            ivBackground.layoutParams = an
        }
    }
}
