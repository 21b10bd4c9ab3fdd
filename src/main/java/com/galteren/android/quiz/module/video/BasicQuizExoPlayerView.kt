/*
 * A video view for quizzes that shows the ExoPlayer supplied by an ExoPlayerQuizAdapter and
 * reports playback progress to a PlayerListener. The nested BasicQuizExoPlayer builds and owns the
 * player, loads media using the cache folder, and fires onReady the first time each source becomes
 * ready, which the view forwards as onVideoReady. Callers set the adapter, then a media source on
 * it; only after that do play, pause and stop take effect. startListening polls position and
 * duration on a Handler until stopListening.
 */
package com.galteren.android.quiz.module.video

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet

import com.galteren.android.quiz.module.video.adapter.ExoPlayerQuizAdapter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import java.io.File

class BasicQuizExoPlayerView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : PlayerView(context, attrs, defStyleAttr), ExoPlayerQuizAdapter.EventListener {
    companion object {
        private val TAG = BasicQuizExoPlayer::class.java.simpleName
    }

    /**
     * Built without a Looper argument, so it posts to the Looper of the thread that creates the
     * view, normally the main thread, where the player is read.
     */
    private val checkTimeHandler = Handler()
    private var playerAdapter: ExoPlayerQuizAdapter? = null
    private var checkTimeRunnable: Runnable? = null
    private var listener: PlayerListener? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setBackgroundColor(Color.BLACK)
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL // Fill the whole container
    }

    /**
     * Registers this view as the adapter's listener before attaching its player, so a ready state
     * after this call reaches onReady; passing null detaches the player.
     */
    fun setPlayerAdapter(playerAdapter: ExoPlayerQuizAdapter?) {
        this.playerAdapter = playerAdapter
        this.playerAdapter?.listener = this
        player = this.playerAdapter?.buildPlayer()
    }

    fun getCurrentTime() : Long {
        return player?.currentPosition ?: 0
    }

    /**
     * The runnable re-posts itself before notifying, so with the default 100 ms interval the
     * listener gets about ten (position, duration) updates a second until stopListening removes
     * it. A player must be attached before the first tick.
     */
    fun startListening(interval: Long = 100, listener : PlayerListener?) {
        this.listener = listener
        checkTimeRunnable = Runnable {
            var duration: Long = player?.duration!!
            val position: Long = player?.currentPosition!!
            // An unknown duration is reported as a negative value
            if (duration < 0) {
                duration = 0
            }
            checkTimeHandler.postDelayed(checkTimeRunnable!!, interval)
            listener?.onPlayerChangeTime(position, duration)
        }
        checkTimeHandler.postDelayed(checkTimeRunnable!!, interval)
    }

    fun stopListening() {
        checkTimeRunnable?.apply {
            checkTimeHandler.removeCallbacks(this)
        }
    }

    fun isPlaying(): Boolean = playerAdapter?.isPlaying!!

    /**
     * Calls are dropped until the adapter has prepared a media source, and the default 0 makes
     * play() restart from the beginning rather than resume.
     */
    fun play(timeInMillis: Long = 0) {
        if (playerAdapter?.hasBeenLoaded == true) {
            playerAdapter?.play(timeInMillis)
        }
    }

    fun pause() {
        if (playerAdapter?.hasBeenLoaded == true) {
            playerAdapter?.pause()
        }
    }

    fun stop() {
        if (playerAdapter?.hasBeenLoaded == true) {
            playerAdapter?.stop()
        }
    }

    /**
     * Unlike the other controls this is not gated on hasBeenLoaded, so the player is released even
     * if no media was ever set.
     */
    fun destroy() {
        playerAdapter?.destroy()
    }

    override fun onReady() {
        listener?.onVideoReady()
    }

    override fun onFailedToPlay(error: Exception) {

    }

    override fun onMediaPlaybackEnded() {

    }

    /**
     * Owns a single ExoPlayer, created paused at position zero in init and returned by every
     * buildPlayer call, and turns its state callbacks into the adapter's listener events.
     */
    class BasicQuizExoPlayer(var context: Context) : ExoPlayerQuizAdapter(), Player.Listener {

        private var player: ExoPlayer? = null
        private var isReady: Boolean = false
        override var isPlaying: Boolean = false

        private lateinit var mediaFolder: File

        init {

            player = ExoPlayer.Builder(context,
                DefaultRenderersFactory(context), DefaultMediaSourceFactory(context))
                .build()
            mediaFolder = AssetQuizCacheManager.getBaseMediaFolder(context)
            player?.playWhenReady = false
            player?.seekTo(0)
            player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            isPlaying = false


        }

        /**
         * When buildMediaSource returns null nothing is prepared and hasBeenLoaded stays as it
         * was, but either way playback is left paused until play is called.
         */
        override fun setMediaSource(url: String) {
            buildMediaSource(mediaFolder, url)?.let {
                isReady = false
                player?.prepare(it)
                player?.addListener(this)
                hasBeenLoaded = true
            }

            player?.playWhenReady = false
            isPlaying = false
        }


        override fun setMediaSource(url: String, isFromLocalStorage: Boolean) {
            buildMediaSource(mediaFolder, url, isFromLocalStorage)?.let {
                isReady = false
                player?.prepare(it)
                player?.addListener(this)
                hasBeenLoaded = true
            }

            player?.playWhenReady = false
            isPlaying = false
        }

        override fun play(timeInMillis: Long) {
            player?.seekTo(timeInMillis)
            player?.playWhenReady = true
        }

        override fun pause() {
            player?.playWhenReady = false
        }

        /**
         * While playing it only pauses and keeps the prepared media; otherwise player.stop() moves
         * the player to the idle state, from which it must be prepared again before it can play.
         */
        override fun stop() {
            if (isPlaying) {
                player?.playWhenReady = false
            } else {
                player?.stop()
            }

        }

        override fun destroy() {
            player?.playWhenReady = false
            player?.release()
            player?.removeListener(this)
        }

        override fun buildPlayer(): ExoPlayer {
            return player!!
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // onReady fires only for the first STATE_READY of each media source. Later
                    // ready states after buffering or seeking don't repeat it.
                    if(!isReady) {
                        isReady = true
                        listener?.onReady()
                    }

                }
                Player.STATE_ENDED -> {
                    listener?.onMediaPlaybackEnded()

                }
            }

            // For example, playWhenReady true while buffering gives false; it turns true only once
            // the state reaches STATE_READY.
            isPlaying = playWhenReady && playbackState == Player.STATE_READY

        }

        override fun onLoadingChanged(isLoading: Boolean) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        fun onSeekProcessed() {
        }

    }

}
