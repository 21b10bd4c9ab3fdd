/*
 * Builds the @FeatureScope object graph for VideoLessonPlanActivity. It combines the bindings in
 * LessonPlanModule with whatever MainSubComponent exposes, and the activity itself is supplied to
 * the builder as an instance.
 */
package com.galteren.android.player.module.dagger.lessonplan

import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

/**
 * Dagger Component used for the Lesson Plan screen's dependency injection
 */
@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [LessonPlanModule::class]
)
interface LessonPlanComponent : BaseComponent<VideoLessonPlanActivity> {

    /**
     * Dagger Component Builder for LessonPlanComponent
     */
    @Component.Builder
    interface Builder {
        /**
         * Both setters below must be called first, because Dagger's generated builder throws on
         * build when a component dependency or a bound instance was never set.
         */
        fun build(): LessonPlanComponent
        fun mainSubComponent(module: MainSubComponent): Builder
        /**
         * Makes the passed activity injectable as VideoLessonPlanActivity, which LessonPlanModule
         * then reuses as the Context.
         */
        @BindsInstance
        fun videoLessonPlanActivity(activity: VideoLessonPlanActivity): Builder
    }
}
