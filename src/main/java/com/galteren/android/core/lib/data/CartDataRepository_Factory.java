/*
 * Builds CartDataRepository for Dagger from an AccountRepository and a cloud cart store; each
 * get() call resolves both providers and constructs a new repository through newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.remote.store.cart.CloudCartDataStore;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartDataRepository_Factory implements Factory<CartDataRepository> {
  /**
   * This dependency is typed as AccountRepository from the domain repositories package, so the
   * cart repository receives whatever object the graph binds to that type.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CloudCartDataStore> cartDataStoreProvider;

  public CartDataRepository_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CloudCartDataStore> cartDataStoreProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
  }

  @Override
  public CartDataRepository get() {
    // The account repository is resolved before the cart store.
    return newInstance(accountRepositoryProvider.get(), cartDataStoreProvider.get());
  }

  public static CartDataRepository_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CloudCartDataStore> cartDataStoreProvider) {
    return new CartDataRepository_Factory(accountRepositoryProvider, cartDataStoreProvider);
  }

  public static CartDataRepository newInstance(AccountRepository accountRepository,
      CloudCartDataStore cartDataStore) {
    return new CartDataRepository(accountRepository, cartDataStore);
  }
}
