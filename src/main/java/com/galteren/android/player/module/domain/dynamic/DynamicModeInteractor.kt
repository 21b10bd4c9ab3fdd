/*
 * Maps the current video settings to whether the start screen should be shown for the given
 * activity type, and emits the result as a Boolean Observable.
 */
package com.galteren.android.player.module.domain.dynamic

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import io.reactivex.Observable
import javax.inject.Inject

class DynamicModeInteractor @Inject constructor(
    private val videoSettingsUseCase: VideoSettingsUseCase
) : DynamicModeUseCase {

    override fun isEnabled(activityType: ActivityType): Observable<Boolean> {
        return videoSettingsUseCase.getVideoSettings()
            .map {
                // Only the learn and speak dialog types read a settings flag. Any other activity
                // type always yields false, whatever the settings hold.
                when (activityType) {
                    ActivityType.DIALOG_LEARN -> it.isShowLearnStartScreen
                    ActivityType.DIALOG_SPEAK -> it.isShowSpeakStartScreen
                    else -> false
                }
            }
            .toObservable()
    }
}
