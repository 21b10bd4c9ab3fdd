/*
 * Builds a ComprehensionQuizResultPresenter in two steps. The ProgressEventUseCase goes through
 * the constructor, then the thread executor provider, post-execution thread and result use case
 * are written into its fields by the static setters of
 * ComprehensionQuizResultPresenter_MembersInjector. Each get call pulls fresh values from all four
 * providers, so whether instances are shared depends on those providers, not on this factory.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuizResultPresenter_Factory implements Factory<ComprehensionQuizResultPresenter> {
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider;

  public ComprehensionQuizResultPresenter_Factory(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.comprehensionQuizResultUseCaseProvider = comprehensionQuizResultUseCaseProvider;
  }

  @Override
  public ComprehensionQuizResultPresenter get() {
    // The three fields are set only after the constructor returns, so the constructor cannot rely
    // on threadExecutorProvider, postExecutionThread or comprehensionQuizResultUseCase; they have
    // not been assigned by this point.
    ComprehensionQuizResultPresenter instance = newInstance(progressEventUseCaseProvider.get());
    ComprehensionQuizResultPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    ComprehensionQuizResultPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    ComprehensionQuizResultPresenter_MembersInjector.injectComprehensionQuizResultUseCase(instance, comprehensionQuizResultUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry the component uses to wire this factory to its providers; nothing is fetched from
   * them until get runs.
   */
  public static ComprehensionQuizResultPresenter_Factory create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider) {
    return new ComprehensionQuizResultPresenter_Factory(progressEventUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, comprehensionQuizResultUseCaseProvider);
  }

  /**
   * Takes only the constructor argument, so a caller using it alone gets a presenter with none of
   * the three field dependencies set.
   */
  public static ComprehensionQuizResultPresenter newInstance(
      ProgressEventUseCase progressEventUseCase) {
    return new ComprehensionQuizResultPresenter(progressEventUseCase);
  }
}
