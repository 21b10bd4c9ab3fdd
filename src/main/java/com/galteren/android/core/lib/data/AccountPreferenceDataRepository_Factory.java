/*
 * Provides AccountPreferenceDataRepository objects to Dagger from a single GalteRenDatabase
 * provider, which is resolved on every get() call and passed to newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferenceDataRepository_Factory implements Factory<AccountPreferenceDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  public AccountPreferenceDataRepository_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public AccountPreferenceDataRepository get() {
    // Nothing is cached here: each call asks the provider for the database and wraps it in a new
    // repository.
    return newInstance(localProvider.get());
  }

  public static AccountPreferenceDataRepository_Factory create(
      Provider<GalteRenDatabase> localProvider) {
    return new AccountPreferenceDataRepository_Factory(localProvider);
  }

  public static AccountPreferenceDataRepository newInstance(GalteRenDatabase local) {
    return new AccountPreferenceDataRepository(local);
  }
}
