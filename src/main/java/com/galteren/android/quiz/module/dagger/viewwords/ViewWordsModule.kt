/*
 * Binds the view-words screen's use case and action listener to their concrete classes for a
 * FeatureScope component.
 */
package com.galteren.android.quiz.module.dagger.viewwords

import com.galteren.android.quiz.module.domain.VocabBuilderInteractor
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.quiz.module.viewwords.ViewWordsContract
import com.galteren.android.quiz.module.viewwords.ViewWordsPresenter
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class ViewWordsModule {
    @FeatureScope
    @Binds
    abstract fun bindVocabBuilderUseCase(vocabBuilderInteractor: VocabBuilderInteractor): VocabBuilderUseCase

    /**
     * The binding is scoped, so every consumer of the listener within one component shares the
     * same ViewWordsPresenter instance.
     */
    @FeatureScope
    @Binds
    abstract fun bindViewWordsPresenter(viewWordsPresenter: ViewWordsPresenter): ViewWordsContract.ActionListener
}
