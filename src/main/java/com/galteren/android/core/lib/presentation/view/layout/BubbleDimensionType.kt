/*
 * Names each x coordinate, or tail curve offset, that the chat bubble shape computes for drawing.
 */
package com.galteren.android.core.lib.presentation.view.layout

enum class BubbleDimensionType {
    BUBBLE_START, BUBBLE_END,
    TIP_START, TIP_END, TIP_RADIUS, TIP_PIVOT_END,
    BUBBLE_SHADOW_START, TIP_SHADOW_START, TIP_SHADOW_END,
    BUBBLE_CENTER_X, SHADOW_CENTER_X
}
