/*
 * Supplies LearnModeService by calling its no-argument constructor. The @PerFragment scope makes
 * each learn-mode subcomponent create it once and reuse it.
 */
package com.galteren.android.player.module.dagger.wls.learn

import com.galteren.android.player.module.wls.learn.common.LearnModeService
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

@Module
object LearnModeServiceModule {
    @PerFragment
    @Provides
    fun bindLearnModeService(): LearnModeService {
        return LearnModeService()
    }
}
