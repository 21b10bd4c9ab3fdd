/*
 * Supplies ProgressEventDataRepository to Dagger from a cloud progress event store and the
 * database. Both are resolved again on every get call, which returns a new repository each time.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressEventDataRepository_Factory implements Factory<ProgressEventDataRepository> {
  private final Provider<CloudProgressEventDataStore> remoteProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Providers are stored as given; resolution waits for get.
   */
  public ProgressEventDataRepository_Factory(Provider<CloudProgressEventDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  /**
   * Remote store first, then database, as the constructor takes them.
   */
  @Override
  public ProgressEventDataRepository get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static ProgressEventDataRepository_Factory create(Provider<CloudProgressEventDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider) {
    return new ProgressEventDataRepository_Factory(remoteProvider, localProvider);
  }

  /**
   * Builds the repository directly from ready instances.
   */
  public static ProgressEventDataRepository newInstance(CloudProgressEventDataStore remote, GalteRenDatabase local) {
    return new ProgressEventDataRepository(remote, local);
  }
}
