/*
 * Defines how player video settings are read and updated: reads return Rx streams to subscribe to,
 * while setters return nothing and give no signal when the write finishes. Each setter updates one
 * stored setting that later getVideoSettings calls read back.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import io.reactivex.Observable
import io.reactivex.Single

interface VideoSettingsUseCase {
    fun getVideoSettings(): Single<VideoSettingsData>
    fun setPauseAfterEachLine(value: Boolean)
    fun setVideoQuality(value: String)
    fun setLearnExercise(value: Int)
    fun setSpeakExercise(value: Int)
    fun setIsCqEnabled(value: Boolean)
    fun setShowLearnStartScreen(value: Boolean)
    fun setSpeakLearnStartScreen(value: Boolean)
    fun isCqToBeEnabledIfStudent(): Observable<Boolean>
    fun showCqToggle(): Observable<Boolean>
    fun setShowAccountRecentlyRestoredFromHoldDialog(restored: Boolean)
    fun showAccountRecentlyRestoredFromHoldDialog(): Single<Boolean>
    fun isMultipleChoiceEnabled(): Observable<Boolean>
}
