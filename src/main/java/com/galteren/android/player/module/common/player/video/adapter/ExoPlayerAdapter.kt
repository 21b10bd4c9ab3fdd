/*
 * Builds ExoPlayer media sources for subclasses that wrap a player, and defines the callbacks
 * those subclasses raise. A subclass calls buildMediaSource and hands a non-null result to its
 * player. It then sets hasBeenLoaded, which buildMediaSource clears on every call, and the view
 * checks that flag before play, pause or stop. Local files are read directly, while remote streams
 * go through the disk cache held by AssetCacheManager, with the stream type picked from the URI's
 * last path segment.
 */
package com.galteren.android.player.module.common.player.video.adapter

import android.content.Context
import android.net.Uri
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.io.File

abstract class ExoPlayerAdapter {
    /**
     * Stays false until a subclass loads a source; it is reset at the start of every build, so a
     * failed build leaves it false.
     */
    var hasBeenLoaded = false
    open var isPlaying = false

    var listener: EventListener? = null

    abstract fun setMediaSource(url: String)
    abstract fun setMediaSource(url: String, isFromLocalStorage: Boolean)
    abstract fun play(timeInMillis: Long = 0L)
    abstract fun pause()
    abstract fun stop()
    abstract fun destroy()
    abstract fun buildPlayer(): ExoPlayer


    /**
     * Returns null when the URI has no last path segment; only NullPointerException is caught, so
     * any other exception propagates to the caller.
     */
    internal fun buildMediaSource(
        context: Context,
        cacheFolder: File,
        uriString: String,
        isFromLocalStorage: Boolean = false
    ): MediaSource? {
        var mediaSource: MediaSource? = null
        hasBeenLoaded = false

        try {
            val sourceUri = Uri.parse(uriString)
            val mediaItem = MediaItem.fromUri(sourceUri)
            // A missing path segment throws here and yields no media source
            val uri = sourceUri.lastPathSegment!!

            if (isFromLocalStorage) {
                val fileDataSourceFactory = FileDataSource.Factory()
                mediaSource = ProgressiveMediaSource.Factory(fileDataSourceFactory).createMediaSource(mediaItem)
            } else {
                // Remote reads go through the shared cache: on a cache error it falls back to the
                // upstream source, and when another reader holds the cached range it waits rather
                // than bypassing the cache.
                val cacheDataSourceFactory =
                    CacheDataSource.Factory()
                        .setUpstreamDataSourceFactory(
                            DefaultDataSource.Factory(
                                context
                            )
                        )
                        .setCache(AssetCacheManager.getSimpleCache(cacheFolder))
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)

                // The substring checks run in order, e.g. "clip.mp4" gives progressive,
                // "index.m3u8" gives HLS, and "manifest.mpd" or any other name falls to DASH; a
                // segment containing both "mp4" and "m3u8" takes the progressive branch.
                mediaSource = when {
                    uri.contains("mp3") || uri.contains("mp4") -> {
                        ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
                    }
                    uri.contains("m3u8") -> {
                        HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
                    }

                    else -> {
                        // Only the DASH manifest loads through the cache factory; segment chunks
                        // use a plain HTTP source.
                        val chunk = DefaultDashChunkSource.Factory(DefaultHttpDataSource.Factory())
                        DashMediaSource.Factory(chunk, cacheDataSourceFactory).createMediaSource(mediaItem)
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return mediaSource
    }

    interface EventListener {
        fun onMediaPlaybackEnded()
        fun onFailedToPlay(error: Exception)
        fun onReady()
    }

    companion object {
        private const val USER_AGENT = "GalteRen"
    }
}
