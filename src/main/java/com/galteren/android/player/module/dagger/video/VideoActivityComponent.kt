/*
 * Builds the @FeatureScope graph for VideoActivity from VideoModule and MainSubComponent. It also
 * hands out the components for the activities, detail and settings parts of the screen.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

/**
 * Dagger Component used for the Video screen's dependency injection
 */
@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [VideoModule::class]
)
interface VideoActivityComponent : BaseComponent<VideoActivity> {

    /**
     * Dagger Component Builder for VideoActivityComponent
     */
    @Component.Builder
    interface Builder {
        /**
         * build() throws if mainSubComponent or videoDetailActivity was not called first.
         */
        fun build(): VideoActivityComponent
        fun mainSubComponent(module: MainSubComponent): Builder

        /**
         * Takes the VideoActivity, which VideoModule then exposes as both Context and
         * VideoActivityContract.View.
         */
        @BindsInstance
        fun videoDetailActivity(activity: VideoActivity): Builder
    }

    /**
     * Dagger implements these accessors in the generated component, so whatever they return is
     * resolved against this graph's modules and MainSubComponent.
     */
    fun videoActivitiesComponent(): VideoActivitiesComponent

    fun videoDetailComponent(): VideoDetailComponent

    fun videoSettingsComponent(): VideoSettingsComponent
}
