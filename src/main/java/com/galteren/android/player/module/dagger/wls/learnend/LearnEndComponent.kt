package com.galteren.android.player.module.dagger.wls.learnend

import com.galteren.android.player.module.wls.learnend.LearnEndActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

/**
 * Feature-scoped graph. Beyond LearnEndModule, it sees only the bindings that MainSubComponent
 * exposes as provision methods.
 */
@FeatureScope
@Component(dependencies = [(MainSubComponent::class)], modules = [(LearnEndModule::class)])
interface LearnEndComponent : BaseComponent<LearnEndActivity> {

    /**
     * Each call creates a new child component. Its bindings can use the FeatureScope instances
     * held by this component.
     */
    fun learnEndFragmentComponent(): LearnEndFragmentComponent

    @Component.Builder
    interface Builder {
        /**
         * Bind an explicit instance of the Activity to the component.
         *
         * @param learnEndActivity the Learn End Activity
         * @return this Builder instance
         */
        @BindsInstance
        fun learnEndActivity(learnEndActivity: LearnEndActivity): Builder

        /**
         * build() throws if this dependency was never set.
         */
        fun mainSubComponent(mainSubComponent: MainSubComponent): Builder

        /**
         * Builds the activity component.
         *
         * @return an instance of the Learn End Component
         */
        fun build(): LearnEndComponent

    }
}
