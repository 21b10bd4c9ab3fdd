package com.galteren.android.quiz.module.dagger.vocabbuilder.start

import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartContract
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Binds
import dagger.Module

@Module
abstract class VocabBuilderStartModule {
    @PerFragment
    @Binds
    abstract fun bindVocabBuilderStartPresenter(presenter: VocabBuilderStartPresenter): VocabBuilderStartContract.ActionListener
}
