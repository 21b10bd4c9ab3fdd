/*
 * A chat-list row that Epoxy lays out at full width and wrapped height, holding a text bubble.
 * Building the view inflates the layout and gives the bubble a ChatBubbleShapeDrawable with
 * thinking and active both true. setMessage and setMessageColor are Epoxy model props that write
 * into the message text view. showSender and setIsLastChat adjust the sender image and rebuild the
 * bubble afterwards.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.databinding.ChatBubbleDefaultLayoutBinding

@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChatBotDefaultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ChatBubbleDefaultLayoutBinding

    init {
        setup()
    }

    private fun setup() {
        // Attaching to this puts the inflated layout straight into this row.
        binding = ChatBubbleDefaultLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.flBubble.background =
            ShapeDrawable(
                ChatBubbleShapeDrawable(
                    context = context,
                    thinking = true,
                    active = true
                )
            )
    }

    @ModelProp
    fun setMessage(message: String) {
        // Each bind replaces the whole text, so a recycled row shows no text left over from an
        // earlier message.
        binding.tvMessage.text = message
    }

    @ModelProp
    fun setMessageColor(@ColorRes colorId: Int) {
        // colorId must be a color resource. ContextCompat resolves it against this view's context,
        // and an id that is not a color makes the lookup throw.
        binding.tvMessage.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun showSender(show: Boolean) {
        // Invisible rather than gone, so the bubble keeps the same offset with or without the
        // sender image.
        binding.ivMimi.isInvisible = !show
    }

    fun setIsLastChat(lastChat: Boolean) {
        // thinking is not passed here, so it takes the ChatBubbleShapeDrawable default instead of
        // the true set in setup.
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                active = lastChat
            )
        )
    }
}
