/*
 * Fills the three field-injected dependencies of ComprehensionQuizResultPresenter: the thread
 * executor provider, the post-execution thread and the result use case. injectMembers pulls one
 * value from each provider and hands it to a static setter. The presenter factory calls the same
 * setters directly on a presenter it has just constructed, so both paths write the fields the same
 * way.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuizResultPresenter_MembersInjector implements MembersInjector<ComprehensionQuizResultPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider;

  public ComprehensionQuizResultPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.comprehensionQuizResultUseCaseProvider = comprehensionQuizResultUseCaseProvider;
  }

  public static MembersInjector<ComprehensionQuizResultPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider) {
    return new ComprehensionQuizResultPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, comprehensionQuizResultUseCaseProvider);
  }

  /**
   * The order is fixed: executor provider, then post-execution thread, then use case. Each
   * provider's get runs once per call, so calling this twice on one presenter replaces all three
   * fields with whatever the providers return next.
   */
  @Override
  public void injectMembers(ComprehensionQuizResultPresenter instance) {
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectComprehensionQuizResultUseCase(instance, comprehensionQuizResultUseCaseProvider.get());
  }

  /**
   * These setters assign the presenter's fields directly with no null check, so a null argument is
   * stored as is.
   */
  public static void injectThreadExecutorProvider(
      ComprehensionQuizResultPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(ComprehensionQuizResultPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectComprehensionQuizResultUseCase(
      ComprehensionQuizResultPresenter instance,
      ComprehensionQuizResultUseCase comprehensionQuizResultUseCase) {
    instance.comprehensionQuizResultUseCase = comprehensionQuizResultUseCase;
  }
}
