/*
 * Declares caching of one asset by URL, finishing as a Completable.
 */
package com.galteren.android.player.module.domain.cache

import io.reactivex.Completable

interface AssetCachingUseCase {
    fun cache(url: String): Completable
}
