/*
 * Builds WatchEndPresenter objects by pulling four values from providers and passing them to the
 * presenter's constructor: a watch-end use case, a paywall dialog use case, a post-execution
 * thread and a thread executor provider. The get method asks every provider afresh and calls the
 * constructor on each call, so each call yields a new presenter. The static newInstance lets a
 * caller that already holds the four values build the presenter without providers.
 */
package com.galteren.android.player.module.wls.watchend;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.player.module.domain.watch.watchend.WatchEndUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchEndPresenter_Factory implements Factory<WatchEndPresenter> {
  private final Provider<WatchEndUseCase> watchEndUseCaseProvider;

  private final Provider<DialogPaywallUseCase> paywallUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public WatchEndPresenter_Factory(Provider<WatchEndUseCase> watchEndUseCaseProvider,
      Provider<DialogPaywallUseCase> paywallUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.watchEndUseCaseProvider = watchEndUseCaseProvider;
    this.paywallUseCaseProvider = paywallUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public WatchEndPresenter get() {
    // Argument order must match newInstance's parameters, which match the constructor's: use case,
    // paywall, post-execution thread, executor.
    return newInstance(watchEndUseCaseProvider.get(), paywallUseCaseProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static WatchEndPresenter_Factory create(Provider<WatchEndUseCase> watchEndUseCaseProvider, Provider<DialogPaywallUseCase> paywallUseCaseProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new WatchEndPresenter_Factory(watchEndUseCaseProvider, paywallUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static WatchEndPresenter newInstance(WatchEndUseCase watchEndUseCase, DialogPaywallUseCase paywallUseCase, PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
    return new WatchEndPresenter(watchEndUseCase, paywallUseCase, postExecutionThread, threadExecutorProvider);
  }
}
