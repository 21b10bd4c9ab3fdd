/*
 * Builds LearnModePresenter objects for the dependency graph. It holds one provider per
 * dependency, and each get call constructs a presenter with the no-argument constructor, then
 * fills eight fields through the static setters of LearnModePresenter_MembersInjector. The
 * presenter's constructor therefore runs before any dependency is present, so it cannot use those
 * fields. create and the public constructor are interchangeable ways to build the factory, while
 * newInstance yields only the bare, unfilled object.
 */
package com.galteren.android.player.module.wls.learn;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.learn.LearnModeUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.wls.learn.common.LearnModeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnModePresenter_Factory implements Factory<LearnModePresenter> {
  /**
   * Providers are kept rather than values, so each get call fetches dependencies when a presenter
   * is built, not when the factory is built.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LearnModeUseCase> learnModeUseCaseProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<LearnModeService> serviceProvider;

  public LearnModePresenter_Factory(Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnModeUseCase> learnModeUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider, Provider<LearnModeService> serviceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.learnModeUseCaseProvider = learnModeUseCaseProvider;
    this.dynamicModeUseCaseProvider = dynamicModeUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LearnModePresenter get() {
    // Every call makes a new presenter object; if a single presenter is to be shared, that has to
    // be arranged by whoever calls get.
    LearnModePresenter instance = newInstance();
    // Fields are set one at a time in the same order as
    // LearnModePresenter_MembersInjector.injectMembers; if a provider throws, the partly filled
    // presenter is never returned and the exception reaches the caller.
    LearnModePresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    LearnModePresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    LearnModePresenter_MembersInjector.injectLearnModeUseCase(instance, learnModeUseCaseProvider.get());
    LearnModePresenter_MembersInjector.injectDynamicModeUseCase(instance, dynamicModeUseCaseProvider.get());
    LearnModePresenter_MembersInjector.injectDialogPaywallUseCase(instance, dialogPaywallUseCaseProvider.get());
    LearnModePresenter_MembersInjector.injectVideoQualityUseCase(instance, videoQualityUseCaseProvider.get());
    LearnModePresenter_MembersInjector.injectEventSystem(instance, eventSystemProvider.get());
    LearnModePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static LearnModePresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnModeUseCase> learnModeUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider, Provider<LearnModeService> serviceProvider) {
    return new LearnModePresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, learnModeUseCaseProvider, dynamicModeUseCaseProvider, dialogPaywallUseCaseProvider, videoQualityUseCaseProvider, eventSystemProvider, serviceProvider);
  }

  /**
   * The eight injected fields are not touched here, so a caller using this directly must set them
   * itself, for instance through LearnModePresenter_MembersInjector.
   */
  public static LearnModePresenter newInstance() {
    return new LearnModePresenter();
  }
}
