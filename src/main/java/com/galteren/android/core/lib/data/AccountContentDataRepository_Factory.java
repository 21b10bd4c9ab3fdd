/*
 * Assembles AccountContentDataRepository for Dagger from the local GalteRenDatabase and two cloud
 * content stores, one for facets and one for access. The constructor and create only hold the
 * providers. Each get() call resolves the database, then the facet store, then the access store,
 * and routes them through newInstance into the repository constructor. No instance is kept, so
 * each get() call builds a new repository around whatever objects the providers return at that
 * moment.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentAccessDataStore;
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentFacetDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountContentDataRepository_Factory implements Factory<AccountContentDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudContentFacetDataStore> contentFacetStoreProvider;

  private final Provider<CloudContentAccessDataStore> contentAccessDataStoreProvider;

  public AccountContentDataRepository_Factory(Provider<GalteRenDatabase> localProvider,
      Provider<CloudContentFacetDataStore> contentFacetStoreProvider,
      Provider<CloudContentAccessDataStore> contentAccessDataStoreProvider) {
    this.localProvider = localProvider;
    this.contentFacetStoreProvider = contentFacetStoreProvider;
    this.contentAccessDataStoreProvider = contentAccessDataStoreProvider;
  }

  @Override
  public AccountContentDataRepository get() {
    // The positional order must match newInstance: local database first, then facet store, then
    // access store. Each parameter has a distinct type, so a swap fails to compile instead of
    // wiring the wrong object.
    return newInstance(localProvider.get(), contentFacetStoreProvider.get(), contentAccessDataStoreProvider.get());
  }

  public static AccountContentDataRepository_Factory create(
      Provider<GalteRenDatabase> localProvider,
      Provider<CloudContentFacetDataStore> contentFacetStoreProvider,
      Provider<CloudContentAccessDataStore> contentAccessDataStoreProvider) {
    return new AccountContentDataRepository_Factory(localProvider, contentFacetStoreProvider, contentAccessDataStoreProvider);
  }

  public static AccountContentDataRepository newInstance(GalteRenDatabase local,
      CloudContentFacetDataStore contentFacetStore,
      CloudContentAccessDataStore contentAccessDataStore) {
    return new AccountContentDataRepository(local, contentFacetStore, contentAccessDataStore);
  }
}
