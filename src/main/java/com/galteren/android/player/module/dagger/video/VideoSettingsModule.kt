/*
 * Supplies the video settings presenter contract by binding it to VideoSettingsPresenter at
 * @PerFragment scope, so each component installing this module holds one presenter instance.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.settings.VideoSettingsContract
import com.galteren.android.player.module.video.settings.VideoSettingsPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class VideoSettingsModule {

    /**
     * binds Presenters
     */
    @Binds
    @PerFragment
    abstract fun bindVideoSettingsPresenter(presenter: VideoSettingsPresenter): VideoSettingsContract.ActionListener
}
