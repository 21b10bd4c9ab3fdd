/*
 * Provides PostOfficeEventDataRepository to Dagger by resolving a cloud post office event store
 * and the database on each get, then constructing a new repository from them.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.postoffice.CloudPostOfficeEventDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOfficeEventDataRepository_Factory implements Factory<PostOfficeEventDataRepository> {
  private final Provider<CloudPostOfficeEventDataStore> cloudPostOfficeStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Keeps the two providers unresolved, so building the factory creates neither dependency.
   */
  public PostOfficeEventDataRepository_Factory(Provider<CloudPostOfficeEventDataStore> cloudPostOfficeStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.cloudPostOfficeStoreProvider = cloudPostOfficeStoreProvider;
    this.localProvider = localProvider;
  }

  /**
   * The store comes before the database here, the reverse of factories such as
   * GoalDataRepository_Factory, because the order follows this repository's constructor.
   */
  @Override
  public PostOfficeEventDataRepository get() {
    return newInstance(cloudPostOfficeStoreProvider.get(), localProvider.get());
  }

  public static PostOfficeEventDataRepository_Factory create(Provider<CloudPostOfficeEventDataStore> cloudPostOfficeStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new PostOfficeEventDataRepository_Factory(cloudPostOfficeStoreProvider, localProvider);
  }

  /**
   * Direct construction from existing instances, also used by get.
   */
  public static PostOfficeEventDataRepository newInstance(CloudPostOfficeEventDataStore cloudPostOfficeStore, GalteRenDatabase local) {
    return new PostOfficeEventDataRepository(cloudPostOfficeStore, local);
  }
}
