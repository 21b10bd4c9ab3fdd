/*
 * Supplies WordListPresenter wherever WordListContract.ActionListener is injected. It keeps a
 * single presenter per FeatureScope component, so the view and any other consumer share it.
 */
package com.galteren.android.quiz.module.dagger.wordlists

import com.galteren.android.quiz.module.wordlist.WordListContract
import com.galteren.android.quiz.module.wordlist.WordListPresenter
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class WordListModule {
    @FeatureScope
    @Binds
    abstract fun bindWordListPresenter(wordListPresenter: WordListPresenter): WordListContract.ActionListener
}
