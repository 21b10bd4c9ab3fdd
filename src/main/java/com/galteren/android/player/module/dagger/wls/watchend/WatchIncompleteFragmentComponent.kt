/*
 * Fragment-scoped Dagger subcomponent that injects WatchIncompleteFragment with bindings from
 * WatchIncompleteFragmentModule, one scope per fragment.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WatchIncompleteFragmentModule::class])
interface WatchIncompleteFragmentComponent {

    fun inject(fragment: WatchIncompleteFragment)
}
