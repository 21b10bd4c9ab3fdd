/*
 * Fills the presenter fields of a VideoLessonPlanActivity that already exists, rather than
 * creating the activity through a constructor. It holds two providers, one for the base activity
 * presenter and one for the lesson plan presenter, and injectMembers sets the two fields in turn.
 */
package com.galteren.android.player.module.lessonplan;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLessonPlanActivity_MembersInjector implements MembersInjector<VideoLessonPlanActivity> {
    private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;
    private final Provider<VideoLessonPlanContract.ActionListener> presenterProvider;

    public VideoLessonPlanActivity_MembersInjector(Provider<BaseActivityContract.ActionListener> basePresenterProvider,
            Provider<VideoLessonPlanContract.ActionListener> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoLessonPlanActivity> create(
            Provider<BaseActivityContract.ActionListener> basePresenterProvider,
            Provider<VideoLessonPlanContract.ActionListener> presenterProvider) {
        return new VideoLessonPlanActivity_MembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(VideoLessonPlanActivity instance) {
        // The base presenter is set first, through the base class injector, so the inherited field
        // is in place before the screen-specific one.
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(VideoLessonPlanActivity instance,
            VideoLessonPlanContract.ActionListener presenter) {
        // Because this class assigns the field directly, the activity's presenter field must not
        // be private.
        instance.presenter = presenter;
    }
}
