/*
 * Wraps a video player view in a list item, backed by one adapter that is attached to the view
 * during construction. The owner passed to setLifecycleOwner registers this view as an observer,
 * so when that owner is destroyed the player is paused, stopped and destroyed. Playback also
 * pauses whenever the window stops being visible.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.databinding.ChatVideoPlayerItemBinding

class VideoPlayerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr),
    DefaultLifecycleObserver {
    private lateinit var binding: ChatVideoPlayerItemBinding
    /**
     * Although lazy, it is first read in setup, so it is created while the view is constructed and
     * later shared with setVideoUrl.
     */
    private val exoPlayerAdapter by lazy { BasicExoPlayerView.BasicExoPlayer(context) }

    init {
        setup()
    }

    private fun setup() {
        binding = ChatVideoPlayerItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.chatPlayerView.setPlayerAdapter(exoPlayerAdapter)
    }

    fun setVideoUrl(videoUrl: String) {
        exoPlayerAdapter.setMediaSource(videoUrl)
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        playerCleanup()
        super.onDestroy(owner)
    }

    private fun playerCleanup() {
        with (binding) {
            chatPlayerView.pause()
            chatPlayerView.stop()
            chatPlayerView.destroy()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Any state other than VISIBLE, such as INVISIBLE or GONE, pauses playback. Becoming
        // visible again does not resume it.
        if (visibility == View.VISIBLE) {
            return
        }
        binding.chatPlayerView.pause()
    }
}
