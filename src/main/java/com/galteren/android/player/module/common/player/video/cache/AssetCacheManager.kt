/*
 * Keeps one process-wide SimpleCache, capped at 10 MiB with least-recently-used eviction, and can
 * prefetch a URI into it. getSimpleCache builds the cache on its first call, and both the
 * adapter's streaming path and cacheAsset reuse that instance.
 */
package com.galteren.android.player.module.common.player.video.cache

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object AssetCacheManager {

    private const val MEDIA = "media"

    /**
     * Shared cache, built on first use and reused afterwards.
     */
    private var simpleCache: SimpleCache? = null

    fun getBaseMediaFolder(context: Context) : File {
        return File(context.cacheDir, MEDIA)
    }

    /**
     * The folder matters only on the first call; later calls return the existing cache whatever
     * folder they pass.
     */
    fun getSimpleCache(cacheFolder: File) = this.simpleCache ?: buildSimpleCache(cacheFolder).also {
        this.simpleCache = it
    }

    /**
     * Downloads the whole resource into the cache on the calling thread, since CacheWriter.cache
     * blocks until it finishes; when the length is unknown, the DataSpec flag keeps anything from
     * being stored.
     */
    fun cacheAsset(cacheFolder: File, uriString: String){
        val dataSpec = DataSpec(Uri.parse(uriString), DataSpec.FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN)
        val simpleCache = getSimpleCache(cacheFolder)
        val cacheDataSourceFactory = CacheDataSource.Factory()
        cacheDataSourceFactory.run {
            setCache(simpleCache)
            setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT))
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)
        }
        CacheWriter(cacheDataSourceFactory.createDataSource(), dataSpec, null, null).cache()
    }

    private fun buildSimpleCache(cacheFolder: File) = SimpleCache(
        cacheFolder,
        LeastRecentlyUsedCacheEvictor(DEFAULT_MAX_BYTE_SIZE)
    )

    private const val DEFAULT_MAX_BYTE_SIZE = 10 * 1024 * 1024L
    private const val USER_AGENT = "GalteRen"
}
