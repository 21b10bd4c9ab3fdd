/*
 * Dagger factory that builds FeatureKnobValueRetriever from an AccountRepository, resolving the
 * repository from its Provider at each get() rather than at construction.
 */
package com.galteren.android.core.lib.domain.feature;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureKnobValueRetriever_Factory implements Factory<FeatureKnobValueRetriever> {
  /**
   * This is held as a Provider, so creating the factory does not itself create the repository.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FeatureKnobValueRetriever_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FeatureKnobValueRetriever get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static FeatureKnobValueRetriever_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new FeatureKnobValueRetriever_Factory(accountRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds and bypasses the Provider.
   */
  public static FeatureKnobValueRetriever newInstance(AccountRepository accountRepository) {
    return new FeatureKnobValueRetriever(accountRepository);
  }
}
