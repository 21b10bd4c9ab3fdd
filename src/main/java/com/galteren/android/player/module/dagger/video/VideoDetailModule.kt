/*
 * Binds the video detail presenter and its use case at @PerFragment scope, so each component that
 * installs this module keeps exactly one VideoDetailPresenter and one VideoDetailInteractor.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.domain.video.VideoDetailInteractor
import com.galteren.android.player.module.domain.video.VideoDetailUseCase
import com.galteren.android.player.module.video.detail.VideoDetailContract
import com.galteren.android.player.module.video.detail.VideoDetailPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class VideoDetailModule {

    /**
     * binds Presenters
     */
    @Binds
    @PerFragment
    abstract fun bindVideoDetailPresenter(videoDetailPresenter: VideoDetailPresenter): VideoDetailContract.ActionListener

    /**
     * binds use cases
     */
    @Binds
    @PerFragment
    abstract fun bindVideoDetailUseCase(videoDetailInteractor: VideoDetailInteractor): VideoDetailUseCase
}
