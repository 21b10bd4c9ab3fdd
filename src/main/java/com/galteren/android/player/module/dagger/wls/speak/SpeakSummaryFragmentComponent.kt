/*
 * Fragment-scoped Dagger subcomponent for SpeakSummaryFragment. It lists no modules, so its
 * bindings come from the parent component or from constructor injection.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent
interface SpeakSummaryFragmentComponent {

    fun inject(fragment: SpeakSummaryFragment)
}
