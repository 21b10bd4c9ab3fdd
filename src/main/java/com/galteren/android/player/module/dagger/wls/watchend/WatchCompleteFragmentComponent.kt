/*
 * Fragment-scoped Dagger subcomponent that injects WatchCompleteFragment with bindings from
 * WatchCompleteFragmentModule, one scope per fragment.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WatchCompleteFragmentModule::class])
interface WatchCompleteFragmentComponent {

    fun inject(fragment: WatchCompleteFragment)
}
