/*
 * Binds the word-detail presenter, the word-detail interactor and a content-facet interactor to
 * their interfaces. Each is cached once per @PerFragment component that includes this module.
 */
package com.galteren.android.player.module.dagger.wls.word

import com.galteren.android.core.lib.domain.content.ContentFacetInteractor
import com.galteren.android.core.lib.domain.content.ContentFacetUseCase
import com.galteren.android.player.module.domain.word.WordDetailInteractor
import com.galteren.android.player.module.domain.word.WordDetailUseCase
import com.galteren.android.player.module.wls.word.WordDetailContract
import com.galteren.android.player.module.wls.word.WordDetailPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WordDetailModule {

    @PerFragment
    @Binds
    abstract fun bindWordDetailActionListener(presenter: WordDetailPresenter): WordDetailContract.ActionListener

    @PerFragment
    @Binds
    abstract fun bindWordDetailUseCase(interactor: WordDetailInteractor): WordDetailUseCase

    /**
     * ContentFacetInteractor comes from the core library's content domain, so its own dependencies
     * must be resolvable from this graph.
     */
    @PerFragment
    @Binds
    abstract fun bindContentFacetUseCase(interactor: ContentFacetInteractor): ContentFacetUseCase
}
