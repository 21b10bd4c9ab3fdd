/*
 * Supplies WsCartDataStore instances for dependency injection. The factory holds a Provider of
 * BridgeService, and on every get() it fetches a service and hands it to newInstance, which runs
 * the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.cart;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsCartDataStore_Factory implements Factory<WsCartDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  public WsCartDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsCartDataStore get() {
    // The provider is asked on each call, so every get() builds a separate store.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsCartDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsCartDataStore_Factory(bridgeServiceProvider);
  }

  public static WsCartDataStore newInstance(BridgeService bridgeService) {
    return new WsCartDataStore(bridgeService);
  }
}
