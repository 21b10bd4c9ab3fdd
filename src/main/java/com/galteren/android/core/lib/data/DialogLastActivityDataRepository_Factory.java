/*
 * Provides DialogLastActivityDataRepository objects for Dagger, built only from the local
 * GalteRenDatabase; the constructor and create store the database provider, which is resolved only
 * when get() runs.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogLastActivityDataRepository_Factory implements Factory<DialogLastActivityDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  public DialogLastActivityDataRepository_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public DialogLastActivityDataRepository get() {
    // Each call builds a new repository, and the factory keeps no reference to earlier results.
    return newInstance(localProvider.get());
  }

  public static DialogLastActivityDataRepository_Factory create(
      Provider<GalteRenDatabase> localProvider) {
    return new DialogLastActivityDataRepository_Factory(localProvider);
  }

  public static DialogLastActivityDataRepository newInstance(GalteRenDatabase local) {
    return new DialogLastActivityDataRepository(local);
  }
}
