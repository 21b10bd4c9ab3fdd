/*
 * Video size classes; ScreenUtils never returns HD_VIDEO.
 */
package com.galteren.android.core.lib.utils

enum class VideoSize {
    HD_VIDEO,
    LARGE_VIDEO,
    MEDIUM_VIDEO,
    SMALL_VIDEO
}
