/*
 * Declares a Dagger subcomponent that builds a @PerFragment graph from WatchModeModule and injects
 * that graph's dependencies into a WatchModeFragment.
 */
package com.galteren.android.player.module.dagger.wls.watch

import com.galteren.android.player.module.wls.watch.WatchModeFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WatchModeModule::class])
interface WatchModeComponent {

    fun inject(fragment: WatchModeFragment)
}
