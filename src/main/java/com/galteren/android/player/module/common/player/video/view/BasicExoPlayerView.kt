/*
 * Shows a player in a view and forwards playback commands and timing to a PlayerListener.
 * setPlayerAdapter must come first: it registers the view as the adapter's event listener and
 * attaches the adapter's player. Play, pause and stop do nothing until the adapter has loaded a
 * source. While listening, a Handler loop polls position and duration and reports them. The nested
 * BasicExoPlayer is the adapter: it wraps one ExoPlayer, derives isPlaying from its playback
 * events, and turns those events into onReady and onMediaPlaybackEnded calls back on the view.
 */
package com.galteren.android.player.module.common.player.video.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.adapter.ExoPlayerAdapter
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File

class BasicExoPlayerView @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), ExoPlayerAdapter.EventListener {

    private var listener: PlayerListener? = null

    private var playerAdapter: ExoPlayerAdapter? = null
    private var checkTimeRunnable: Runnable? = null
    /**
     * Created with the looper of the constructing thread, so the polling runnable runs on that
     * thread.
     */
    private val checkTimeHandler = Handler()

    init {
        init()
    }

    private fun init() {
        this.setBackgroundColor(Color.BLACK)
        this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    fun setPlayerAdapter(playerAdapter: ExoPlayerAdapter?){
        this.playerAdapter = playerAdapter
        this.playerAdapter?.listener = this
        this.player = this.playerAdapter?.buildPlayer()
    }

    fun getCurrentTime() = this.player?.currentPosition ?: 0L
    
    /**
     * The runnable re-posts itself before notifying, so updates repeat every interval until
     * stopListening removes it. A player must be attached, or the !! reads throw. Duration is
     * clamped to zero while ExoPlayer reports its negative unset value, e.g. unset gives 0 and
     * 12000 ms stays 12000.
     */
    fun startListening(interval: Long = 100L, listener: PlayerListener?){
        this.listener = listener
        this.checkTimeRunnable = Runnable {
            val duration = this.player?.duration!!
            val currentPosition = this.player?.currentPosition!!

            val currentMediaTimeInMillis =  if (duration < 0) 0L else duration

            checkTimeHandler.postDelayed(this.checkTimeRunnable!!, interval)
            listener?.let {
                it.onPlayerChangeTime(
                    currentPosition,
                    currentMediaTimeInMillis
                )
            }
        }

        this.checkTimeHandler.postDelayed(this.checkTimeRunnable!!, interval)
    }

    /**
     * Clearing the listener also silences the forwarding done by onMediaPlaybackEnded and onReady.
     */
    fun stopListening(){
        this.listener = null
        this.checkTimeRunnable?.let {
            this.checkTimeHandler.removeCallbacks(this.checkTimeRunnable!!)
        }
    }

    /**
     * Throws if no adapter has been set.
     */
    fun isPlaying() = this.playerAdapter?.isPlaying!!

    /**
     * Ignored until the adapter reports a loaded source, e.g. after a setMediaSource that built no
     * source.
     */
    fun play(timeInMillis: Long = 0L){
        if (this.playerAdapter?.hasBeenLoaded == true) this.playerAdapter?.play(timeInMillis)
    }

    fun pause(){
        if (this.playerAdapter?.hasBeenLoaded == true) this.playerAdapter?.pause()
    }

    fun stop(){
        if (this.playerAdapter?.hasBeenLoaded == true) this.playerAdapter?.stop()
    }

    fun destroy(){
        this.playerAdapter?.destroy()
    }

    /**
     * Sends one last time update when playback ends, through the same callback the polling loop
     * uses, with the duration clamped as in startListening.
     */
    override fun onMediaPlaybackEnded() {
        val duration = this.player?.duration!!
        val currentPosition = this.player?.currentPosition!!

        val currentMediaTimeInMillis =  if (duration < 0) 0L else duration

        this.listener?.onPlayerChangeTime(
            currentPosition,
            currentMediaTimeInMillis
        )
    }

    override fun onFailedToPlay(error: Exception) {}

    override fun onReady() {
        this.listener?.onVideoReady()
    }


    companion object {
        private const val TAG = "BasicExoPlayerView"
    }

    /**
     * Owns one ExoPlayer built up front, paused at position zero; buildPlayer hands out that same
     * instance rather than a new one.
     */
    class BasicExoPlayer(var context: Context) : ExoPlayerAdapter(), Player.Listener {
        private var player: ExoPlayer? = ExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context),
            DefaultMediaSourceFactory(context)
        ).build()
            ?.apply {
                this.setPlayWhenReady(false)
                this.seekTo(0L)
                this.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            }

        private var mediaFolder: File = AssetCacheManager.getBaseMediaFolder(context)

        override var isPlaying = false
        /**
         * Set on the first ready state and never cleared, so onReady fires once per adapter even
         * if another source is loaded later.
         */
        private var isReady = false

        init {
            this.isPlaying = false
        }

        /**
         * Prepares the player only when a source was built; either way the player is left paused.
         */
        override fun setMediaSource(url: String) {
            val mediaSource = buildMediaSource(this.context, this.mediaFolder, url)
            if (mediaSource != null){
                this.player?.setMediaSource(mediaSource)
                this.player?.addListener(this)
                this.player?.prepare()
                this.hasBeenLoaded = true
            }

            this.player?.setPlayWhenReady(false)
            this.isPlaying = false
        }

        override fun setMediaSource(url: String, isFromLocalStorage: Boolean) {
            val mediaSource = buildMediaSource(this.context, this.mediaFolder, url, isFromLocalStorage)
            if (mediaSource != null){
                this.player?.setMediaSource(mediaSource)
                this.player?.let {
                    it.addListener(this)
                    it.prepare()
                }
                this.hasBeenLoaded = true
            }

            this.player?.setPlayWhenReady(false)
            this.isPlaying = false
        }

        /**
         * Prepares again because stop leaves the player idle; on a player that is not idle,
         * prepare has no effect.
         */
        override fun play(timeInMillis: Long) {
            this.player?.let {
                it.seekTo(timeInMillis)
                it.prepare()
                it.setPlayWhenReady(true)
            }
        }

        override fun pause() {
            this.player?.setPlayWhenReady(false)
        }

        /**
         * When isPlaying is true it only pauses; otherwise it stops the player, which returns it
         * to idle until play prepares it again.
         */
        override fun stop() {
            if (this.isPlaying){
                this.player?.setPlayWhenReady(false)
            } else {
                this.player?.stop()
            }
        }

        override fun destroy() {
            this.player?.setPlayWhenReady(false)
            this.player?.release()
            this.player?.removeListener(this)
        }

        override fun buildPlayer() = this.player!!

        /**
         * isPlaying becomes true on any ready state, even while paused, and false on buffering,
         * ended or idle; onPlayWhenReadyChanged then overwrites it with the play-when-ready flag.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    if (!this.isReady){
                        this.isReady = true
                        this.listener?.onReady()
                    }
                }
                Player.STATE_ENDED -> {
                    this.listener?.onMediaPlaybackEnded()
                }
            }

            this.isPlaying =  playbackState == Player.STATE_READY
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            this.isPlaying = playWhenReady
        }

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    }
}
