/*
 * Fragment-scoped Dagger subcomponent that injects LearnEndFragment with bindings from
 * LearnEndFragmentModule.
 */
package com.galteren.android.player.module.dagger.wls.learnend

import com.galteren.android.player.module.wls.learnend.LearnEndFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [LearnEndFragmentModule::class])
interface LearnEndFragmentComponent {
    fun inject(fragment: LearnEndFragment)
}
