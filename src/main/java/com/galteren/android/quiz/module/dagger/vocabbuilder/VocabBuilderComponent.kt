/*
 * Dagger component for the vocab builder feature that, unlike its siblings, extends no
 * BaseComponent and acts only as a parent: it hands out the settings and start components built
 * from this graph, whose bindings come from VocabBuilderModule and the MainSubComponent dependency
 * under FeatureScope.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder

import com.galteren.android.quiz.module.dagger.vocabbuilder.settings.VocabBuilderSettingComponent
import com.galteren.android.quiz.module.dagger.vocabbuilder.start.VocabBuilderStartComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [VocabBuilderModule::class]
)
interface VocabBuilderComponent {

    fun vocabBuilderSettingComponent(): VocabBuilderSettingComponent

    fun vocabBuilderStartComponent(): VocabBuilderStartComponent

    @Component.Builder
    interface Builder {

        fun mainSubComponent(
            component: MainSubComponent
        ): Builder

        fun build(): VocabBuilderComponent
    }
}
