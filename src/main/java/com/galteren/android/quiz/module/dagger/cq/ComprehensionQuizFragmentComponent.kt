/*
 * Dagger subcomponent that injects ComprehensionQuizFragment. It binds the quiz presenter and
 * three interactors to the interfaces that the fragment and presenter ask for. Every binding is
 * PerFragment, so one instance of each is shared for a component's lifetime, and a new component
 * yields new instances.
 */
package com.galteren.android.quiz.module.dagger.cq

import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.quiz.module.cq.ComprehensionQuizContract
import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment
import com.galteren.android.quiz.module.cq.ComprehensionQuizPresenter
import com.galteren.android.quiz.module.domain.ComprehensionQuizInteractor
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Binds
import dagger.Module
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [ComprehensionQuizFragmentComponent.FragmentModule::class])
interface ComprehensionQuizFragmentComponent : BaseComponent<ComprehensionQuizFragment> {

    @Module
    abstract class FragmentModule {

        /**
         * A request for the ActionListener is served by ComprehensionQuizPresenter.
         */
        @PerFragment
        @Binds
        abstract fun bindComprehensiveQuizActionListener(presenter: ComprehensionQuizPresenter): ComprehensionQuizContract.ActionListener

        /**
         * Binds only map an interface to its implementation, so each implementation must itself be
         * injectable.
         */
        @PerFragment
        @Binds
        abstract fun bindComprehensionQuizUseCase(interactor: ComprehensionQuizInteractor): ComprehensionQuizUseCase

        @PerFragment
        @Binds
        abstract fun bindDialogOfTheDayUseCase(interactor: DialogOfTheDayInteractor): DialogOfTheDayUseCase

        @PerFragment
        @Binds
        abstract fun bindDialogPaywallUseCase(interactor: DialogPaywallInteractor): DialogPaywallUseCase
    }
}
