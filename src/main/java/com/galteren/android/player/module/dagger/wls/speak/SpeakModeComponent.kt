/*
 * Fragment-scoped subcomponent that combines SpeakModeModule bindings with the qualified recorders
 * from RecorderModule.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.player.module.wls.speak.SpeakModeFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

/**
 * Fragment component for speak mode.
 */
@PerFragment
@Subcomponent(modules = [(SpeakModeModule::class), (RecorderModule::class)])
interface SpeakModeComponent {
    fun inject(fragment: SpeakModeFragment)
}
