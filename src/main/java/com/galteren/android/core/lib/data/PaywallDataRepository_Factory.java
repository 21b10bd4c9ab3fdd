/*
 * Builds PaywallDataRepository for Dagger from the database and a cloud hit-paywall store. Get
 * resolves both every time it is called and returns a new repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.paywall.CloudHitPaywallDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallDataRepository_Factory implements Factory<PaywallDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudHitPaywallDataStore> remoteProvider;

  /**
   * Stores the providers only; nothing is created until get.
   */
  public PaywallDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudHitPaywallDataStore> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  /**
   * Database first, then the paywall store, in the constructor's order.
   */
  @Override
  public PaywallDataRepository get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static PaywallDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudHitPaywallDataStore> remoteProvider) {
    return new PaywallDataRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Creates the repository straight from instances, the same path get takes.
   */
  public static PaywallDataRepository newInstance(GalteRenDatabase local, CloudHitPaywallDataStore remote) {
    return new PaywallDataRepository(local, remote);
  }
}
