/*
 * Builds VideoActivitiesPresenter objects for Dagger from thirteen Providers, one for each
 * constructor argument. The constructor or create stores the providers. Each get() call then asks
 * every provider for a value, in field order, and passes the thirteen results to newInstance,
 * which calls the presenter constructor. No presenter is cached here, so each get() returns a new
 * presenter, and the providers decide whether its dependencies are shared. newInstance can also be
 * used on its own to build a presenter from objects that already exist.
 */
package com.galteren.android.player.module.video.activities;

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.marketing.AdjustMarketingTracker;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.domain.video.VideoActivitiesUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoActivitiesPresenter_Factory implements Factory<VideoActivitiesPresenter> {
  /**
   * The providers are held instead of their values, so no dependency is requested from a provider
   * until get() runs.
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<VideoActivitiesUseCase> videoActivitiesUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AdjustMarketingTracker> marketingTrackerProvider;

  private final Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider;

  /**
   * Its get() yields a ThreadExecutorProvider object, which newInstance receives under the
   * parameter name threadExecutor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Arguments are stored without checks; a null provider only fails later, with a
   * NullPointerException on the first get().
   */
  public VideoActivitiesPresenter_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<VideoActivitiesUseCase> videoActivitiesUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AdjustMarketingTracker> marketingTrackerProvider,
      Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.videoActivitiesUseCaseProvider = videoActivitiesUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.appPreferenceUseCaseProvider = appPreferenceUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VideoActivitiesPresenter get() {
    // The provider calls run left to right in this order, so if one provider throws, the ones
    // after it are never asked and no presenter is built. The values must line up with the
    // parameter order of newInstance.
    return newInstance(dialogDataProviderUseCaseProvider.get(), videoActivitiesUseCaseProvider.get(), goLiveUseCaseProvider.get(), videoSettingsUseCaseProvider.get(), dialogPaywallUseCaseProvider.get(), eventSystemProvider.get(), accountDailyGoalUseCaseProvider.get(), feedbackUseCaseProvider.get(), featureKnobUseCaseProvider.get(), marketingTrackerProvider.get(), appPreferenceUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same thirteen parameters in the same order; it
   * returns the concrete factory type, so callers can hold it as a Factory or as a Provider.
   */
  public static VideoActivitiesPresenter_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<VideoActivitiesUseCase> videoActivitiesUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AdjustMarketingTracker> marketingTrackerProvider,
      Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VideoActivitiesPresenter_Factory(dialogDataProviderUseCaseProvider, videoActivitiesUseCaseProvider, goLiveUseCaseProvider, videoSettingsUseCaseProvider, dialogPaywallUseCaseProvider, eventSystemProvider, accountDailyGoalUseCaseProvider, feedbackUseCaseProvider, featureKnobUseCaseProvider, marketingTrackerProvider, appPreferenceUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);}

  /**
   * Builds one presenter directly from the given objects without touching any provider; get() also
   * goes through here, so the presenter constructor is called from this one place.
   */
  public static VideoActivitiesPresenter newInstance(
      DialogDataProviderUseCase dialogDataProviderUseCase,
      VideoActivitiesUseCase videoActivitiesUseCase, GoLiveUseCase goLiveUseCase,
      VideoSettingsUseCase videoSettingsUseCase, DialogPaywallUseCase dialogPaywallUseCase,
      EventSystem eventSystem, AccountDailyGoalUseCase accountDailyGoalUseCase,
      FeedbackUseCase feedbackUseCase, FeatureKnobUseCase featureKnobUseCase,
      AdjustMarketingTracker marketingTracker, AppPreferenceUseCase appPreferenceUseCase,
      ThreadExecutorProvider threadExecutor, PostExecutionThread postExecutionThread) {
    // Arguments are passed through unchanged, and none of them is checked here.
    return new VideoActivitiesPresenter(dialogDataProviderUseCase, videoActivitiesUseCase, goLiveUseCase, videoSettingsUseCase, dialogPaywallUseCase, eventSystem, accountDailyGoalUseCase, feedbackUseCase, featureKnobUseCase, marketingTracker, appPreferenceUseCase, threadExecutor, postExecutionThread);
  }
}
