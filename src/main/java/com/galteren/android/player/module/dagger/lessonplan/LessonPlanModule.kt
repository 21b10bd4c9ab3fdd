/*
 * Maps the lesson plan screen's abstractions to concrete types for LessonPlanComponent: the
 * activity serves as Context, and VideoLessonPlanPresenter answers requests for the presenter
 * contract.
 */
package com.galteren.android.player.module.dagger.lessonplan

import android.content.Context

import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.lessonplan.VideoLessonPlanContract
import com.galteren.android.player.module.lessonplan.VideoLessonPlanPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class LessonPlanModule : BaseActivityModule() {

    /**
     * Scoped, so every Context request inside one LessonPlanComponent resolves to the same
     * activity instance.
     */
    @Binds
    @FeatureScope
    abstract fun bindContext(activity: VideoLessonPlanActivity): Context

    /**
     * Dagger constructs VideoLessonPlanPresenter itself, so that class must be injectable, and the
     * scope keeps one presenter per component.
     */
    @Binds
    @FeatureScope
    abstract fun bindVideoLessonPlanPresenter(videoActivityPresenter: VideoLessonPlanPresenter): VideoLessonPlanContract.ActionListener

}
