/*
 * Sets the progressEventUseCase field on an already built VideoActivityPresenter from a single
 * provider. injectMembers resolves the provider and delegates to the static
 * injectProgressEventUseCase, which VideoActivityPresenter_Factory also calls directly after
 * construction.
 */
package com.galteren.android.player.module.video;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivityPresenter_MembersInjector implements MembersInjector<VideoActivityPresenter> {
    private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

    public VideoActivityPresenter_MembersInjector(Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
        this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    }

    public static MembersInjector<VideoActivityPresenter> create(
            Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
        return new VideoActivityPresenter_MembersInjector(progressEventUseCaseProvider);
    }

    @Override
    public void injectMembers(VideoActivityPresenter instance) {
        injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
    }

    public static void injectProgressEventUseCase(VideoActivityPresenter instance,
            ProgressEventUseCase progressEventUseCase) {
        // Because this is a direct assignment, the field must be visible within this package.
        // Calling this a second time replaces the earlier value.
        instance.progressEventUseCase = progressEventUseCase;
    }
}
