/*
 * Builds SpeakModePresenter instances from fifteen dependencies, each held behind a javax.inject
 * Provider. The constructor and create only store those providers, and nothing is resolved until
 * get runs. get calls every provider once and passes the results to newInstance, which calls the
 * presenter constructor. newInstance is public and static, so a caller that already holds the
 * fifteen objects can build a presenter without providers. The same parameter order is kept across
 * the constructor, create, get, newInstance and the presenter constructor.
 */
package com.galteren.android.player.module.wls.speak;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakModeUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can use it wherever a Provider of SpeakModePresenter
 * is expected.
 */
public final class SpeakModePresenter_Factory implements Factory<SpeakModePresenter> {
  /**
   * Each field keeps the provider, not the value, so a dependency is only requested when a
   * presenter is actually made.
   */
  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider;

  private final Provider<SpeakRecognitionWebSocketUseCase> speakRecognitionWebSocketUseCaseProvider;

  private final Provider<SpeakModeUseCase> speakModeUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<SpeakAudioRecorderAdapterProviderUseCase> speakAudioRecorderAdapterProviderUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<PermissionTrackingUseCase> permissionTrackingUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  /**
   * Holds a Provider whose value is itself a ThreadExecutorProvider; get unwraps only the outer
   * layer and hands that ThreadExecutorProvider object on as is.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Its value is the PostExecutionThread passed last to the presenter.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the fifteen providers without checking them; a null one goes unnoticed here and only
   * fails when get calls it.
   */
  public SpeakModePresenter_Factory(
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider,
      Provider<SpeakRecognitionWebSocketUseCase> speakRecognitionWebSocketUseCaseProvider,
      Provider<SpeakModeUseCase> speakModeUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<SpeakAudioRecorderAdapterProviderUseCase> speakAudioRecorderAdapterProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<PermissionTrackingUseCase> permissionTrackingUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.speakContentProviderUseCaseProvider = speakContentProviderUseCaseProvider;
    this.speakRecognitionWebSocketUseCaseProvider = speakRecognitionWebSocketUseCaseProvider;
    this.speakModeUseCaseProvider = speakModeUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.speakAudioRecorderAdapterProviderUseCaseProvider = speakAudioRecorderAdapterProviderUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountPreferenceUseCaseProvider = accountPreferenceUseCaseProvider;
    this.dynamicModeUseCaseProvider = dynamicModeUseCaseProvider;
    this.permissionTrackingUseCaseProvider = permissionTrackingUseCaseProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SpeakModePresenter get() {
    // Calls every provider in declaration order on each invocation and builds a new presenter
    // every time. For example, two calls to get give two distinct SpeakModePresenter objects,
    // whose dependencies are shared or fresh depending on how each provider is scoped. Keeping a
    // single presenter has to happen in whatever wraps this factory.
    return newInstance(dialogPaywallUseCaseProvider.get(), speakContentProviderUseCaseProvider.get(), speakRecognitionWebSocketUseCaseProvider.get(), speakModeUseCaseProvider.get(), dialogDataProviderUseCaseProvider.get(), speakAudioRecorderAdapterProviderUseCaseProvider.get(), featureKnobUseCaseProvider.get(), accountPreferenceUseCaseProvider.get(), dynamicModeUseCaseProvider.get(), permissionTrackingUseCaseProvider.get(), videoQualityUseCaseProvider.get(), videoSettingsUseCaseProvider.get(), eventSystemProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that only calls the constructor with the same arguments in the same order.
   */
  public static SpeakModePresenter_Factory create(
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider,
      Provider<SpeakRecognitionWebSocketUseCase> speakRecognitionWebSocketUseCaseProvider,
      Provider<SpeakModeUseCase> speakModeUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<SpeakAudioRecorderAdapterProviderUseCase> speakAudioRecorderAdapterProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<PermissionTrackingUseCase> permissionTrackingUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpeakModePresenter_Factory(dialogPaywallUseCaseProvider, speakContentProviderUseCaseProvider, speakRecognitionWebSocketUseCaseProvider, speakModeUseCaseProvider, dialogDataProviderUseCaseProvider, speakAudioRecorderAdapterProviderUseCaseProvider, featureKnobUseCaseProvider, accountPreferenceUseCaseProvider, dynamicModeUseCaseProvider, permissionTrackingUseCaseProvider, videoQualityUseCaseProvider, videoSettingsUseCaseProvider, eventSystemProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes resolved objects instead of providers; the last parameter is named
   * postExecutionThreadProvider but receives the PostExecutionThread itself, matching what get
   * passes in that position.
   */
  public static SpeakModePresenter newInstance(DialogPaywallUseCase dialogPaywallUseCase,
      SpeakContentProviderUseCase speakContentProviderUseCase,
      SpeakRecognitionWebSocketUseCase speakRecognitionWebSocketUseCase,
      SpeakModeUseCase speakModeUseCase, DialogDataProviderUseCase dialogDataProviderUseCase,
      SpeakAudioRecorderAdapterProviderUseCase speakAudioRecorderAdapterProviderUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      AccountPreferenceUseCase accountPreferenceUseCase, DynamicModeUseCase dynamicModeUseCase,
      PermissionTrackingUseCase permissionTrackingUseCase, VideoQualityUseCase videoQualityUseCase,
      VideoSettingsUseCase videoSettingsUseCase, EventSystem eventSystem,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider) {
    // Arguments are positional and must line up one for one with the SpeakModePresenter
    // constructor; reordering them here without changing that constructor would either fail to
    // compile or pass a dependency to the wrong parameter.
    return new SpeakModePresenter(dialogPaywallUseCase, speakContentProviderUseCase, speakRecognitionWebSocketUseCase, speakModeUseCase, dialogDataProviderUseCase, speakAudioRecorderAdapterProviderUseCase, featureKnobUseCase, accountPreferenceUseCase, dynamicModeUseCase, permissionTrackingUseCase, videoQualityUseCase, videoSettingsUseCase, eventSystem, threadExecutorProvider, postExecutionThreadProvider);
  }
}
