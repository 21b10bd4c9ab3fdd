/*
 * Creates VideoSettingsPresenter objects for Dagger from four Providers kept in fields. Each get()
 * asks every provider once, in field order, and passes the four values to newInstance. newInstance
 * calls the presenter constructor with them in the same order. No presenter is cached, so each
 * get() builds a new one.
 */
package com.galteren.android.player.module.video.settings;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsPresenter_Factory implements Factory<VideoSettingsPresenter> {
  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Holds a Provider of ThreadExecutorProvider; the object it yields reaches the presenter as the
   * threadExecutor argument.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are stored as given, without null checks; a null one shows up as a
   * NullPointerException at the first get().
   */
  public VideoSettingsPresenter_Factory(Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VideoSettingsPresenter get() {
    return newInstance(videoSettingsUseCaseProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static VideoSettingsPresenter_Factory create(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same as calling the constructor; the four providers must be given in this order.
    return new VideoSettingsPresenter_Factory(videoSettingsUseCaseProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);}

  public static VideoSettingsPresenter newInstance(VideoSettingsUseCase videoSettingsUseCase,
      FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new VideoSettingsPresenter(videoSettingsUseCase, featureKnobUseCase, threadExecutor, postExecutionThread);
  }
}
