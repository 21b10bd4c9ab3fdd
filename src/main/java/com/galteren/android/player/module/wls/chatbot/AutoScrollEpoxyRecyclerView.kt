/*
 * Extends EpoxyRecyclerView with one adapter observer that follows inserts; both adapter-setting
 * paths move that observer to the new adapter.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Scrolls to the newest item whenever items are added, so the latest chat message stays in view.
 */
class AutoScrollEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    private val scrollObserver = object : AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Targets the adapter's last position, not the inserted range: inserting 2 items into
            // 10 gives itemCount 12 and scrolls to position 11. An empty adapter is skipped.
            adapter?.itemCount?.takeIf { it > 0 }?.let { smoothScrollToPosition(it - 1) }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering first keeps the old adapter from scrolling this view, and avoids
        // registering the same observer twice, which the adapter rejects.
        this.adapter?.unregisterAdapterDataObserver(scrollObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(scrollObserver)
    }

    override fun swapAdapter(adapter: Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        this.adapter?.unregisterAdapterDataObserver(scrollObserver)
        super.swapAdapter(adapter, removeAndRecycleExistingViews)
        adapter?.registerAdapterDataObserver(scrollObserver)
    }
}
