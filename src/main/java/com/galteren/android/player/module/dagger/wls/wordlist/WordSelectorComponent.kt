/*
 * Declares a Dagger subcomponent that builds a @PerFragment graph from WordSelectorModule and
 * injects it into a WordSelectorFragment.
 */
package com.galteren.android.player.module.dagger.wls.wordlist

import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WordSelectorModule::class])
interface WordSelectorComponent {

    fun inject(fragment: WordSelectorFragment)
}
