/*
 * Builds the top-level @FeatureScope graph for WatchEndActivity from WatchEndModule and draws its
 * remaining dependencies from a MainSubComponent. It also acts as parent to three fragment
 * subcomponents, which share its scoped bindings.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [WatchEndModule::class]
)
interface WatchEndComponent : BaseComponent<WatchEndActivity> {

    fun watchWithCqFragmentComponent(): WatchWithCqFragmentComponent
    fun watchIncompleteFragmentComponent(): WatchIncompleteFragmentComponent
    fun watchCompleteFragmentComponent(): WatchCompleteFragmentComponent

    @Component.Builder
    interface Builder {

        /**
         * The given activity becomes a binding in the graph, and WatchEndModule exposes it as
         * Context.
         */
        @BindsInstance
        fun watchEndActivity(activity: WatchEndActivity): Builder

        /**
         * Required: build() fails unless a MainSubComponent is supplied. Only what that component
         * exposes is visible here.
         */
        fun mainSubComponent(module: MainSubComponent): Builder

        fun build(): WatchEndComponent
    }
}
