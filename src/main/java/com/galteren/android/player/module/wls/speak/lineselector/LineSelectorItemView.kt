/*
 * Row view for one selectable line, with a transcript, a checkbox, a lock icon and a score grade.
 * Tapping the row or any transcript word asks the listener for the opposite of the checkbox's
 * current state. The checkbox itself is not changed here; the owner must call setAsSelected to
 * show the result. A locked row ignores taps and shows the lock icon in place of the checkbox.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.common.player.text.SpokenLineTextView
import com.galteren.android.player.module.databinding.LineSelectorItemBinding
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter

class LineSelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SpokenLineTextView.WordListener {

    /**
     * Receives the requested new selection state, not the current one.
     */
    private var listener: ((isSelected: Boolean) -> Unit)? = null

    private var isLocked: Boolean = false

    private lateinit var binding: LineSelectorItemBinding

    init {
        setup()
    }

    private fun setup() {
        binding = LineSelectorItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The checkbox does not take clicks itself, so taps reach the row's toggle, and its state
        // changes only through setAsSelected.
        binding.cbLsSelected.isClickable = false
        // Word taps in the transcript also go through toggle, so tapping text selects the line
        // like tapping the row.
        binding.sltvTranscript.setListener(this)
        setOnClickListener { toggle() }
    }

    override fun onWordClick(wordData: WordData) {
        toggle()
    }

    private fun toggle() {
        if (!isLocked) {
            val isSelected = binding.cbLsSelected.isChecked
            // Example: a checked box calls invoke(false). When no listener is set, nothing
            // happens.
            listener?.invoke(!isSelected)
        }
    }

    fun setSpokenLine(spokenLineWordAdapter: SpokenLineWordAdapter) {
        binding.sltvTranscript.setAdapter(spokenLineWordAdapter)
    }

    fun setUnderlineFeaturedWords(underline: Boolean) {
        binding.sltvTranscript.underLineFeatureWords = underline
    }

    fun setScore(score: Int) {
        binding.cgvScore.setScore(score)
    }

    fun setAsSelected(selected: Boolean) {
        binding.cbLsSelected.isChecked = selected
    }

    fun setIsLock(isLocked: Boolean) {
        this.isLocked = isLocked
        binding.run {
            // When locked, the checkbox is GONE and takes no space. When unlocked, the lock icon
            // is only INVISIBLE and still keeps its space in the layout.
            cbLsSelected.visibility = if (isLocked) GONE else VISIBLE
            ibLock.visibility = if (isLocked) VISIBLE else INVISIBLE
        }
    }

    fun showGrade(show: Boolean) {
        binding.cgvScore.visibility = if (show) VISIBLE else GONE
    }

    fun setListener(listener: ((isSelected: Boolean) -> Unit)?) {
        this.listener = listener
    }
}
