/*
 * Renders a chat bubble that holds a title and a list of words, each with a level. The layout
 * binding is inflated once at construction and attaches to this view. The bubble background wraps
 * ChatBubbleShapeDrawable in a ShapeDrawable, and setIsLastChat replaces that background. setWords
 * feeds ervWords through withModels, which builds the word models again from the given list.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.databinding.ChatBubbleWordsLayoutBinding
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData

class WordResultsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by setup() from init, so it is set before any public setter can touch it.
     */
    private lateinit var binding: ChatBubbleWordsLayoutBinding

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleWordsLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context
            )
        )
    }

    fun showSender(show: Boolean) {
        // INVISIBLE rather than GONE keeps ivMimi's space in the layout, so the bubble stays in
        // the same position whether shown or not.
        binding.ivMimi.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setTitle(title: String) {
        binding.tvWordsTitle.text = title
    }

    fun setWords(words: List<SpeechFeedbackData.Word>) {
        binding.ervWords.withModels {
            // The list position serves as the model id. For example, words [a, b] get ids 0 and 1,
            // so ids follow position and not the word.
            words.withIndex().forEach { (id, item) ->
                add(WordItemViewModel_().apply {
                    id(id)
                    word(item.label)
                    level(item.level)
                })
            }
        }
    }

    fun setIsLastChat(lastChat: Boolean) {
        // Builds a new drawable that replaces the one from setup, with active taken from lastChat.
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                active = lastChat
            )
        )
    }

}
