/*
 * Supplies InAppPurchaseDataRepository to Dagger from the database and a cloud purchase store.
 * Both are resolved anew on each get call, which returns a fresh repository each time.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.purchase.CloudPurchaseDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPurchaseDataRepository_Factory implements Factory<InAppPurchaseDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudPurchaseDataStore> remoteProvider;

  /**
   * Only stores the providers; resolution waits for get.
   */
  public InAppPurchaseDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudPurchaseDataStore> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  /**
   * The database is resolved before the purchase store, matching the constructor's
   * local-then-remote order.
   */
  @Override
  public InAppPurchaseDataRepository get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static InAppPurchaseDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudPurchaseDataStore> remoteProvider) {
    return new InAppPurchaseDataRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Direct construction from existing instances, used by get as well.
   */
  public static InAppPurchaseDataRepository newInstance(GalteRenDatabase local, CloudPurchaseDataStore remote) {
    return new InAppPurchaseDataRepository(local, remote);
  }
}
