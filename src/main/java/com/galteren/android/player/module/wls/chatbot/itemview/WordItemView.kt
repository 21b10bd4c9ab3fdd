/*
 * Shows a single word with a level indicator in a chat bubble row; construction inflates the
 * layout, and callers then fill it through setWord and setLevel.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.player.module.databinding.ChatBubbleWordsItemBinding

class WordItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ChatBubbleWordsItemBinding

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleWordsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setWord(word: String) {
        binding.tvWord.text = word
    }

    fun setLevel(level: Int) {
        // The value goes straight to the level view, with no range check here.
        binding.lvWordLevel.level = level
    }
}
