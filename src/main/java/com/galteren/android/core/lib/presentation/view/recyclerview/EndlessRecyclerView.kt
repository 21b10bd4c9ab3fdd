package com.galteren.android.core.lib.presentation.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Endless paging on top of EpoxyRecyclerView. Paging is wired only when `listener` is assigned,
 * and only if a LinearLayoutManager (or a subclass) is already set.
 */
class EndlessRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    var listener: EventListener? = null
        set(value) {
            field = value
            // Assign the layout manager first. If `listener` is set while no LinearLayoutManager
            // is present, no scroll listener is installed and onLoadMore never fires.
            applyScrollListener()
        }

    private fun applyScrollListener() {
        when (val layoutManager = layoutManager) {
            is LinearLayoutManager -> {
                // Only an earlier paging listener is removed; other scroll listeners stay. Each
                // assignment also starts paging state over.
                scrollListener?.let { this.removeOnScrollListener(it) }
                scrollListener = EndlessRecyclerViewScrollListener(layoutManager)
                scrollListener!!.listener = listener
                this.addOnScrollListener(scrollListener!!)
            }
        }
    }

    fun resetState() {
        // This does nothing until a scroll listener has been installed.
        scrollListener?.resetState()
    }

    interface EventListener {
        /**
         * `page` is 1 for the first request, because currentPage starts at 0 and is incremented
         * before the call.
         */
        fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)
    }

    class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
        // The minimum amount of items to have below your current scroll position
        // before loading more.
        private var visibleThreshold = 5

        // The current offset index of data you have loaded
        private var currentPage = 0

        // The total number of items in the dataset after the last load
        private var previousTotalItemCount = 0

        // True if we are still waiting for the last set of data to load.
        private var loading = true

        // Sets the starting page index
        private var startingPageIndex = 0

        var mLayoutManager: RecyclerView.LayoutManager
        var listener: EventListener? = null

        /**
         * While true, scrolling neither updates the state nor requests pages.
         */
        var lock: Boolean = false

        constructor(layoutManager: GridLayoutManager) {
            mLayoutManager = layoutManager
            // With 3 spans, the threshold of 5 rows becomes 15 items.
            visibleThreshold *= layoutManager.spanCount
        }

        constructor(layoutManager: StaggeredGridLayoutManager) {
            mLayoutManager = layoutManager
            visibleThreshold *= layoutManager.spanCount
        }

        constructor(layoutManager: LinearLayoutManager) {
            mLayoutManager = layoutManager
        }

        /**
         * Returns the largest position, e.g. [7, 9, -1] gives 9. An empty array gives 0.
         */
        private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
            var maxSize = 0
            for (i in lastVisibleItemPositions.indices) {
                if (i == 0) {
                    maxSize = lastVisibleItemPositions[i]
                } else if (lastVisibleItemPositions[i] > maxSize) {
                    maxSize = lastVisibleItemPositions[i]
                }
            }
            return maxSize
        }

        // This happens many times a second during a scroll, so be wary of the code you place here.
        // We are given a few useful parameters to help us work out if we need to load some more data,
        // but first we check if we are waiting for the previous load to finish.
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            if (lock) {
                return
            }

            // `loading` starts true, so the first request waits until the item count rises above
            // `previousTotalItemCount`.
            val totalItemCount = mLayoutManager.itemCount
            val lastVisibleItemPosition = when (mLayoutManager) {
                is StaggeredGridLayoutManager -> {
                    val lastVisibleItemPositions =
                        (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)

                    // get maximum element within the list
                    getLastVisibleItem(lastVisibleItemPositions)
                }

                is GridLayoutManager -> {
                    (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
                }

                is LinearLayoutManager -> {
                    (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }

                else -> 0
            }

            // If the total item count dropped below the previous one, assume the
            // list is invalidated and should be reset back to initial state
            if (totalItemCount < previousTotalItemCount) {
                // A shrink restarts page numbering but keeps `loading` unless the list is empty.
                // An empty list waits for new data before requesting again.
                currentPage = startingPageIndex
                previousTotalItemCount = totalItemCount

                if (totalItemCount == 0) {
                    loading = true
                }
            }

            // If it's still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the
            // total item count.
            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }

            // If it isn't currently loading, we check to see if we have breached
            // the visibleThreshold and need to reload more data.
            // If we do need to reload some more data, we execute onLoadMore to fetch the data.
            // threshold should reflect how many total columns there are too
            if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
                // With threshold 5, 20 items and the last visible at 16, 16 + 5 > 20, so the next
                // page is requested.
                currentPage++
                listener?.onLoadMore(currentPage, totalItemCount, view)
                // This stays true until the item count grows. A load that adds nothing blocks
                // further requests until resetState or a shrink.
                loading = true
            }
        }

        // Call this method whenever performing new searches
        fun resetState() {
            // This matches the initial state, so the next request is page 1 again.
            currentPage = startingPageIndex
            previousTotalItemCount = 0
            loading = true
        }
    }

    companion object {
        private const val TAG = "EndlessRecyclerView"
    }
}
