/*
 * Wraps asset caching in a deferred Completable: nothing runs until it is subscribed, and every
 * subscription resolves the base media folder again and caches the url there.
 */
package com.galteren.android.player.module.domain.cache

import android.content.Context
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager
import io.reactivex.Completable
import javax.inject.Inject

class AssetCachingInteractor @Inject
constructor(var context: Context) : AssetCachingUseCase {

  override fun cache(url: String): Completable {
    return Completable.fromCallable {
      val cacheFolder = AssetCacheManager.getBaseMediaFolder(context)
      AssetCacheManager.cacheAsset(cacheFolder, url)
    }
  }
}
