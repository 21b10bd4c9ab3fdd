/*
 * Supplies WsAccountFeatureStore for injection. A BridgeService Provider is kept and read on each
 * get(), and newInstance hands the service to the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.feature;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsAccountFeatureStore_Factory implements Factory<WsAccountFeatureStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  public WsAccountFeatureStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsAccountFeatureStore get() {
    // A new store is built per call, so the store's @Singleton is not applied by this class.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsAccountFeatureStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsAccountFeatureStore_Factory(bridgeServiceProvider);
  }

  public static WsAccountFeatureStore newInstance(BridgeService bridgeService) {
    return new WsAccountFeatureStore(bridgeService);
  }
}
