/*
 * Builds RecordingDataRepository for Dagger. Each get resolves a cloud recording store and the
 * database and passes them to newInstance, producing a new repository per call.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingDataRepository_Factory implements Factory<RecordingDataRepository> {
  private final Provider<CloudRecordingDataStore> recordingDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Holds both providers; neither is called until get.
   */
  public RecordingDataRepository_Factory(Provider<CloudRecordingDataStore> recordingDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.recordingDataStoreProvider = recordingDataStoreProvider;
    this.localProvider = localProvider;
  }

  /**
   * Recording store first, database second, the order the repository constructor declares.
   */
  @Override
  public RecordingDataRepository get() {
    return newInstance(recordingDataStoreProvider.get(), localProvider.get());
  }

  public static RecordingDataRepository_Factory create(Provider<CloudRecordingDataStore> recordingDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new RecordingDataRepository_Factory(recordingDataStoreProvider, localProvider);
  }

  /**
   * Direct construction from instances, the same call that get makes.
   */
  public static RecordingDataRepository newInstance(CloudRecordingDataStore recordingDataStore, GalteRenDatabase local) {
    return new RecordingDataRepository(recordingDataStore, local);
  }
}
