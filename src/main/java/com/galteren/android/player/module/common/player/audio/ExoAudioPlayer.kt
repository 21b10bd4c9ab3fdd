/*
 * Plays an audio URL through ExoPlayer backed by a disk cache, and stops at a requested end
 * position. loadAudioUrl builds a cached progressive source, attaches it, registers this object as
 * the player listener and prepares it; play then seeks and sets playWhenReady. The end position is
 * enforced by a runnable re-posted on a Handler every 100 ms that compares the current position
 * with endTime. The listener callbacks start that polling once playback is requested or the player
 * is ready, and they alone update the playing flag that stop and isPlaying read.
 */
package com.galteren.android.player.module.common.player.audio

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class ExoAudioPlayer(var context: Context) : AudioPlayer, Player.Listener {

  companion object {
    private const val DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS: Long = 100
    private const val USER_AGENT = "GalteRen"
    private const val TAG = "ExoAudioPlayer"
  }

  private var audioPlayer: ExoPlayer? = null
  private var onFinish: (() -> Unit)? = null
  private var mediaSource: MediaSource? = null
  private var playing: Boolean = false

  init {
    audioPlayer = ExoPlayer.Builder(context, DefaultRenderersFactory(context))
      .build()
    // The player starts idle at position 0 and will not start on its own once prepared.
    audioPlayer?.playWhenReady = false
    audioPlayer?.seekTo(0)
    playing = false
  }

  override fun loadAudioUrl(url: String) {
    mediaSource = buildMediaSource(url)
    mediaSource?.run {
      audioPlayer?.setMediaSource(this)
      audioPlayer?.addListener(this@ExoAudioPlayer)
      prepare(onFinish)
    }
    playing = false
  }

  /**
   * A no-argument Handler binds to the looper of the thread that first touches this property, so
   * that thread must have a looper.
   */
  private val stopAudioHandler: Handler by lazy {
    Handler()
  }
  /**
   * Empty placeholder, so removeCallbacks has something to remove before play first assigns a real
   * runnable.
   */
  private var stopAudioRunnable: Runnable = Runnable { }

  override fun pause() {

  }

  override fun destroy() {
    stopAudioHandler.removeCallbacks(stopAudioRunnable)
    audioPlayer?.playWhenReady = false
    audioPlayer?.release()
    audioPlayer?.removeListener(this)
    playing = false
  }

  override fun prepare(listener: (() -> Unit)?) {
    mediaSource?.run {
      audioPlayer?.setMediaSource(this)
      audioPlayer?.prepare()
    }
  }

  override fun play(startTime: Long, endTime: Long, onFinish: (() -> Unit)?) {
    this.onFinish = onFinish
    // Cancels polling from an earlier window before building the new one, so the old endTime stops
    // being checked.
    stopAudioHandler.removeCallbacks(stopAudioRunnable)
    stopAudioRunnable = Runnable {
      val currentTime = audioPlayer?.currentPosition ?: 0L
      Log.d(TAG, "stopAudioRunnable -> currentTime: $currentTime")
      // With endTime 5000 and a poll every 100 ms, playback stops at the first poll at or past
      // 5000, so it can run about 100 ms past the end.
      if (currentTime >= endTime) {
        audioPlayer?.stop()
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
        onFinish?.invoke()
      } else {
        stopAudioHandler.postDelayed(
          stopAudioRunnable,
          DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS
        )
      }
    }
    // Polling is not posted here; it starts when the listener reports the playWhenReady or state
    // change caused by these calls.
    audioPlayer?.seekTo(startTime)
    audioPlayer?.playWhenReady = true
  }

  override fun reset() {

  }

  override fun stop() {
    stopAudioHandler.removeCallbacks(stopAudioRunnable)
    // While playback is requested, it only pauses by clearing playWhenReady; otherwise it calls
    // the player's stop, which returns it to the idle state.
    if (playing) {
      audioPlayer?.playWhenReady = false
    } else {
      audioPlayer?.stop()
    }
  }

  override fun isPlaying(): Boolean {
    return playing
  }

  /**
   * Returns null if building throws a NullPointerException. The cache source reads from the shared
   * SimpleCache first, blocks while another reader holds a cached span, and bypasses the cache
   * when the cache errors.
   */
  private fun buildMediaSource(uriString: String): MediaSource? {
    var mediaSource: MediaSource? = null
    try {
      val uri = MediaItem.fromUri(Uri.parse(uriString))
      val baseCacheMediaFolder = AssetCacheManager.getBaseMediaFolder(context)
      val simpleCache = AssetCacheManager.getSimpleCache(baseCacheMediaFolder)
      val cacheDataSourceFactory = CacheDataSource.Factory()
        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
        .setCache(simpleCache)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)
      mediaSource = ProgressiveMediaSource.Factory(
        cacheDataSourceFactory
      ).createMediaSource(uri)
    } catch (e: NullPointerException) {
      e.printStackTrace()
    }
    return mediaSource
  }

  /**
   * Called when the value returned from [Player.getPlayWhenReady] changes.
   *
   * @param playWhenReady Whether playback will proceed when ready.
   * @param reason        The reason for the change.
   */
  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    // Posting here starts end-position polling whenever playback is requested, including through
    // the playWhenReady set in play.
    playing = playWhenReady
    if (playWhenReady) {
      stopAudioHandler.postDelayed(
        stopAudioRunnable,
        DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS
      )
    }
  }

  /**
   * Called when the value returned from [Player.getPlaybackState] changes.
   *
   * @param playbackState The new playback state.
   */
  override fun onPlaybackStateChanged(playbackState: Int) {
    // Counts as playing only when ready and requested, so buffering or idle reads as not playing,
    // and stop then takes the idle branch.
    playing = (playbackState == Player.STATE_READY) && audioPlayer?.playWhenReady == true
    if (playing) {
      stopAudioHandler.postDelayed(
        stopAudioRunnable,
        DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS
      )
    }
    // Reaching the end of the media counts as finishing even when endTime lies beyond the media's
    // length.
    if (playbackState == Player.STATE_ENDED) {
      audioPlayer?.stop()
      stopAudioHandler.removeCallbacks(stopAudioRunnable)
      onFinish?.let { it() }
    }
  }
}
