/*
 * Dagger component for ViewWordsFragment, scoped with FeatureScope, that combines ViewWordsModule
 * with the bindings MainSubComponent exposes; unlike the quiz components, its builder binds no
 * screen instance, so only MainSubComponent must be set before build().
 */
package com.galteren.android.quiz.module.dagger.viewwords

import com.galteren.android.quiz.module.viewwords.ViewWordsFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Component

@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [ViewWordsModule::class]
)
interface ViewWordsComponent : BaseComponent<ViewWordsFragment> {

    @Component.Builder
    interface Builder {

        fun mainSubComponent(
            component: MainSubComponent
        ): Builder

        fun build(): ViewWordsComponent
    }
}
