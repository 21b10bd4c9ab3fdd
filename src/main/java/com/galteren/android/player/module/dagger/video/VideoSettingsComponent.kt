/*
 * Fragment-scoped Dagger subcomponent that injects VideoSettingsDialogFragment with bindings from
 * VideoSettingsModule.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [VideoSettingsModule::class])
interface VideoSettingsComponent {

    fun inject(fragment: VideoSettingsDialogFragment)
}
