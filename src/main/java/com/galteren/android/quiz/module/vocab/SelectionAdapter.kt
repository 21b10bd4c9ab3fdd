/*
 * Shows SelectionItem rows in a RecyclerView with exactly one row highlighted at selectedPos.
 * Tapping a row sets selectedPos, which rebinds every row so the old highlight clears and the new
 * one appears. The tapped position is then passed to the listener. A row hides its metadata line
 * when the metadata is empty.
 */
package com.galteren.android.quiz.module.vocab

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.databinding.VocabBuilderSelectionItemBinding

class SelectionAdapter(
    private val context: Context,
    private var selectionList: List<SelectionItem> = listOf(),
    private val listener: (pos: Int) -> Unit,
) : RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder>() {

    private lateinit var binding: VocabBuilderSelectionItemBinding
    /**
     * Starts at 0, so the first row is highlighted before any tap. Setting it calls
     * notifyDataSetChanged, so every visible row is rebound.
     */
    var selectedPos: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class SelectionViewHolder(private val binding: VocabBuilderSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, listener: (pos: Int) -> Unit) = binding.apply {
            val item = (selectionList)[position]

            tvSelectionName.text = item.name
            // Empty metadata collapses the line with GONE, and the text is cleared so a recycled
            // view keeps no old value.
            if (item.metaData.isNotEmpty()) {
                tvSelectionMetaData.text = item.metaData
                tvSelectionMetaData.visibility = View.VISIBLE
            } else {
                tvSelectionMetaData.text = ""
                tvSelectionMetaData.visibility = View.GONE
            }

            if (position == selectedPos) {
                flSelectionItem.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context, R.color.lipstick_red
                    )
                )
                tvSelectionName.setTextColor(Color.WHITE)
                tvSelectionMetaData.setTextColor(Color.WHITE)
            } else {
                // Resource 0 removes the background, undoing a highlight that a recycled view may
                // still carry.
                flSelectionItem.setBackgroundResource(0)
                tvSelectionName.setTextColor(Color.BLACK)
                tvSelectionMetaData.setTextColor(ContextCompat.getColor(root.context, R.color.lt_gray))
            }

            // The click captures the position from bind time, and the listener runs after
            // selectedPos has changed.
            root.setOnClickListener {
                selectedPos = position
                listener(position)
            }
        }

    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        holder.bind(position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val inflater = LayoutInflater.from(context)
        // The field holds only the most recently inflated binding, while each holder keeps its
        // own.
        binding = VocabBuilderSelectionItemBinding.inflate(inflater, parent, false)
        return SelectionViewHolder(binding)
    }

    override fun getItemCount(): Int = selectionList.size

}
