/*
 * A vertical linear layout manager with RecyclerView auto-measurement switched off.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun isAutoMeasureEnabled(): Boolean = false
}
