/*
 * Dagger component for the comprehension quiz result fragment, scoped with FeatureScope and fed by
 * ComprehensionQuizEndFragmentModule plus what MainSubComponent exposes.
 */
package com.galteren.android.quiz.module.dagger.cq.cqend

import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [ComprehensionQuizEndFragmentModule::class]
)
interface ComprehensionQuizEndFragmentComponent : BaseComponent<ComprehensionQuizResultFragment> {

    @Component.Builder
    interface Builder {

        /**
         * Binding the fragment instance lets module providers take the
         * ComprehensionQuizResultFragment itself as a dependency; Dagger's generated builder fails
         * at build() if this or mainSubComponent was not supplied.
         */
        @BindsInstance
        fun comprehensionQuizResultFragment(
            comprehensionQuizResultFragment: ComprehensionQuizResultFragment
        ): Builder

        fun mainSubComponent(
            component: MainSubComponent
        ): Builder

        fun build(): ComprehensionQuizEndFragmentComponent
    }
}
