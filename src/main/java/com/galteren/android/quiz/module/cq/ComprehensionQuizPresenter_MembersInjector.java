/*
 * Fills the four dependency fields of an existing ComprehensionQuizPresenter. injectMembers pulls
 * one value from each stored provider and writes it through a static setter.
 * ComprehensionQuizPresenter_Factory calls the same setters one by one after it constructs a
 * presenter. Because the setters assign fields from another class, those fields must be
 * non-private and the presenter must stay in this package.
 */
package com.galteren.android.quiz.module.cq;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The four providers are fixed at construction and kept for the life of the injector, so one
 * injector can fill many presenters.
 */
public final class ComprehensionQuizPresenter_MembersInjector implements MembersInjector<ComprehensionQuizPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  public ComprehensionQuizPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.comprehensionQuizUseCaseProvider = comprehensionQuizUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
  }

  public static MembersInjector<ComprehensionQuizPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider) {
    return new ComprehensionQuizPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, comprehensionQuizUseCaseProvider, dialogPaywallUseCaseProvider);
  }

  @Override
  public void injectMembers(ComprehensionQuizPresenter instance) {
    // The order matches the factory's get(). If one provider throws, fields set before it keep
    // their new values and later fields keep whatever they held.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectComprehensionQuizUseCase(instance, comprehensionQuizUseCaseProvider.get());
    injectDialogPaywallUseCase(instance, dialogPaywallUseCaseProvider.get());
  }

  /**
   * Static, so it works without an injector instance. It does no null check and overwrites any
   * value already in the field.
   */
  public static void injectThreadExecutorProvider(ComprehensionQuizPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(ComprehensionQuizPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectComprehensionQuizUseCase(ComprehensionQuizPresenter instance,
      ComprehensionQuizUseCase comprehensionQuizUseCase) {
    instance.comprehensionQuizUseCase = comprehensionQuizUseCase;
  }

  /**
   * The last of the four setters. Injecting a presenter twice simply replaces each field with the
   * newly provided value.
   */
  public static void injectDialogPaywallUseCase(ComprehensionQuizPresenter instance,
      DialogPaywallUseCase dialogPaywallUseCase) {
    instance.dialogPaywallUseCase = dialogPaywallUseCase;
  }
}
