/*
 * Builds BaseActivityPresenter objects by constructor injection: get() takes one value from each
 * of its three providers and passes them to the presenter's constructor in the order
 * authorization-handling use case, thread executor provider, post-execution thread. Unlike the
 * field-injected presenters, these dependencies are present while the constructor runs. create()
 * wraps the given providers in a new factory on each call and keeps no shared instance.
 */
package com.galteren.android.root.injection.base.activity;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseActivityPresenter_Factory
    implements Factory<BaseActivityPresenter> {
  private final Provider<InvalidAuthorizationHandlingUseCase>
  invalidAuthorizationHandlingUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BaseActivityPresenter_Factory(
      Provider<InvalidAuthorizationHandlingUseCase>
          invalidAuthorizationHandlingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {

    this.invalidAuthorizationHandlingUseCaseProvider = invalidAuthorizationHandlingUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    // Java evaluates the three provider lookups left to right, so they are asked in argument
    // order; a new presenter is returned on each call.
    return newInstance(invalidAuthorizationHandlingUseCaseProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static BaseActivityPresenter_Factory create(
      Provider<InvalidAuthorizationHandlingUseCase>
          invalidAuthorizationHandlingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BaseActivityPresenter_Factory(invalidAuthorizationHandlingUseCaseProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a presenter straight from ready values without providers, and the argument order
   * follows the presenter's constructor.
   */
  public static BaseActivityPresenter newInstance(
      InvalidAuthorizationHandlingUseCase invalidAuthorizationHandlingUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new BaseActivityPresenter(invalidAuthorizationHandlingUseCase, threadExecutorProvider,
        postExecutionThread);
  }
}
