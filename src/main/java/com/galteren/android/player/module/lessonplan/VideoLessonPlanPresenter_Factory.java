/*
 * Makes VideoLessonPlanPresenter objects, which take no dependencies. The factory is kept as one
 * shared instance, while each get still builds a new presenter.
 */
package com.galteren.android.player.module.lessonplan;

import dagger.internal.Factory;

public final class VideoLessonPlanPresenter_Factory implements Factory<VideoLessonPlanPresenter> {
    @Override
    public VideoLessonPlanPresenter get() {
        return newInstance();
    }

    public static VideoLessonPlanPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VideoLessonPlanPresenter newInstance() {
        return new VideoLessonPlanPresenter();
    }

    /**
     * The holder class is initialized on first use of create, which gives a lazily built single
     * factory with thread-safe initialization.
     */
    private static final class InstanceHolder {
        private static final VideoLessonPlanPresenter_Factory INSTANCE = new VideoLessonPlanPresenter_Factory();
    }
}
