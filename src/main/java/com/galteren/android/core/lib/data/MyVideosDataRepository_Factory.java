/*
 * Supplies MyVideosDataRepository to Dagger. Each get resolves the database and a cloud my-videos
 * store and passes them to newInstance, giving a new repository per call.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.myvideos.CloudMyVideosDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVideosDataRepository_Factory implements Factory<MyVideosDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudMyVideosDataStore> remoteProvider;

  /**
   * Holds both providers without resolving them.
   */
  public MyVideosDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudMyVideosDataStore> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  /**
   * Local database before remote store, matching the constructor.
   */
  @Override
  public MyVideosDataRepository get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static MyVideosDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudMyVideosDataStore> remoteProvider) {
    return new MyVideosDataRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Direct construction path that get also uses, so both build the repository identically.
   */
  public static MyVideosDataRepository newInstance(GalteRenDatabase local, CloudMyVideosDataStore remote) {
    return new MyVideosDataRepository(local, remote);
  }
}
