/*
 * Dagger factory for SaveLearnedLineTransaction. Every call to get fetches the database from the
 * provider and constructs a fresh transaction. The static create and newInstance give generated
 * code direct access to the factory and the object.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLearnedLineTransaction_Factory implements Factory<SaveLearnedLineTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  public SaveLearnedLineTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveLearnedLineTransaction get() {
    return newInstance(localProvider.get());
  }

  public static SaveLearnedLineTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveLearnedLineTransaction_Factory(localProvider);
  }

  public static SaveLearnedLineTransaction newInstance(GalteRenDatabase local) {
    return new SaveLearnedLineTransaction(local);
  }
}
