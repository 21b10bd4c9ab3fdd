/*
 * Supplies AffiliatedClassInteractor objects to Dagger from a Provider of AccountRepository and a
 * Provider of AffiliatedClassRepository. The constructor only stores the two providers. Each get
 * call asks both providers for a value at that moment and hands them to newInstance, which runs
 * the interactor's constructor. create is a static way to build the factory, and newInstance
 * serves callers that already hold both repositories.
 */
package com.galteren.android.identity.lib.domain.affiliation;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliatedClassInteractor_Factory implements Factory<AffiliatedClassInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider;

  public AffiliatedClassInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.affiliatedClassRepositoryProvider = affiliatedClassRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the account repository is fetched first, matching
   * the constructor's parameter order.
   */
  @Override
  public AffiliatedClassInteractor get() {
    return newInstance(accountRepositoryProvider.get(), affiliatedClassRepositoryProvider.get());
  }

  public static AffiliatedClassInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider) {
    return new AffiliatedClassInteractor_Factory(accountRepositoryProvider, affiliatedClassRepositoryProvider);
  }

  /**
   * Nothing is cached, so each call builds a separate interactor.
   */
  public static AffiliatedClassInteractor newInstance(AccountRepository accountRepository,
      AffiliatedClassRepository affiliatedClassRepository) {
    return new AffiliatedClassInteractor(accountRepository, affiliatedClassRepository);
  }
}
