/*
 * Dagger factory that builds WordDataRepository from a CloudDialogDataStore and the
 * GalteRenDatabase. get() resolves both providers, dialog store first and database second, and
 * hands them to newInstance, which is the only place the constructor is called.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordDataRepository_Factory implements Factory<WordDataRepository> {
  private final Provider<CloudDialogDataStore> dialogDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public WordDataRepository_Factory(Provider<CloudDialogDataStore> dialogDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.dialogDataStoreProvider = dialogDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WordDataRepository get() {
    // The providers are resolved on each call, so whether instances are shared follows their
    // scoping.
    return newInstance(dialogDataStoreProvider.get(), localProvider.get());
  }

  public static WordDataRepository_Factory create(Provider<CloudDialogDataStore> dialogDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new WordDataRepository_Factory(dialogDataStoreProvider, localProvider);
  }

  public static WordDataRepository newInstance(CloudDialogDataStore dialogDataStore, GalteRenDatabase local) {
    return new WordDataRepository(dialogDataStore, local);
  }
}
