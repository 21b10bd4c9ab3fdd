/*
 * Declares the vocabulary quiz component, which takes shared services from MainSubComponent and
 * presenter bindings from VocabQuizModule, and injects both the activity and its fragment.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder.quiz

import com.galteren.android.quiz.module.vocab.quiz.VocabQuizActivity
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [VocabQuizModule::class]
)
interface VocabQuizComponent : BaseComponent<VocabQuizActivity> {

    fun inject(fragment: VocabQuizFragment)

    /**
     * build() refuses to run until mainSubComponent has been given a non-null parent.
     */
    @Component.Builder
    interface Builder {

        fun mainSubComponent(
            component: MainSubComponent
        ): Builder

        fun build(): VocabQuizComponent
    }
}
