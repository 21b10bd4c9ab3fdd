/*
 * Dagger factory for SaveDialogTransaction. Each call to get asks the provider for the database
 * and builds a new transaction around it. create wraps a provider into a factory, and newInstance
 * builds the object straight from a database.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDialogTransaction_Factory implements Factory<SaveDialogTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  public SaveDialogTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveDialogTransaction get() {
    return newInstance(localProvider.get());
  }

  public static SaveDialogTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveDialogTransaction_Factory(localProvider);
  }

  public static SaveDialogTransaction newInstance(GalteRenDatabase local) {
    return new SaveDialogTransaction(local);
  }
}
