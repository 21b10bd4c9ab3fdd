/*
 * Dagger component for WordListFragment, scoped with FeatureScope, combining WordListModule with
 * the bindings MainSubComponent exposes; the builder needs only that MainSubComponent before
 * build(), since no fragment instance is bound into the graph.
 */
package com.galteren.android.quiz.module.dagger.wordlists

import com.galteren.android.quiz.module.wordlist.WordListFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [WordListModule::class]
)
interface WordListComponent : BaseComponent<WordListFragment> {

    @Component.Builder
    interface Builder {

        fun mainSubComponent(
            component: MainSubComponent
        ): Builder

        fun build(): WordListComponent
    }
}
