/*
 * Produces ChatBotDataTranslatorInteractor objects through Dagger's Factory contract from three
 * providers: the account repository, a thread executor provider and a post-execution thread. The
 * fields are set once, so one factory can serve many get calls. Each call asks every provider anew
 * and passes the three results, in constructor order, to newInstance, which performs the
 * construction.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotDataTranslatorInteractor_Factory implements Factory<ChatBotDataTranslatorInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChatBotDataTranslatorInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChatBotDataTranslatorInteractor get() {
    // Java evaluates these arguments left to right, so providers that build lazily run in the
    // order repository, executor, post-execution thread. If one throws, no interactor is built.
    return newInstance(accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ChatBotDataTranslatorInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChatBotDataTranslatorInteractor_Factory(accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes already resolved dependencies, for callers that do not go through providers.
   */
  public static ChatBotDataTranslatorInteractor newInstance(AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new ChatBotDataTranslatorInteractor(accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
