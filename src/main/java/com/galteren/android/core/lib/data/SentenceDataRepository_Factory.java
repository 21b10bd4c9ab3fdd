/*
 * Provides SentenceDataRepository to Dagger from the database and a cloud sentence store. Both are
 * resolved on every get call, which returns a fresh repository each time.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.sentence.CloudSentenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentenceDataRepository_Factory implements Factory<SentenceDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudSentenceStore> cloudSentenceStoreProvider;

  /**
   * Keeps both providers unresolved until get.
   */
  public SentenceDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudSentenceStore> cloudSentenceStoreProvider) {
    this.localProvider = localProvider;
    this.cloudSentenceStoreProvider = cloudSentenceStoreProvider;
  }

  /**
   * Database first, then sentence store, as the repository constructor takes them.
   */
  @Override
  public SentenceDataRepository get() {
    return newInstance(localProvider.get(), cloudSentenceStoreProvider.get());
  }

  public static SentenceDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudSentenceStore> cloudSentenceStoreProvider) {
    return new SentenceDataRepository_Factory(localProvider, cloudSentenceStoreProvider);
  }

  /**
   * Direct construction from ready instances, the same path that get uses.
   */
  public static SentenceDataRepository newInstance(GalteRenDatabase local, CloudSentenceStore cloudSentenceStore) {
    return new SentenceDataRepository(local, cloudSentenceStore);
  }
}
