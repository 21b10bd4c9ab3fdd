/*
 * A chat-list row that Epoxy lays out at full width and wrapped height. It only inflates its
 * celebration layout into itself when built, sets no bubble drawable of its own, and lets callers
 * show or hide the sender image.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.galteren.android.player.module.databinding.ChatBubbleCelebrationBinding

@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChatCelebrationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ChatBubbleCelebrationBinding

    init {
        setup()
    }

    private fun setup() {
        binding =
            ChatBubbleCelebrationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showSender(show: Boolean) {
        // isVisible false sets the image to GONE. Unlike the other rows, it then takes no space,
        // so the rest of the layout can shift.
        binding.ivMimi.isVisible = show
    }
}
