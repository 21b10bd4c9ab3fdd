/*
 * Supplies ReferenceDataRepository to Dagger from a cloud reference store and the database. Both
 * are resolved on every get call, which returns a new repository each time.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferenceDataRepository_Factory implements Factory<ReferenceDataRepository> {
  private final Provider<CloudReferenceDataStore> remoteProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Stores the providers without resolving them.
   */
  public ReferenceDataRepository_Factory(Provider<CloudReferenceDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  /**
   * Remote store before database, following the constructor.
   */
  @Override
  public ReferenceDataRepository get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static ReferenceDataRepository_Factory create(Provider<CloudReferenceDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider) {
    return new ReferenceDataRepository_Factory(remoteProvider, localProvider);
  }

  /**
   * Creates the repository directly from ready instances; get goes through here too.
   */
  public static ReferenceDataRepository newInstance(CloudReferenceDataStore remote, GalteRenDatabase local) {
    return new ReferenceDataRepository(remote, local);
  }
}
