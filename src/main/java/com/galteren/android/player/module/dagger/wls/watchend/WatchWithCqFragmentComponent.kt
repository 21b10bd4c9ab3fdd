/*
 * Fragment-scoped Dagger subcomponent that injects WatchWithCqFragment with bindings from
 * WatchWithCqFragmentModule.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WatchWithCqFragmentModule::class])
interface WatchWithCqFragmentComponent {

    fun inject(fragment: WatchWithCqFragment)
}
