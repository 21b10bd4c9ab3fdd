/*
 * Creates ComprehensionQuizParentPresenter objects for Dagger with a no-argument constructor call,
 * then injects a thread executor provider and a post-execution thread. The two setters come from
 * ComprehensionQuizParentPresenter_MembersInjector, so get() depends on that class for the field
 * names.
 */
package com.galteren.android.quiz.module.cq.base;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuizParentPresenter_Factory implements Factory<ComprehensionQuizParentPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ComprehensionQuizParentPresenter_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ComprehensionQuizParentPresenter get() {
    // Neither field is set while the constructor runs, so the presenter's constructor must not use
    // them.
    ComprehensionQuizParentPresenter instance = newInstance();
    // The executor provider is injected before the post-execution thread, the same order
    // injectMembers uses.
    ComprehensionQuizParentPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    ComprehensionQuizParentPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static ComprehensionQuizParentPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ComprehensionQuizParentPresenter_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a presenter with no fields injected. A caller using it must set both fields before the
   * presenter is used.
   */
  public static ComprehensionQuizParentPresenter newInstance() {
    return new ComprehensionQuizParentPresenter();
  }
}
