/*
 * Binds WatchWithCqPresenter as WatchWithCqContract.ActionListener. The presenter is cached once
 * per @PerFragment component that includes this module.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqContract
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WatchWithCqFragmentModule {

    @Binds
    @PerFragment
    abstract fun bindWatchWithCqActionListener(presenter: WatchWithCqPresenter): WatchWithCqContract.ActionListener
}
