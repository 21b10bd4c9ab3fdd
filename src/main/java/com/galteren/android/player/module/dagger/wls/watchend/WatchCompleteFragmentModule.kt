/*
 * Binds WatchCompletePresenter as its contract's ActionListener and XPReferenceInteractor as
 * XPReferenceUseCase. Each is cached once per @PerFragment component that includes this module.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteContract
import com.galteren.android.player.module.wls.watchend.complete.WatchCompletePresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WatchCompleteFragmentModule {

    @Binds
    @PerFragment
    abstract fun bindWatchCompleteActionListener(presenter: WatchCompletePresenter): WatchCompleteContract.ActionListener

    /**
     * The implementation comes from the core library's reference domain, so this graph must be
     * able to construct XPReferenceInteractor.
     */
    @Binds
    @PerFragment
    abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor): XPReferenceUseCase
}
