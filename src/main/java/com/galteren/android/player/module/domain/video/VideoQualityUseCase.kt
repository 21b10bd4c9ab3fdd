/*
 * Declares a one-shot lookup of the video size as a Single.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.core.lib.utils.VideoSize
import io.reactivex.Single

interface VideoQualityUseCase {
    fun getVideoQuality(): Single<VideoSize>
}
