/*
 * Subcomponent that injects LearnModeFragment, obtained from WlsComponent.learnModeComponent(), so
 * it sees WlsComponent's bindings plus LearnModeModule's @PerFragment ones.
 */
package com.galteren.android.player.module.dagger.wls.learn

import com.galteren.android.player.module.wls.learn.LearnModeFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [LearnModeModule::class])
interface LearnModeComponent {
    fun inject(fragment: LearnModeFragment)
}
