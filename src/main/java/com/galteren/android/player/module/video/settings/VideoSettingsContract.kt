/*
 * Defines the two sides of the video settings dialog. The View only renders a settings snapshot
 * and shows or hides sections. The ActionListener presenter receives each user change as one
 * setter call, plus the dismissal.
 */
package com.galteren.android.player.module.video.settings

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.video.settings.data.LearnExerciseMode
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import com.galteren.android.player.module.video.settings.data.VideoSettingsData

interface VideoSettingsContract {

    interface View
    {
        fun setSettings(settings: VideoSettingsData)
        fun setup()
        fun showCQSettings(show: Boolean)
        fun showLearnStartScreen(show: Boolean)
        fun showLearnExerciseModes(show: Boolean)
        fun showSpeakStartScreen(show: Boolean)
        fun showVideoResolutionSettings()
    }

    interface ActionListener : BasePresenter<View>
    {
        /**
         * The dialog only ever passes "sd" or "hd" here.
         */
        fun setVideoQualitySelected(quality: String)
        fun setIsCqEnabled(enabled: Boolean)
        fun setIsShowLearnStartScreen(enabled: Boolean)
        fun setIsShowSpeakStartScreen(enabled: Boolean)
        fun setLearnMode(mode: LearnExerciseMode)
        fun setIsPauseAfterEachLine(pause: Boolean)
        fun setSpeakMode(mode: SpeakExerciseMode)
        fun setIsFeatureWordsOnlyDialog(enable: Boolean)
        fun onDismiss()
    }

}
