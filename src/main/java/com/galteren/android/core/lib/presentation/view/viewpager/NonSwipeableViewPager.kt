/*
 * ViewPager whose swipe paging can be switched off at runtime through isSwipeEnabled, while
 * touches still reach the pages.
 */
package com.galteren.android.core.lib.presentation.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that blocks swipe across left and right
 *
 */
open class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var isSwipeEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnabled)
            super.onTouchEvent(event)
        else
            false
    }

    /**
     * Returning false means the pager never takes the gesture from its child views, so page
     * content stays interactive while swiping is off.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnabled)
            super.onInterceptTouchEvent(event)
        else
            false
    }
}
