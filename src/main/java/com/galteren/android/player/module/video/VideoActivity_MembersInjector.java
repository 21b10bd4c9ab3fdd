/*
 * Fills the two presenter fields of an existing VideoActivity. The base activity presenter is set
 * through the base activity's injector, and the video screen presenter is set here. Both values
 * come from providers that are resolved anew on each injectMembers call.
 */
package com.galteren.android.player.module.video;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
    private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;
    private final Provider<VideoActivityContract.ActionListener> presenterProvider;

    public VideoActivity_MembersInjector(Provider<BaseActivityContract.ActionListener> basePresenterProvider,
            Provider<VideoActivityContract.ActionListener> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoActivity> create(
            Provider<BaseActivityContract.ActionListener> basePresenterProvider,
            Provider<VideoActivityContract.ActionListener> presenterProvider) {
        return new VideoActivity_MembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(VideoActivity instance) {
        // The base class is handled first, so the inherited presenter is set before the
        // video-specific one. If the base provider throws, neither field is set.
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(VideoActivity instance,
            VideoActivityContract.ActionListener presenter) {
        // The presenter field must not be private, since this separate class writes to it
        // directly.
        instance.presenter = presenter;
    }
}
