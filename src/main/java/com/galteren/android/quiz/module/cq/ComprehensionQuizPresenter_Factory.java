/*
 * Creates ComprehensionQuizPresenter objects for Dagger with a no-argument constructor followed by
 * field injection. Four providers supply a thread executor provider, a post-execution thread, the
 * quiz use case and the paywall dialog use case. get() builds the presenter first, then hands each
 * value to the static setters of ComprehensionQuizPresenter_MembersInjector. Both classes must
 * therefore agree on the field names and types.
 */
package com.galteren.android.quiz.module.cq;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuizPresenter_Factory implements Factory<ComprehensionQuizPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  public ComprehensionQuizPresenter_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.comprehensionQuizUseCaseProvider = comprehensionQuizUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
  }

  @Override
  public ComprehensionQuizPresenter get() {
    // The presenter's constructor runs before any field is set, so code inside it sees all four
    // injected fields as null.
    ComprehensionQuizPresenter instance = newInstance();
    // Fields are set in a fixed order: executor provider, post-execution thread, quiz use case,
    // then paywall use case. If a provider throws, the later fields stay unset and no presenter is
    // returned.
    ComprehensionQuizPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    ComprehensionQuizPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    ComprehensionQuizPresenter_MembersInjector.injectComprehensionQuizUseCase(instance, comprehensionQuizUseCaseProvider.get());
    ComprehensionQuizPresenter_MembersInjector.injectDialogPaywallUseCase(instance, dialogPaywallUseCaseProvider.get());
    return instance;
  }

  public static ComprehensionQuizPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider) {
    return new ComprehensionQuizPresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, comprehensionQuizUseCaseProvider, dialogPaywallUseCaseProvider);
  }

  /**
   * Exposes the plain constructor call so other setup code can build a presenter and inject its
   * fields separately.
   */
  public static ComprehensionQuizPresenter newInstance() {
    return new ComprehensionQuizPresenter();
  }
}
