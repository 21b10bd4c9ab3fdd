/*
 * Writes a thread executor provider and a post-execution thread into an existing
 * ComprehensionQuizParentPresenter. injectMembers pulls one value from each provider stored at
 * construction and assigns it through a static setter. ComprehensionQuizParentPresenter_Factory
 * calls the same setters after constructing a presenter.
 */
package com.galteren.android.quiz.module.cq.base;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuizParentPresenter_MembersInjector implements MembersInjector<ComprehensionQuizParentPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ComprehensionQuizParentPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static MembersInjector<ComprehensionQuizParentPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ComprehensionQuizParentPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider);
  }

  @Override
  public void injectMembers(ComprehensionQuizParentPresenter instance) {
    // If the first provider throws, the post-execution thread is never set.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  /**
   * Assigns directly with no null check, replacing any earlier value. The field must stay
   * non-private for this to compile.
   */
  public static void injectThreadExecutorProvider(ComprehensionQuizParentPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * The same rule applies as for the setter above. Calling injectMembers twice replaces both
   * fields.
   */
  public static void injectPostExecutionThread(ComprehensionQuizParentPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
