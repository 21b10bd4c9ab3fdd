/*
 * Supplies VocabBuilderInteractor wherever VocabBuilderUseCase is requested; FeatureScope keeps
 * one interactor per component instead of building one per request.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder

import com.galteren.android.quiz.module.domain.VocabBuilderInteractor
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class VocabBuilderModule {
    @FeatureScope
    @Binds
    abstract fun bindVocabBuilderUseCase(vocabBuilderInteractor: VocabBuilderInteractor): VocabBuilderUseCase
}
