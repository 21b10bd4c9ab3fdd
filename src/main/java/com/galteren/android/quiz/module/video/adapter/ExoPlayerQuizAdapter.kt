/*
 * Defines the common shape of a quiz media player: subclasses supply the ExoPlayer and the play,
 * pause, stop and destroy steps, while the shared buildMediaSource turns a URI string into an
 * ExoPlayer MediaSource. Remote URIs are read through a CacheDataSource backed by
 * AssetQuizCacheManager's cache in the given folder, and local ones through a plain file source.
 * Playback events go out through the nullable listener.
 */
package com.galteren.android.quiz.module.video.adapter

import android.annotation.SuppressLint
import android.net.Uri
import com.galteren.android.quiz.module.video.AssetQuizCacheManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.io.File

@SuppressLint("UnsafeOptInUsageError")
abstract class ExoPlayerQuizAdapter {

    var listener: EventListener? = null
    /**
     * This class only ever resets it to false, at the start of buildMediaSource, so it is false
     * even when that call returns null.
     */
    var hasBeenLoaded = false

    companion object {
        private val USER_AGENT: String = "GalteRen"
    }

    open var isPlaying: Boolean = false

    abstract fun buildPlayer(): ExoPlayer
    abstract fun setMediaSource(url: String)
    abstract fun setMediaSource(
        url: String,
        isFromLocalStorage: Boolean
    )
    abstract fun play(timeInMillis: Long = 0)
    abstract fun pause()
    abstract fun stop()
    abstract fun destroy()

    /**
     * Returns null when the URI has no last path segment. The !! below then throws a
     * NullPointerException, which is caught and printed.
     */
    internal fun buildMediaSource(
        cacheFolder: File,
        uriString: String,
        isFromLocalStorage: Boolean = false
    ): MediaSource? {
        var mediaSource: MediaSource? = null

        hasBeenLoaded = false

        try {
            val mUri = Uri.parse(uriString)
            val lastSegment = mUri.lastPathSegment!!
            val item = MediaItem.fromUri(mUri)
            if (!isFromLocalStorage) {
                // FLAG_BLOCK_ON_CACHE makes reads wait on a cache span locked elsewhere, and
                // FLAG_IGNORE_CACHE_ON_ERROR reads straight from the network after a cache error.
                val cacheSourceFactory = CacheDataSource.Factory()
                    .setCache(AssetQuizCacheManager.getSimpleCache(cacheFolder))
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)

                // The source type is chosen from the extension in the last path segment
                mediaSource = if (lastSegment.contains("mp3") || lastSegment.contains("mp4")) {
                    // Matching is by substring, so "song.mp3" and "mp4clip.m3u8" both take this
                    // branch, "index.m3u8" goes to HLS, and any other name, such as
                    // "manifest.mpd", falls through to DASH.
                    ProgressiveMediaSource.Factory(cacheSourceFactory)
                        .createMediaSource(item)
                } else if (lastSegment.contains("m3u8")) {
                    HlsMediaSource.Factory(cacheSourceFactory)
                        .createMediaSource(item)
                } else {
                    // DASH segments are fetched over plain HTTP by the chunk source, and only the
                    // manifest goes through cacheSourceFactory.
                    DashMediaSource.Factory(
                        DefaultDashChunkSource.Factory(DefaultHttpDataSource.Factory()),
                        cacheSourceFactory
                    ).createMediaSource(item)
                }
            } else {
                // Local files skip the cache and are always treated as progressive media, whatever
                // their extension.
                mediaSource = ProgressiveMediaSource.Factory(FileDataSource.Factory())
                    .createMediaSource(item)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return  mediaSource
    }

    /**
     * Receives end-of-playback, ready and failure events for the adapter's player.
     */
    interface EventListener {
        fun onMediaPlaybackEnded()
        fun onReady()
        fun onFailedToPlay(error: Exception)
    }

}
