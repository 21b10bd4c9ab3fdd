/*
 * Dagger factory for ContentFacetInteractor, which depends on an AccountRepository and an
 * AccountContentRepository. The constructor and create() only keep the two providers. get()
 * resolves them in constructor order and passes them to newInstance, so each call builds a new
 * interactor.
 */
package com.galteren.android.core.lib.domain.content;

import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentFacetInteractor_Factory implements Factory<ContentFacetInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  public ContentFacetInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<AccountContentRepository> accountContentRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
  }

  @Override
  public ContentFacetInteractor get() {
    // The providers are resolved here and not when the factory is made, so building either
    // repository waits until an interactor is requested.
    return newInstance(accountRepositoryProvider.get(), accountContentRepositoryProvider.get());
  }

  public static ContentFacetInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<AccountContentRepository> accountContentRepositoryProvider) {
    return new ContentFacetInteractor_Factory(accountRepositoryProvider, accountContentRepositoryProvider);
  }

  /**
   * Builds from repositories that are already resolved, and their order must match the
   * interactor's constructor.
   */
  public static ContentFacetInteractor newInstance(AccountRepository accountRepository, AccountContentRepository accountContentRepository) {
    return new ContentFacetInteractor(accountRepository, accountContentRepository);
  }
}
