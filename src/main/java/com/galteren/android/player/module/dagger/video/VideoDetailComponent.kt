/*
 * Fragment-scoped Dagger subcomponent that injects VideoDetailFragment with bindings from
 * VideoDetailModule.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.detail.VideoDetailFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [VideoDetailModule::class])
interface VideoDetailComponent {

    fun inject(fragment: VideoDetailFragment)
}
