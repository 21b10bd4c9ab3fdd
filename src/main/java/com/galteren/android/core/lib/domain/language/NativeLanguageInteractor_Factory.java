/*
 * Dagger factory for NativeLanguageInteractor, which combines an Android Context, login and
 * account repositories, the ThreadExecutorProvider and the PostExecutionThread. The constructor
 * stores five Providers. Each one is resolved on every get(), and the results go to newInstance in
 * the constructor's order. create() wraps the Providers without resolving them, and newInstance
 * builds the interactor directly from ready instances.
 */
package com.galteren.android.core.lib.domain.language;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeLanguageInteractor_Factory implements Factory<NativeLanguageInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Holds a Provider of ThreadExecutorProvider, which get() unwraps like the other four before
   * constructing.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Both execution dependencies are injected here, so the interactor receives its background and
   * delivery schedulers from the graph and does not build them itself.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NativeLanguageInteractor_Factory(Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NativeLanguageInteractor get() {
    // Each call resolves all five Providers and builds a new interactor, and the argument order
    // has to match newInstance.
    return newInstance(contextProvider.get(), loginRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static NativeLanguageInteractor_Factory create(Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NativeLanguageInteractor_Factory(contextProvider, loginRepositoryProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static NativeLanguageInteractor newInstance(Context context, LoginRepository loginRepository, AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new NativeLanguageInteractor(context, loginRepository, accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
