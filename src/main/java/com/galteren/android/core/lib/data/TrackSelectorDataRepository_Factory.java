/*
 * Dagger factory that builds TrackSelectorDataRepository from a cloud track-selector store and the
 * GalteRenDatabase. Both providers are stored when the factory is built and are resolved only
 * inside get(). Each get() call asks them for values and passes those to newInstance, which is the
 * only place the repository constructor is called.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.trackselector.CloudTrackSelectorDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackSelectorDataRepository_Factory implements Factory<TrackSelectorDataRepository> {
  private final Provider<CloudTrackSelectorDataStore> trackSelectorDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public TrackSelectorDataRepository_Factory(Provider<CloudTrackSelectorDataStore> trackSelectorDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.trackSelectorDataStoreProvider = trackSelectorDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public TrackSelectorDataRepository get() {
    // Both providers are resolved again on every call, so whether repositories share one store or
    // database depends on how those providers are scoped, not on this factory.
    return newInstance(trackSelectorDataStoreProvider.get(), localProvider.get());
  }

  public static TrackSelectorDataRepository_Factory create(Provider<CloudTrackSelectorDataStore> trackSelectorDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new TrackSelectorDataRepository_Factory(trackSelectorDataStoreProvider, localProvider);
  }

  public static TrackSelectorDataRepository newInstance(CloudTrackSelectorDataStore trackSelectorDataStore, GalteRenDatabase local) {
    return new TrackSelectorDataRepository(trackSelectorDataStore, local);
  }
}
