/*
 * Fills the eight dependency fields of an existing LearnModePresenter. injectMembers pulls one
 * value from each stored provider and passes it to the matching static inject method, which does a
 * plain field assignment. LearnModePresenter_Factory calls those same static methods right after
 * constructing a presenter, so both paths set the same fields in the same order. The assignments
 * reach the fields directly, so those fields must stay visible within this package; making any of
 * them private would stop this class compiling.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnModePresenter_MembersInjector implements MembersInjector<LearnModePresenter> {
  /**
   * One provider per field of LearnModePresenter; adding a dependency means adding a field here, a
   * constructor and create parameter, a line in injectMembers and a static setter, plus the
   * matching changes in LearnModePresenter_Factory.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LearnModeUseCase> learnModeUseCaseProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<LearnModeService> serviceProvider;

  /**
   * Only stores the providers without calling them; no dependency is fetched until injectMembers
   * runs.
   */
  public LearnModePresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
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

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * rather than putting a value in the wrong field.
   */
  public static MembersInjector<LearnModePresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnModeUseCase> learnModeUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider, Provider<LearnModeService> serviceProvider) {
    return new LearnModePresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, learnModeUseCaseProvider, dynamicModeUseCaseProvider, dialogPaywallUseCaseProvider, videoQualityUseCaseProvider, eventSystemProvider, serviceProvider);
  }

  @Override
  public void injectMembers(LearnModePresenter instance) {
    // Each provider is asked in turn; if one throws, the fields already assigned keep their new
    // values and the remaining ones are left as they were.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectLearnModeUseCase(instance, learnModeUseCaseProvider.get());
    injectDynamicModeUseCase(instance, dynamicModeUseCaseProvider.get());
    injectDialogPaywallUseCase(instance, dialogPaywallUseCaseProvider.get());
    injectVideoQualityUseCase(instance, videoQualityUseCaseProvider.get());
    injectEventSystem(instance, eventSystemProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Injects the threadExecutorProvider into the <code>threadExecutorProvider</code> field.
   */
  public static void injectThreadExecutorProvider(LearnModePresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    // Overwrites any earlier value without checks, so calling injectMembers again replaces every
    // field; a null argument is stored as is, while a null instance throws NullPointerException.
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Injects the postExecutionThread into the <code>postExecutionThread</code> field.
   */
  public static void injectPostExecutionThread(LearnModePresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  /**
   * Injects the learnModeUseCase into the <code>learnModeUseCase</code> field.
   */
  public static void injectLearnModeUseCase(LearnModePresenter instance,
      LearnModeUseCase learnModeUseCase) {
    instance.learnModeUseCase = learnModeUseCase;
  }

  /**
   * Injects the dynamicModeUseCase into the <code>dynamicModeUseCase</code> field.
   */
  public static void injectDynamicModeUseCase(LearnModePresenter instance,
      DynamicModeUseCase dynamicModeUseCase) {
    instance.dynamicModeUseCase = dynamicModeUseCase;
  }

  /**
   * Injects the dialogPaywallUseCase into the <code>dialogPaywallUseCase</code> field.
   */
  public static void injectDialogPaywallUseCase(LearnModePresenter instance,
      DialogPaywallUseCase dialogPaywallUseCase) {
    instance.dialogPaywallUseCase = dialogPaywallUseCase;
  }

  /**
   * Injects the videoQualityUseCase into the <code>videoQualityUseCase</code> field.
   */
  public static void injectVideoQualityUseCase(LearnModePresenter instance,
      VideoQualityUseCase videoQualityUseCase) {
    instance.videoQualityUseCase = videoQualityUseCase;
  }

  /**
   * Injects the eventSystem into the <code>eventSystem</code> field.
   */
  public static void injectEventSystem(LearnModePresenter instance, EventSystem eventSystem) {
    instance.eventSystem = eventSystem;
  }

  /**
   * Injects the service into the <code>service</code> field.
   */
  public static void injectService(LearnModePresenter instance, LearnModeService service) {
    // Like the other setters, this is public and static so LearnModePresenter_Factory can set the
    // field without holding a MembersInjector object.
    instance.service = service;
  }
}
