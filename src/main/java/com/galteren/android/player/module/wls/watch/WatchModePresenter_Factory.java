/*
 * Creates WatchModePresenter objects for Dagger using only field injection. The no-argument
 * constructor runs first, and then all eight dependencies are assigned through the static helpers
 * of WatchModePresenter_MembersInjector. Since nothing is passed to the constructor, none of these
 * dependencies are set by this class while it runs; they are all present only once get returns.
 * Every get call queries each provider anew, one call per provider.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchModePresenter_Factory implements Factory<WatchModePresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WatchModeUseCase> watchModeUseCaseProvider;

  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  public WatchModePresenter_Factory(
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

  @Override
  public WatchModePresenter get() {
    // The instance starts with none of the eight fields set by this class, so it must not be
    // handed out before the injections below finish.
    WatchModePresenter instance = newInstance();
    // Providers are queried in this fixed sequence, one call each. The setters only assign, so the
    // final state does not depend on the order.
    WatchModePresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    WatchModePresenter_MembersInjector.injectPostExecutionThread(
        instance, postExecutionThreadProvider.get());
    WatchModePresenter_MembersInjector.injectWatchModeUseCase(
        instance, watchModeUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectAccountPreferenceUseCase(
        instance, accountPreferenceUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectFeatureKnobUseCase(
        instance, featureKnobUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectVideoSettingsUseCase(
        instance, videoSettingsUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectVideoQualityUseCase(
        instance, videoQualityUseCaseProvider.get());
    // Last injection; after it all eight fields hold the values just taken from their providers.
    WatchModePresenter_MembersInjector.injectEventSystem(instance, eventSystemProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it builds a fresh factory each time and resolves
   * nothing.
   */
  public static WatchModePresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WatchModeUseCase> watchModeUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider) {
    return new WatchModePresenter_Factory(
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
   * Returns a bare presenter with no dependencies set. Any caller outside get must inject all
   * eight fields itself, for example with WatchModePresenter_MembersInjector.injectMembers.
   */
  public static WatchModePresenter newInstance() {
    return new WatchModePresenter();
  }
}
