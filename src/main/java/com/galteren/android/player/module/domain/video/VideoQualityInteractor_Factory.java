/*
 * Supplies VideoQualityInteractor objects to Dagger from providers of an Android Context, a
 * FeatureKnobUseCase and a VideoSettingsUseCase. Each get() resolves the three and builds a new
 * interactor through newInstance.
 */
package com.galteren.android.player.module.domain.video;

import android.content.Context;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoQualityInteractor_Factory implements Factory<VideoQualityInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * VideoSettingsUseCase needs no import because it is in this same package.
   */
  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  public VideoQualityInteractor_Factory(Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
  }

  @Override
  public VideoQualityInteractor get() {
    // The Context is resolved on each get() call, so the interactor receives whatever Context the
    // supplied provider returns at that moment.
    return newInstance(contextProvider.get(), featureKnobUseCaseProvider.get(), videoSettingsUseCaseProvider.get());
  }

  public static VideoQualityInteractor_Factory create(Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    return new VideoQualityInteractor_Factory(contextProvider, featureKnobUseCaseProvider, videoSettingsUseCaseProvider);
  }

  /**
   * Builds the interactor from values already in hand; the argument order matches its constructor.
   */
  public static VideoQualityInteractor newInstance(Context context, FeatureKnobUseCase fkuc,
      VideoSettingsUseCase vsuc) {
    return new VideoQualityInteractor(context, fkuc, vsuc);
  }
}
