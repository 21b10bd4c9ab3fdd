/*
 * Creates ContactInformationDataRepository for Dagger from a cloud contact-information store and
 * the local GalteRenDatabase. The constructor and create store both providers without calling
 * them. get() resolves them, cloud store first, and passes them to newInstance, so each call
 * produces a separate repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.CloudContactInformationDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactInformationDataRepository_Factory implements Factory<ContactInformationDataRepository> {
  private final Provider<CloudContactInformationDataStore> cloudContactInformationDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public ContactInformationDataRepository_Factory(
      Provider<CloudContactInformationDataStore> cloudContactInformationDataStoreProvider,
      Provider<GalteRenDatabase> localProvider) {
    // Assignment only: no provider is called during construction, so the store and the database
    // are not obtained until get() runs.
    this.cloudContactInformationDataStoreProvider = cloudContactInformationDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ContactInformationDataRepository get() {
    return newInstance(cloudContactInformationDataStoreProvider.get(), localProvider.get());
  }

  public static ContactInformationDataRepository_Factory create(
      Provider<CloudContactInformationDataStore> cloudContactInformationDataStoreProvider,
      Provider<GalteRenDatabase> localProvider) {
    return new ContactInformationDataRepository_Factory(cloudContactInformationDataStoreProvider, localProvider);
  }

  public static ContactInformationDataRepository newInstance(
      CloudContactInformationDataStore cloudContactInformationDataStore,
      GalteRenDatabase local) {
    return new ContactInformationDataRepository(cloudContactInformationDataStore, local);
  }
}
