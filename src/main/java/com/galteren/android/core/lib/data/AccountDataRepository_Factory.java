/*
 * Wires AccountDataRepository for Dagger from five dependencies: an authentication provider, the
 * local GalteRenDatabase, and cloud stores for account features, account data and goals. The
 * constructor or create only captures the providers. Each get() call resolves all five from left
 * to right and passes them to newInstance, which invokes the repository constructor. Nothing is
 * cached, so each call produces a separate repository, and whether the underlying dependencies are
 * shared depends on the providers themselves.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.store.account.CloudAccountDataStore;
import com.galteren.android.core.lib.data.source.remote.store.feature.CloudAccountFeatureDataStore;
import com.galteren.android.core.lib.data.source.remote.store.goal.CloudGoalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataRepository_Factory implements Factory<AccountDataRepository> {
  /**
   * This field is a Provider of AuthProvider, so get() calls its get() to obtain the AuthProvider
   * object that the repository receives.
   */
  private final Provider<AuthProvider> authProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudAccountFeatureDataStore> accountFeatureDataStoreProvider;

  private final Provider<CloudAccountDataStore> accountDataStoreProvider;

  private final Provider<CloudGoalDataStore> cloudGoalDataStoreProvider;

  public AccountDataRepository_Factory(Provider<AuthProvider> authProvider,
      Provider<GalteRenDatabase> localProvider,
      Provider<CloudAccountFeatureDataStore> accountFeatureDataStoreProvider,
      Provider<CloudAccountDataStore> accountDataStoreProvider,
      Provider<CloudGoalDataStore> cloudGoalDataStoreProvider) {
    this.authProvider = authProvider;
    this.localProvider = localProvider;
    this.accountFeatureDataStoreProvider = accountFeatureDataStoreProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.cloudGoalDataStoreProvider = cloudGoalDataStoreProvider;
  }

  @Override
  public AccountDataRepository get() {
    return newInstance(authProvider.get(), localProvider.get(), accountFeatureDataStoreProvider.get(), accountDataStoreProvider.get(), cloudGoalDataStoreProvider.get());
  }

  public static AccountDataRepository_Factory create(Provider<AuthProvider> authProvider,
      Provider<GalteRenDatabase> localProvider,
      Provider<CloudAccountFeatureDataStore> accountFeatureDataStoreProvider,
      Provider<CloudAccountDataStore> accountDataStoreProvider,
      Provider<CloudGoalDataStore> cloudGoalDataStoreProvider) {
    return new AccountDataRepository_Factory(authProvider, localProvider, accountFeatureDataStoreProvider, accountDataStoreProvider, cloudGoalDataStoreProvider);
  }

  /**
   * This is the direct construction path that get() also uses, and the five arguments reach the
   * AccountDataRepository constructor in exactly this order. Adding or reordering a dependency
   * therefore means changing the fields, the constructor, create, get and this method together.
   */
  public static AccountDataRepository newInstance(AuthProvider authProvider,
      GalteRenDatabase local, CloudAccountFeatureDataStore accountFeatureDataStore,
      CloudAccountDataStore accountDataStore, CloudGoalDataStore cloudGoalDataStore) {
    return new AccountDataRepository(authProvider, local, accountFeatureDataStore, accountDataStore, cloudGoalDataStore);
  }
}
