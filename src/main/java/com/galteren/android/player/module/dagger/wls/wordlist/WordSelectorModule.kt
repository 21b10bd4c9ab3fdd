/*
 * Binds the word-selector presenter and three interactors to the contract and use-case interfaces
 * of the word-selector graph. All four bindings are @PerFragment, matching WordSelectorComponent,
 * which includes this module. Each component instance therefore creates one object per interface
 * and gives it to every consumer within that graph.
 */
package com.galteren.android.player.module.dagger.wls.wordlist

import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.learn.WordSelectorInteractor
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderInteractor
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase
import com.galteren.android.player.module.wls.wordselector.WordSelectorContract
import com.galteren.android.player.module.wls.wordselector.WordSelectorPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WordSelectorModule {

    @Binds
    @PerFragment
    abstract fun bindWordSelectorActionListener(presenter: WordSelectorPresenter): WordSelectorContract.ActionListener

    @Binds
    @PerFragment
    abstract fun bindWordSelectorUsecase(interactor: WordSelectorInteractor): WordSelectorUseCase

    /**
     * This binding comes from the learn.dynamic domain package, separate from
     * WordSelectorInteractor, so two interactors serve the same fragment.
     */
    @Binds
    @PerFragment
    abstract fun bindDialogLearnWordProviderUsecase(interactor: DialogLearnWordsProviderInteractor): DialogLearnWordsProviderUseCase

    /**
     * WatchModeModule binds the same interface, but each component caches its own interactor, so
     * no instance is shared with the watch-mode graph.
     */
    @Binds
    @PerFragment
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase
}
