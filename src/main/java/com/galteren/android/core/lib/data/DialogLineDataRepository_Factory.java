/*
 * Builds DialogLineDataRepository for Dagger. Each get pulls a cloud dialog store and the database
 * from their providers and passes them, in that order, to the repository constructor, so every
 * call gives a new repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogLineDataRepository_Factory implements Factory<DialogLineDataRepository> {
  private final Provider<CloudDialogDataStore> dialogDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public DialogLineDataRepository_Factory(Provider<CloudDialogDataStore> dialogDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.dialogDataStoreProvider = dialogDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DialogLineDataRepository get() {
    return newInstance(dialogDataStoreProvider.get(), localProvider.get());
  }

  /**
   * Keeps only the providers; nothing is resolved until get runs.
   */
  public static DialogLineDataRepository_Factory create(Provider<CloudDialogDataStore> dialogDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new DialogLineDataRepository_Factory(dialogDataStoreProvider, localProvider);
  }

  /**
   * Builds directly from ready instances; get routes through here too, so both paths construct the
   * repository the same way.
   */
  public static DialogLineDataRepository newInstance(CloudDialogDataStore dialogDataStore, GalteRenDatabase local) {
    return new DialogLineDataRepository(dialogDataStore, local);
  }
}
