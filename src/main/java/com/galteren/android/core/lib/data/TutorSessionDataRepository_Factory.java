/*
 * Dagger factory that builds TutorSessionDataRepository from the cloud tutor-session store and the
 * GalteRenDatabase. The providers are kept unresolved until get(). get() then resolves both in
 * constructor order, session store first and database second, and passes them to newInstance,
 * which is the only place the constructor is called.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.session.CloudTutorSessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorSessionDataRepository_Factory implements Factory<TutorSessionDataRepository> {
  private final Provider<CloudTutorSessionDataStore> sessionDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public TutorSessionDataRepository_Factory(Provider<CloudTutorSessionDataStore> sessionDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public TutorSessionDataRepository get() {
    // Each call resolves both providers again, so any sharing of instances comes from the
    // providers' scoping.
    return newInstance(sessionDataStoreProvider.get(), localProvider.get());
  }

  public static TutorSessionDataRepository_Factory create(Provider<CloudTutorSessionDataStore> sessionDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new TutorSessionDataRepository_Factory(sessionDataStoreProvider, localProvider);
  }

  public static TutorSessionDataRepository newInstance(CloudTutorSessionDataStore sessionDataStore, GalteRenDatabase local) {
    return new TutorSessionDataRepository(sessionDataStore, local);
  }
}
