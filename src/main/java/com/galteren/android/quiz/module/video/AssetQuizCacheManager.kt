/*
 * Downloads quiz media ahead of playback into a 10 MB least-recently-used disk cache. The
 * SimpleCache is built on first use and then reused, so only the first call's folder counts.
 * cacheAsset reads the asset through a cache-backed data source that fetches missing bytes over
 * HTTP and stores them.
 */
package com.galteren.android.quiz.module.video

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File

object AssetQuizCacheManager {

    private const val DEFAULT_MAX_BYTE_SIZE: Long = 10 * 1024 * 1024 //10 mb

    private const val MEDIA = "media"
    private const val USER_AGENT = "GalteRen"

    /**
     * One instance for the whole process, since ExoPlayer lets only one SimpleCache use a given
     * folder at a time.
     */
    private var simpleCache : SimpleCache? = null

    fun getBaseMediaFolder(context: Context): File {
        return File(context.cacheDir, MEDIA)
    }

    fun getSimpleCache(cacheFolder: File): SimpleCache {
        return simpleCache ?: buildSimpleCache(cacheFolder).also {
            simpleCache = it
        }
    }

    fun cacheAsset(cacheFolder: File, uriString: String) {
        val dataSpec = DataSpec(Uri.parse(uriString), 2)

        val cache : SimpleCache = getSimpleCache(cacheFolder)

        val dataSourceFactory = CacheDataSource.Factory().apply {
            setCache(cache)
            // Bytes not yet cached are fetched over HTTP and written to the cache.
            setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT))
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)
        }

        // Blocks until the requested range is in the cache and throws on I/O failure, so it must
        // run off the main thread.
        CacheWriter(dataSourceFactory.createDataSource(), dataSpec, null, null).cache()
    }

    private fun buildSimpleCache(cacheFolder: File): SimpleCache {
        val evictor = LeastRecentlyUsedCacheEvictor(DEFAULT_MAX_BYTE_SIZE) // 10 MB
        return SimpleCache(cacheFolder, evictor)
    }

}
