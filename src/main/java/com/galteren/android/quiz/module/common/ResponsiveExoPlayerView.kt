/*
 * Adapts PlayerView to an ExoPlayerQuizAdapter. The player shown comes from the adapter's
 * buildPlayer. Play and stop are forwarded only after the adapter reports its media as loaded. The
 * view uses a black background and fills its bounds.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.galteren.android.quiz.module.video.adapter.ExoPlayerQuizAdapter
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class ResponsiveExoPlayerView : PlayerView {
    private var playerAdapter: ExoPlayerQuizAdapter? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setBackgroundColor(Color.BLACK)
        // Fill mode stretches the video to the view's bounds and ignores its aspect ratio.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    fun setPlayerAdapter(adapter: ExoPlayerQuizAdapter?) {
        playerAdapter = adapter
        // Passing null clears both the adapter and the displayed player.
        player = adapter?.buildPlayer()
    }

    /**
     * Needs an adapter to be set. With none, the !! throws NullPointerException; play and stop
     * behave the same way.
     */
    fun isPlaying(): Boolean = playerAdapter?.isPlaying!!

    fun play() {
        if (playerAdapter?.hasBeenLoaded!!) {
            playerAdapter?.play()
        }
    }

    fun stop() {
        if (playerAdapter?.hasBeenLoaded!!) {
            playerAdapter?.stop()
        }
    }

    fun  destroy() {
        playerAdapter?.destroy()
    }

    companion object {
        private const val TAG = "ResponsiveExoPlayerView"
    }
}
