/*
 * Dagger factory for SaveDiscussionProgressTransaction. get pulls a database from the provider and
 * wraps it in a new transaction object. create and newInstance let generated components build
 * either the factory or the object directly.
 */
package com.galteren.android.core.lib.data.source.local.transaction;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDiscussionProgressTransaction_Factory implements Factory<SaveDiscussionProgressTransaction> {
  private final Provider<GalteRenDatabase> localProvider;

  public SaveDiscussionProgressTransaction_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SaveDiscussionProgressTransaction get() {
    // A new transaction object is built on every call; whether the database is shared depends on
    // the provider.
    return newInstance(localProvider.get());
  }

  public static SaveDiscussionProgressTransaction_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new SaveDiscussionProgressTransaction_Factory(localProvider);
  }

  public static SaveDiscussionProgressTransaction newInstance(GalteRenDatabase local) {
    return new SaveDiscussionProgressTransaction(local);
  }
}
