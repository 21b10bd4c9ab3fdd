/*
 * Binds VocabQuizPresenter as the quiz screen's action listener, with one instance per
 * FeatureScope component. Extending BaseActivityModule adds that module's bindings as well.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder.quiz

import com.galteren.android.quiz.module.vocab.quiz.VocabQuizContract
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class VocabQuizModule : BaseActivityModule() {
    @FeatureScope
    @Binds
    abstract fun bindVocabQuizPresenter(presenter: VocabQuizPresenter): VocabQuizContract.ActionListener
}
