/*
 * Produces DiscussionDataRepository for Dagger by resolving a cloud discussion store, a discussion
 * progress save transaction and the database, then calling the repository constructor with them.
 * Every get call resolves all three providers again and returns a new repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDiscussionProgressTransaction;
import com.galteren.android.core.lib.data.source.remote.store.discussion.CloudDiscussionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscussionDataRepository_Factory implements Factory<DiscussionDataRepository> {
  private final Provider<CloudDiscussionDataStore> cloudDiscussionDataStoreProvider;

  private final Provider<SaveDiscussionProgressTransaction> saveDiscussionProgressTransactionProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Keeps the three providers unresolved until get.
   */
  public DiscussionDataRepository_Factory(Provider<CloudDiscussionDataStore> cloudDiscussionDataStoreProvider, Provider<SaveDiscussionProgressTransaction> saveDiscussionProgressTransactionProvider, Provider<GalteRenDatabase> localProvider) {
    this.cloudDiscussionDataStoreProvider = cloudDiscussionDataStoreProvider;
    this.saveDiscussionProgressTransactionProvider = saveDiscussionProgressTransactionProvider;
    this.localProvider = localProvider;
  }

  /**
   * Order here is store, transaction, database, the same order that newInstance and the repository
   * constructor take.
   */
  @Override
  public DiscussionDataRepository get() {
    return newInstance(cloudDiscussionDataStoreProvider.get(), saveDiscussionProgressTransactionProvider.get(), localProvider.get());
  }

  /**
   * Wraps the providers in a fresh factory; no provider is called.
   */
  public static DiscussionDataRepository_Factory create(Provider<CloudDiscussionDataStore> cloudDiscussionDataStoreProvider, Provider<SaveDiscussionProgressTransaction> saveDiscussionProgressTransactionProvider, Provider<GalteRenDatabase> localProvider) {
    return new DiscussionDataRepository_Factory(cloudDiscussionDataStoreProvider, saveDiscussionProgressTransactionProvider, localProvider);
  }

  /**
   * Lets callers build the repository from instances they already hold, skipping providers.
   */
  public static DiscussionDataRepository newInstance(CloudDiscussionDataStore cloudDiscussionDataStore, SaveDiscussionProgressTransaction saveDiscussionProgressTransaction, GalteRenDatabase local) {
    return new DiscussionDataRepository(cloudDiscussionDataStore, saveDiscussionProgressTransaction, local);
  }
}
