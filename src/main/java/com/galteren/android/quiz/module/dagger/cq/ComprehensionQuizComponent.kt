/*
 * Dagger component for the comprehension quiz screen, scoped with FeatureScope, that draws
 * bindings from ComprehensionQuizModule and from what MainSubComponent exposes, and is typed to
 * ComprehensionQuizParentActivity through BaseComponent. Its builder takes the activity instance
 * and the MainSubComponent, and the built graph hands out the fragment-level component.
 */
package com.galteren.android.quiz.module.dagger.cq

import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [ComprehensionQuizModule::class]
)
interface ComprehensionQuizComponent :
    BaseComponent<ComprehensionQuizParentActivity> {

    fun comprehensiveQuizFragmentComponent(): ComprehensionQuizFragmentComponent

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun comprehensiveActivity(activityFragment: ComprehensionQuizParentActivity): Builder

        fun mainSubComponent(
            component: MainSubComponent
        ): Builder

        fun build(): ComprehensionQuizComponent
    }
}
