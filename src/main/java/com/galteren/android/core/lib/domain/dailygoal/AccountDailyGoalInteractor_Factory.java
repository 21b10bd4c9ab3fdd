/*
 * Dagger factory for AccountDailyGoalInteractor, which needs a preference use case, an account
 * repository, a goal repository and a ThreadExecutorProvider. The constructor and create() store
 * the four providers without resolving them. Every get() resolves all four and builds a new
 * interactor through newInstance, so this factory never reuses an instance.
 */
package com.galteren.android.core.lib.domain.dailygoal;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDailyGoalInteractor_Factory implements Factory<AccountDailyGoalInteractor> {
  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  /**
   * The name says threadExecutorProvider, but the field holds a Provider of
   * ThreadExecutorProvider, so get() must be called on it to obtain the ThreadExecutorProvider
   * that is passed on.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public AccountDailyGoalInteractor_Factory(Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<GoalRepository> goalRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.accountPreferenceUseCaseProvider = accountPreferenceUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public AccountDailyGoalInteractor get() {
    // All four providers are resolved on each call in the constructor's parameter order: the
    // preference use case, the account repository, the goal repository and then the executor
    // provider.
    return newInstance(accountPreferenceUseCaseProvider.get(), accountRepositoryProvider.get(), goalRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static AccountDailyGoalInteractor_Factory create(Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<GoalRepository> goalRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new AccountDailyGoalInteractor_Factory(accountPreferenceUseCaseProvider, accountRepositoryProvider, goalRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Takes already resolved dependencies, so no provider is involved, and the argument order must
   * match the interactor's constructor.
   */
  public static AccountDailyGoalInteractor newInstance(AccountPreferenceUseCase accountPreferenceUseCase, AccountRepository accountRepository, GoalRepository goalRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new AccountDailyGoalInteractor(accountPreferenceUseCase, accountRepository, goalRepository, threadExecutorProvider);
  }
}
