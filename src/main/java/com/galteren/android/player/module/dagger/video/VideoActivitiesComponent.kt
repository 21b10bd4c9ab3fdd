/*
 * Fragment-scoped Dagger subcomponent that injects VideoActivitiesFragment with bindings from
 * VideoActivitiesModule.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.activities.VideoActivitiesFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [VideoActivitiesModule::class])
interface VideoActivitiesComponent {

    fun inject(fragment: VideoActivitiesFragment)
}
