package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

/**
 * Feature-scoped graph. Besides SpeakSummaryModule, only the bindings that MainSubComponent
 * exposes are reachable.
 */
@FeatureScope
@Component(dependencies = [(MainSubComponent::class)], modules = [(SpeakSummaryModule::class)])
interface SpeakSummaryComponent : BaseComponent<SpeakSummaryActivity> {

    @Component.Builder interface Builder {

        /**
         * build() throws if this dependency was never set.
         */
        fun mainSubComponent(mainSubComponent: MainSubComponent): Builder

        /**
         * Bind an explicit instance of the Activity to the component.
         *
         * @param summaryActivity the Speak Summary Activity
         * @return this Builder instance
         */
        @BindsInstance
        fun speakSummaryActivity(summaryActivity: SpeakSummaryActivity): Builder

        /**
         * Builds the activity component.
         *
         * @return an instance of the Summary Component
         */
        fun build(): SpeakSummaryComponent
    }

    /**
     * Each call creates a child component that shares this component's FeatureScope instances.
     */
    fun speakSummaryFragmentComponent(): SpeakSummaryFragmentComponent
}
