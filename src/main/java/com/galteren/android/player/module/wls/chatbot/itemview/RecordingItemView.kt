/*
 * Shows an outgoing chat bubble with a transcript and an optional audio player, drawn in an
 * outgoing color that is resolved once at construction. setAudioUrl passes the stored lifecycle
 * owner to the player, so setLifecycleOwner must be called before it.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.ChatBubbleRecordingLayoutBinding

class RecordingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ChatBubbleRecordingLayoutBinding
    /**
     * Resolved once and reused by both setup and setIsLastChat, so every rebuilt background keeps
     * this color.
     */
    private val bubbleColor = resources.getColor(R.color.chat_bubble_outgoing_color, null)
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        setup()
    }

    private fun setup() {
        binding =
            ChatBubbleRecordingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.flBubble.background =
            ShapeDrawable(ChatBubbleShapeDrawable(context, false, false, color = bubbleColor))
    }

    fun setTranscript(transcript: String) {
        binding.tvTranscription.text = transcript
    }

    fun setAudioUrl(url: String) {
        // An empty url leaves the player's visibility as it was. A non-empty url with no owner set
        // makes the !! throw a NullPointerException.
        if (url.isNotEmpty()) {
            binding.tapBubbleAudioPlayer.load(url, lifecycleOwner = lifecycleOwner!!)
            binding.tapBubbleAudioPlayer.visibility = View.VISIBLE
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setIsLastChat(lastChat: Boolean) {
        // Replaces the background instead of mutating it, keeping the same color and flags apart
        // from active.
        binding.flBubble.background =
            ShapeDrawable(
                ChatBubbleShapeDrawable(context, false, false, active = lastChat, color = bubbleColor)
            )
    }

    fun showAudioPlayer(show: Boolean) {
        // Unlike setAudioUrl, which only ever shows the player, this can also hide it.
        binding.tapBubbleAudioPlayer.isVisible = show
    }
}
