/*
 * Supplies JwtAuthenticationInteractor objects to Dagger from a Provider of AccountRepository and
 * a Provider of LoginRepository. The providers are stored at construction. Each get call reads
 * both providers at that moment and passes the results to newInstance, which runs the interactor's
 * constructor. create builds the factory statically, and newInstance serves callers that already
 * hold both repositories.
 */
package com.galteren.android.identity.lib.domain.authentication.jwt;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JwtAuthenticationInteractor_Factory implements Factory<JwtAuthenticationInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public JwtAuthenticationInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Whether the repositories are shared or new on each call depends on how the bound providers are
   * scoped, not on this class.
   */
  @Override
  public JwtAuthenticationInteractor get() {
    return newInstance(accountRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static JwtAuthenticationInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new JwtAuthenticationInteractor_Factory(accountRepositoryProvider, loginRepositoryProvider);
  }

  public static JwtAuthenticationInteractor newInstance(AccountRepository accountRepository,
      LoginRepository loginRepository) {
    return new JwtAuthenticationInteractor(accountRepository, loginRepository);
  }
}
