/*
 * Dagger factory for AccountPreferenceInteractor, built from an account preference repository and
 * an account repository. The two Providers are stored unresolved and asked for instances on each
 * get(). Their results go to newInstance in the constructor's order, which produces a new
 * interactor.
 */
package com.galteren.android.core.lib.domain.preference;

import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferenceInteractor_Factory implements Factory<AccountPreferenceInteractor> {
  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountPreferenceInteractor_Factory(Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountPreferenceInteractor get() {
    // The preference repository comes first and the account repository second. The order must
    // match newInstance and the interactor constructor, or the call will not compile.
    return newInstance(accountPreferenceRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static AccountPreferenceInteractor_Factory create(Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountPreferenceInteractor_Factory(accountPreferenceRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Builds directly from the given instances and skips the Providers.
   */
  public static AccountPreferenceInteractor newInstance(AccountPreferenceRepository accountPreferenceRepository, AccountRepository accountRepository) {
    return new AccountPreferenceInteractor(accountPreferenceRepository, accountRepository);
  }
}
