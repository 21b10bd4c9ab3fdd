/*
 * Lists transcript lines in a RecyclerView, where each row shows a bullet and a SentenceTextView
 * bound to one SentenceViewAdapter. setItems replaces the whole list and redraws every row. Rows
 * are created with selection mode on and start alignment.
 */
package com.galteren.android.player.module.wls.wordselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView
import com.galteren.android.player.module.R

class TranscriptWordSelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: List<SentenceTextView.SentenceViewAdapter> = emptyList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view: View = LayoutInflater.from(parent.context).inflate(R.layout.transcript_word_selector_item, parent, false)
    return TranscriptItemHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates a TranscriptItemHolder.
    val viewHolder = holder as TranscriptItemHolder
    val adapter = items[position]
    val name = adapter.getLine()?.characterData?.name

    // A line with a character name is labelled with that name and a colon. Without one it gets its
    // 1-based position, so the third row shows "3.".
    if (name == null) viewHolder.tvBullet.text = "${position + 1}." else viewHolder.tvBullet.text = "$name:"
    viewHolder.svTranscript.setAdapter(adapter)
  }

  override fun getItemCount() = items.size

  fun setItems(items: List<SentenceTextView.SentenceViewAdapter>) {
    this.items = items
    notifyDataSetChanged()
  }

  private inner class TranscriptItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvBullet: AppCompatTextView = itemView.findViewById(R.id.tv_bullet)
    val svTranscript: SentenceTextView = itemView.findViewById(R.id.sv_transcript)

    /**
     * These are set once per holder, so recycled rows keep selection mode and start gravity.
     */
    init {
      svTranscript.selectionMode = true
      svTranscript.contentGravity = SentenceTextView.Gravity.START
    }
  }
}
