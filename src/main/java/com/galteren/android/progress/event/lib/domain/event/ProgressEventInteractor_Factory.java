/*
 * Builds ProgressEventInteractor objects for Dagger by constructor injection. Three providers are
 * stored when the factory is created. Each get() pulls a progress event repository, an account
 * repository and a thread executor provider from them, and passes them in that order to the
 * interactor's constructor through newInstance.
 */
package com.galteren.android.progress.event.lib.domain.event;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three providers are the only state, so one factory can serve any number of get() calls.
 */
public final class ProgressEventInteractor_Factory implements Factory<ProgressEventInteractor> {
  private final Provider<ProgressEventRepository> progressEventRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public ProgressEventInteractor_Factory(
      Provider<ProgressEventRepository> progressEventRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.progressEventRepositoryProvider = progressEventRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProgressEventInteractor get() {
    // Each call builds a fresh interactor. Whether the dependencies are shared between calls
    // depends on the providers passed in, not on this code.
    return newInstance(progressEventRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static ProgressEventInteractor_Factory create(
      Provider<ProgressEventRepository> progressEventRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new ProgressEventInteractor_Factory(progressEventRepositoryProvider, accountRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build an interactor without providers.
   * The arguments go to the constructor unchanged.
   */
  public static ProgressEventInteractor newInstance(
      ProgressEventRepository progressEventRepository, AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    return new ProgressEventInteractor(progressEventRepository, accountRepository, threadExecutorProvider);
  }
}
