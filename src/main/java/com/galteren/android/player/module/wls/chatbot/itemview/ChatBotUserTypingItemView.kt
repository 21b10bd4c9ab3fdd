/*
 * A chat-list row that Epoxy lays out at full width and wrapped height. It draws a bubble built
 * with incoming true and thinking false, filled with the outgoing bubble color resource. Building
 * the view inflates the layout into it and sets that bubble. setIsLastChat rebuilds the same
 * drawable with active taken from its argument. The view touches no text or sender image.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.ChatBubbleUserTypingLayoutBinding

@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChatBotUserTypingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ChatBubbleUserTypingLayoutBinding
    /**
     * Read once at construction. This field is declared above the init block, so it is set before
     * setup uses it; moving it below init would pass an unset value of 0.
     */
    private val bubbleColor = resources.getColor(R.color.chat_bubble_outgoing_color, null)

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleUserTypingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // active is left out here, so it takes the drawable's default until setIsLastChat is
        // called.
        binding.flBubble.background =
            ShapeDrawable(
                ChatBubbleShapeDrawable(
                    context = context,
                    incoming = true,
                    thinking = false,
                    color = bubbleColor,
                )
            )
    }

    fun setIsLastChat(lastChat: Boolean) {
        // Same arguments as setup plus active, so only the last-chat state changes the look.
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                incoming = true,
                thinking = false,
                active = lastChat,
                color = bubbleColor,
            )
        )
    }
}
