/*
 * Dagger factory for SaveSpokenLineTransaction. get obtains the database from its provider on each
 * call and returns a newly built transaction. create wraps a provider, and newInstance constructs
 * the object directly from a database.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSpokenLineTransaction_Factory implements Factory<SaveSpokenLineTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  public SaveSpokenLineTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveSpokenLineTransaction get() {
    return newInstance(localProvider.get());
  }

  public static SaveSpokenLineTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveSpokenLineTransaction_Factory(localProvider);
  }

  public static SaveSpokenLineTransaction newInstance(GalteRenDatabase local) {
    return new SaveSpokenLineTransaction(local);
  }
}
