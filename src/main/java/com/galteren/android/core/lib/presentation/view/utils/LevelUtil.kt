/*
 * Maps a numeric level to a color and to a label resource using different bands, so level 3 gets
 * the intermediate color but the beginner label, and any level outside 1 to 4 gets the advanced
 * color.
 */
package com.galteren.android.core.lib.presentation.view.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R

object LevelUtil {

    fun getLevelColor(context: Context, level: Int): Int {
        return when (level) {
            1, 2 ->
                ContextCompat.getColor(context, R.color.beginner_green)
            3, 4 ->
                ContextCompat.getColor(context, R.color.intermediate_blue)
            else ->
                ContextCompat.getColor(context, R.color.advanced_black)
        }
    }

    fun getLevelStringResource(level: Int): Int {
        return when (level) {
            1, 2, 3 -> R.string.label_beginner_level
            4, 5 -> R.string.label_intermediate_level
            6, 7, 8 -> R.string.label_advanced_level
            else -> R.string.label_advanced_level
        }
    }

    /**
     * Returns a function rather than a color, so the caller resolves it later against whatever
     * Context it passes in.
     */
    fun getDisableColor(): (Context) -> Int = { context -> ContextCompat.getColor(context, R.color.lt_gray) }
}
