/*
 * Resolves the video size the player should use: a feature flag decides whether the stored quality
 * setting is read or "hd" is assumed, and the resulting string is then mapped to a size.
 */
package com.galteren.android.player.module.domain.video

import android.content.Context

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize

import io.reactivex.Single

import javax.inject.Inject

class VideoQualityInteractor @Inject constructor(
    private val context: Context,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val videoSettingsUseCase: VideoSettingsUseCase,
) : VideoQualityUseCase {

    override fun getVideoQuality(): Single<VideoSize> {
        // Uses the stored quality setting only when the feature is enabled, otherwise HD
        return featureKnobUseCase.isPlayerVideoQualitySettingsEnabled()
            .flatMap { enabled ->
                if (enabled) {
                    videoSettingsUseCase.getVideoSettings().map { it.videoQuality }
                } else {
                    // fromCallable keeps both branches typed as Single<String>, so flatMap can
                    // return either one and pass the value to the map below.
                    Single.fromCallable { HD_VIDEO }
                }
            }.map {
                // Only the exact string "hd" gives VideoSize.HD_VIDEO; any other value, such as
                // "sd", falls through to the size detected from the screen via the context.
                when (it) {
                    HD_VIDEO -> VideoSize.HD_VIDEO
                    else -> ScreenUtils.getDetectedVideoSize(
                        context
                    )
                }
            }
    }

    companion object {
        private const val HD_VIDEO: String = "hd"
        private const val SD_VIDEO = "sd"
    }
}
