/*
 * A FrameLayout row that inflates the word-item layout into itself during construction and pushes
 * a name, description, mark state, difficulty level and that level's visibility into the bound
 * child views. A tap anywhere on the row calls an optional callback held in a field, and while
 * that field is null taps do nothing.
 */
package com.galteren.android.player.module.wls.learnend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galteren.android.core.lib.presentation.view.mark.MarkView
import com.galteren.android.player.module.databinding.LearnWordItemBinding

internal class LearnEndItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Assigned by setup() from init, so every setter can use it once the constructor returns.
     */
    private lateinit var binding: LearnWordItemBinding
    private var listener: (() -> Unit)? = null

    init {
        setup()
    }

    private fun setup() {
        // Passing this with attachToParent set to true adds the inflated layout as a child of this
        // FrameLayout.
        binding = LearnWordItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The listener field is read at tap time, so later setListener calls take effect without
        // registering again.
        setOnClickListener {
            listener?.invoke()
        }
    }

    fun setName(name: CharSequence) {
        binding.tvLwName.text = name
    }

    fun setDescription(description: CharSequence) {
        binding.tvLwDescription.text = description
    }

    fun setMark(mark: MarkView.State) {
        binding.mvLwMark.state = mark
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun setShowDifficultyLevel(show: Boolean) {
        // GONE also removes the view's space from the layout, not just its drawing.
        binding.lvLwLevel.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setDifficultyLevel(level: Int) {
        binding.lvLwLevel.level = level
    }
}
