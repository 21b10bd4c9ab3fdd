/*
 * A ViewPager subclass whose listener hook adds two callbacks: whether a scroll-state change
 * follows a user drag, and a signal when the user drags past the last page. The wrapper notes at
 * drag start whether the pager is on the last page, and notes from each onPageScrolled whether the
 * scrolled position is still that page. It fires onTranscriptEnd when the scroll settles with both
 * true.
 */
package com.galteren.android.player.module.common.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.galteren.android.core.lib.presentation.view.viewpager.NonSwipeableViewPager

class TranscriptViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : NonSwipeableViewPager(context, attrs) {

    /**
     * The page count is read once, here, so the adapter must be set before this call. With no
     * adapter the count is 0 and the last index is -1, which no position matches, so
     * onTranscriptEnd never fires.
     */
    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        addOnPageChangeListener(SimpleTranscriptPagerListener(adapter?.count ?: 0, listener))
    }

    class SimpleTranscriptPagerListener constructor(
        private val pageCount: Int,
        private val listener: OnPageChangeListener
    ) : ViewPager.OnPageChangeListener {

        private var currentPosition = 0
        private var isDraggingStateAtLastLine: Boolean = false
        private var isSlidingTheViewPagerFromLeft: Boolean = false
        private var lastPageScrollState = 0

        override fun onPageScrollStateChanged(state: Int) {
            // Reports true when the state being left was dragging, for example on a change from
            // dragging to settling.
            listener.onUserPageScroll(lastPageScrollState == SCROLL_STATE_DRAGGING)
            listener.onPageScrollStateChanged(state)
            when (state) {
                SCROLL_STATE_DRAGGING -> {
                    isDraggingStateAtLastLine = currentPosition == pageCount - 1
                }
                SCROLL_STATE_IDLE -> {
                    // With 5 pages, a drag on page 4 keeps onPageScrolled reporting 4, so reaching
                    // idle fires the end callback. A drag back to page 3 reports 3, so it does not
                    // fire.
                    if (isSlidingTheViewPagerFromLeft && isDraggingStateAtLastLine) {
                        listener.onTranscriptEnd()
                    }
                    isDraggingStateAtLastLine = false
                    isSlidingTheViewPagerFromLeft = false
                }
            }
            lastPageScrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
            currentPosition = position
            isSlidingTheViewPagerFromLeft = position == pageCount - 1
        }

        override fun onPageSelected(position: Int) {
            listener.onPageSelected(position)
        }
    }

    interface OnPageChangeListener : ViewPager.OnPageChangeListener {

        fun onTranscriptEnd()

        fun onUserPageScroll(userControl: Boolean)

    }
}
