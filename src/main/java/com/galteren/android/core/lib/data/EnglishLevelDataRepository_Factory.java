/*
 * Creates EnglishLevelDataRepository for Dagger from a cloud English level store, an AuthProvider
 * and the database. Get resolves all three on every call and passes them to newInstance, so each
 * call returns a new repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.CloudEnglishLevelDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnglishLevelDataRepository_Factory implements Factory<EnglishLevelDataRepository> {
  private final Provider<CloudEnglishLevelDataStore> englishLevelDataStoreProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Providers are held, not resolved, so nothing is built until get.
   */
  public EnglishLevelDataRepository_Factory(Provider<CloudEnglishLevelDataStore> englishLevelDataStoreProvider, Provider<AuthProvider> authProvider, Provider<GalteRenDatabase> localProvider) {
    this.englishLevelDataStoreProvider = englishLevelDataStoreProvider;
    this.authProvider = authProvider;
    this.localProvider = localProvider;
  }

  /**
   * Resolution order follows the fields: store, then auth, then database.
   */
  @Override
  public EnglishLevelDataRepository get() {
    return newInstance(englishLevelDataStoreProvider.get(), authProvider.get(), localProvider.get());
  }

  public static EnglishLevelDataRepository_Factory create(Provider<CloudEnglishLevelDataStore> englishLevelDataStoreProvider, Provider<AuthProvider> authProvider, Provider<GalteRenDatabase> localProvider) {
    return new EnglishLevelDataRepository_Factory(englishLevelDataStoreProvider, authProvider, localProvider);
  }

  /**
   * Constructs the repository from instances in the same store, auth, database order.
   */
  public static EnglishLevelDataRepository newInstance(CloudEnglishLevelDataStore englishLevelDataStore, AuthProvider authProvider, GalteRenDatabase local) {
    return new EnglishLevelDataRepository(englishLevelDataStore, authProvider, local);
  }
}
