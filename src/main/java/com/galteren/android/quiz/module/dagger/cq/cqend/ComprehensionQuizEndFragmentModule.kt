/*
 * Maps two interfaces of the comprehension quiz result screen to their implementations. Any
 * injection point that asks for the action listener gets the presenter, and any that asks for the
 * result use case gets the interactor.
 */
package com.galteren.android.quiz.module.dagger.cq.cqend

import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultContract
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultPresenter
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultInteractor
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class ComprehensionQuizEndFragmentModule {

    /**
     * FeatureScope keeps one presenter per component, and every request for the listener shares
     * it.
     */
    @FeatureScope
    @Binds
    abstract fun bindComprehensionQuizEndActionListener(presenter: ComprehensionQuizResultPresenter): ComprehensionQuizResultContract.ActionListener

    @FeatureScope
    @Binds
    abstract fun bindComprehensionQuizResultUseCase(interactor: ComprehensionQuizResultInteractor): ComprehensionQuizResultUseCase
}
