/*
 * A chat-list row that Epoxy lays out at full width and wrapped height. Building the view inflates
 * its layout into itself and gives the bubble container a ChatBubbleShapeDrawable with thinking
 * false and active true. Callers can then show or hide the sender image and rebuild the bubble to
 * reflect whether this row is the last chat.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.databinding.ChatBotTypingLayoutBinding

@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT)
class BotTypingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in setup, which init calls, so it is set before any public method can run.
     */
    private lateinit var binding: ChatBotTypingLayoutBinding

    init {
        setup()
    }

    private fun setup() {
        // Passing this with attach true adds the inflated layout as children of this
        // ConstraintLayout, so no separate addView is needed.
        binding = ChatBotTypingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                thinking = false,
                active = true
            )
        )
    }

    fun showSender(show: Boolean) {
        // isInvisible hides the image but keeps its space, so the bubble stays in the same place
        // whether the sender shows or not.
        binding.ivMimi.isInvisible = !show
    }

    fun isLastChat(lastChat: Boolean) {
        // A new drawable replaces the old one on each call. Only active differs from what setup
        // builds.
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                thinking = false,
                active = lastChat
            )
        )
    }
}
