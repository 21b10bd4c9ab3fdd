/*
 * Dagger module for the quiz's parent screen. On top of BaseActivityModule, it adds the parent
 * presenter and the account preference, daily goal and XP reference interactors behind their
 * use-case interfaces. All of these are FeatureScope, so each is shared within the component that
 * holds that scope.
 */
package com.galteren.android.quiz.module.dagger.cq

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentContract
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class ComprehensionQuizModule : BaseActivityModule() {

    /**
     * Anyone asking for the parent ActionListener gets the shared
     * ComprehensionQuizParentPresenter.
     */
    @FeatureScope
    @Binds
    abstract fun bindComprehensionQuizParentActionListener(presenter: ComprehensionQuizParentPresenter): ComprehensionQuizParentContract.ActionListener

    /**
     * The remaining use cases are bound the same way, each interface to its interactor.
     */
    @FeatureScope
    @Binds
    abstract fun bindAccountPreferenceUseCase(interactor: AccountPreferenceInteractor): AccountPreferenceUseCase

    @FeatureScope
    @Binds
    abstract fun bindAccountDailyGoalUseCase(interactor: AccountDailyGoalInteractor): AccountDailyGoalUseCase

    @FeatureScope
    @Binds
    abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor): XPReferenceUseCase
}
