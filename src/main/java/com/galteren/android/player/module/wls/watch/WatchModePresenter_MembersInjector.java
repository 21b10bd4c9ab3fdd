/*
 * Sets the eight field-injected dependencies of WatchModePresenter. injectMembers pulls every
 * value from its stored provider and assigns it to an existing instance. The static inject methods
 * each set one field from a value already in hand, and WatchModePresenter_Factory calls them right
 * after constructing the presenter. Both routes run the same assignments in the same sequence, so
 * a presenter built by the factory and one injected here end up with the same fields filled. All
 * writes go straight to the presenter's fields, which therefore cannot be private.
 */
package com.galteren.android.player.module.wls.watch;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.domain.watch.WatchModeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchModePresenter_MembersInjector
    implements MembersInjector<WatchModePresenter> {
  /**
   * One provider per injected field of WatchModePresenter; they are held unresolved until
   * injectMembers is called.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WatchModeUseCase> watchModeUseCaseProvider;

  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  /**
   * Stores the providers only. A missing or failing binding shows up on the first injectMembers
   * call, not during construction.
   */
  public WatchModePresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WatchModeUseCase> watchModeUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.watchModeUseCaseProvider = watchModeUseCaseProvider;
    this.accountPreferenceUseCaseProvider = accountPreferenceUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
  }

  /**
   * Static form of the constructor; each call returns a new injector and keeps no shared state.
   */
  public static MembersInjector<WatchModePresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WatchModeUseCase> watchModeUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider) {
    return new WatchModePresenter_MembersInjector(
        threadExecutorProvider,
        postExecutionThreadProvider,
        watchModeUseCaseProvider,
        accountPreferenceUseCaseProvider,
        featureKnobUseCaseProvider,
        videoSettingsUseCaseProvider,
        videoQualityUseCaseProvider,
        eventSystemProvider);
  }

  /**
   * Resolves each provider exactly once per call, in the same sequence as
   * WatchModePresenter_Factory.get. Calling it twice on one presenter overwrites every field with
   * the providers' current results.
   */
  @Override
  public void injectMembers(WatchModePresenter instance) {
    // The thread executor provider and post-execution thread come first here, as in the factory,
    // but each step is a plain assignment, so reordering these lines would not change the
    // resulting field values.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectWatchModeUseCase(instance, watchModeUseCaseProvider.get());
    injectAccountPreferenceUseCase(instance, accountPreferenceUseCaseProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    injectVideoSettingsUseCase(instance, videoSettingsUseCaseProvider.get());
    injectVideoQualityUseCase(instance, videoQualityUseCaseProvider.get());
    injectEventSystem(instance, eventSystemProvider.get());
  }

  /**
   * Each static helper assigns its argument as is, with no null check and no guard against
   * overwriting an existing value.
   */
  public static void injectThreadExecutorProvider(
      WatchModePresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      WatchModePresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  /**
   * Also callable on its own, for example to replace a single dependency on an already injected
   * presenter without touching the other seven fields.
   */
  public static void injectWatchModeUseCase(
      WatchModePresenter instance, WatchModeUseCase watchModeUseCase) {
    instance.watchModeUseCase = watchModeUseCase;
  }

  public static void injectAccountPreferenceUseCase(
      WatchModePresenter instance, AccountPreferenceUseCase accountPreferenceUseCase) {
    instance.accountPreferenceUseCase = accountPreferenceUseCase;
  }

  public static void injectFeatureKnobUseCase(
      WatchModePresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  public static void injectVideoSettingsUseCase(
      WatchModePresenter instance, VideoSettingsUseCase videoSettingsUseCase) {
    instance.videoSettingsUseCase = videoSettingsUseCase;
  }

  public static void injectVideoQualityUseCase(
      WatchModePresenter instance, VideoQualityUseCase videoQualityUseCase) {
    instance.videoQualityUseCase = videoQualityUseCase;
  }

  /**
   * Final field in the injectMembers sequence; it is set the same way as the others, by direct
   * assignment.
   */
  public static void injectEventSystem(WatchModePresenter instance, EventSystem eventSystem) {
    instance.eventSystem = eventSystem;
  }
}
