/*
 * Groups difficulty levels 1 to 7 into three bands. match returns ADVANCED for unlisted values
 * such as 0 or 9.
 */
package com.galteren.android.player.module.video.data

enum class VideoLevel(val levels: List<Int>) {
    BEGINNER(listOf(1, 2, 3)),
    INTERMEDIATE(listOf(4, 5)),
    ADVANCED(listOf(6, 7));

    companion object {
        fun match(level: Int) = VideoLevel.values().firstOrNull { it.levels.contains(level) } ?: ADVANCED
    }
}
