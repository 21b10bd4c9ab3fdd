/*
 * Dagger factory that builds a WsReferenceDataStore from one BridgeService. The constructor and
 * create() only store the provider and resolve nothing, while each get() asks it for a service and
 * builds a new store.
 */
package com.galteren.android.core.lib.data.source.remote.store.reference;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsReferenceDataStore_Factory implements Factory<WsReferenceDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  public WsReferenceDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsReferenceDataStore get() {
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsReferenceDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsReferenceDataStore_Factory(bridgeServiceProvider);
  }

  /**
   * Builds straight from an already resolved service and skips the provider, which suits callers
   * that hold the service themselves.
   */
  public static WsReferenceDataStore newInstance(BridgeService bridgeService) {
    return new WsReferenceDataStore(bridgeService);
  }
}
