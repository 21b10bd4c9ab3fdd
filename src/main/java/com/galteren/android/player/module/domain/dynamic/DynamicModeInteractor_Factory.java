/*
 * Supplies DynamicModeInteractor objects to Dagger; its one dependency, a video settings use case,
 * comes from a stored provider that is resolved afresh on each get and wrapped by newInstance in a
 * new interactor.
 */
package com.galteren.android.player.module.domain.dynamic;

import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicModeInteractor_Factory implements Factory<DynamicModeInteractor> {

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  public DynamicModeInteractor_Factory(Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
  }

  @Override
  public DynamicModeInteractor get() {
    // Resolution is deferred to this point, so the provider is not touched when the factory itself
    // is created.
    return newInstance(videoSettingsUseCaseProvider.get());
  }

  public static DynamicModeInteractor_Factory create(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    return new DynamicModeInteractor_Factory(videoSettingsUseCaseProvider);
  }

  public static DynamicModeInteractor newInstance(VideoSettingsUseCase vsuc) {
    return new DynamicModeInteractor(vsuc);
  }
}
