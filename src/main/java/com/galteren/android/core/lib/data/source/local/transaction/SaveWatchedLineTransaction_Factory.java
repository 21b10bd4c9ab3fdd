/*
 * Dagger factory for SaveWatchedLineTransaction. Each get call takes a database from the provider
 * and wraps it in a new transaction instance. create wraps a provider, and newInstance builds the
 * object directly from a given database.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWatchedLineTransaction_Factory implements Factory<SaveWatchedLineTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  public SaveWatchedLineTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveWatchedLineTransaction get() {
    return newInstance(localProvider.get());
  }

  public static SaveWatchedLineTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveWatchedLineTransaction_Factory(localProvider);
  }

  public static SaveWatchedLineTransaction newInstance(GalteRenDatabase local) {
    return new SaveWatchedLineTransaction(local);
  }
}
