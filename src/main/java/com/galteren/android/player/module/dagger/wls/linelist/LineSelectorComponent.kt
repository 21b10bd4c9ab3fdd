/*
 * Fragment-scoped Dagger subcomponent that builds the line selector's graph from
 * LineSelectorModule.
 */
package com.galteren.android.player.module.dagger.wls.linelist

import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

/**
 * Fragment component for Line Selector.
 */
@PerFragment
@Subcomponent(modules = [LineSelectorModule::class])
interface LineSelectorComponent {
    fun inject(fragment: LineSelectorFragment)
}
