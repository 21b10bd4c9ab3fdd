/*
 * Writes the three field-injected dependencies of a GoLivePresenter: its thread executor provider,
 * post-execution thread and go-live use case. injectMembers resolves one value from each stored
 * provider and passes it to the matching static setter. GoLivePresenter_Factory calls these same
 * static setters right after construction, so a change to which fields are injected must be made
 * in both places.
 */
package com.galteren.android.player.module.wls.golive;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoLivePresenter_MembersInjector implements MembersInjector<GoLivePresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  public GoLivePresenter_MembersInjector(Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
  }

  public static MembersInjector<GoLivePresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    return new GoLivePresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, goLiveUseCaseProvider);
  }

  @Override
  public void injectMembers(GoLivePresenter instance) {
    // The order is thread executor provider, post-execution thread, then use case, matching the
    // factory's get. Each setter writes a different field, so no step relies on an earlier one.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectGoLiveUseCase(instance, goLiveUseCaseProvider.get());
  }

  public static void injectThreadExecutorProvider(GoLivePresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(GoLivePresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  /**
   * Like the other setters, this is a direct assignment to a package-visible field with no check
   * on the value passed in.
   */
  public static void injectGoLiveUseCase(GoLivePresenter instance, GoLiveUseCase goLiveUseCase) {
    instance.goLiveUseCase = goLiveUseCase;
  }
}
