/*
 * Fragment-scoped Dagger subcomponent that injects WordDetailFragment with bindings from
 * WordDetailModule.
 */
package com.galteren.android.player.module.dagger.wls.word

import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WordDetailModule::class])
interface WordDetailComponent {
    fun inject(fragment: WordDetailFragment)
}
