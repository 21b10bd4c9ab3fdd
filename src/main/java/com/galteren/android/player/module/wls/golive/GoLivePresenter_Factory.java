/*
 * Builds GoLivePresenter objects for Dagger. The presenter has a no-argument constructor, so get
 * first creates it with newInstance. It then fills the thread executor provider, post-execution
 * thread and go-live use case through GoLivePresenter_MembersInjector's static setters. The result
 * is the same as constructing the presenter and running that injector's injectMembers, but no
 * injector object is allocated.
 */
package com.galteren.android.player.module.wls.golive;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoLivePresenter_Factory implements Factory<GoLivePresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  public GoLivePresenter_Factory(Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
  }

  @Override
  public GoLivePresenter get() {
    // Nothing has been injected yet at this point, so the presenter's constructor cannot use any
    // of the three dependencies. They become available only after the setters below run.
    GoLivePresenter instance = newInstance();
    GoLivePresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    GoLivePresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    GoLivePresenter_MembersInjector.injectGoLiveUseCase(instance, goLiveUseCaseProvider.get());
    return instance;
  }

  public static GoLivePresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    return new GoLivePresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, goLiveUseCaseProvider);
  }

  public static GoLivePresenter newInstance() {
    return new GoLivePresenter();
  }
}
