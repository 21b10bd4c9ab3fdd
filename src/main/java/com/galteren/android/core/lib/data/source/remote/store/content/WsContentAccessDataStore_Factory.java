/*
 * Provides WsContentAccessDataStore for injection. A stored BridgeService Provider is read on each
 * get(), and the service goes through newInstance into the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.content;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsContentAccessDataStore_Factory implements Factory<WsContentAccessDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  public WsContentAccessDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsContentAccessDataStore get() {
    // Nothing is cached here, so every call yields a fresh store built from whatever the provider
    // returns now.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsContentAccessDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsContentAccessDataStore_Factory(bridgeServiceProvider);
  }

  public static WsContentAccessDataStore newInstance(BridgeService bridgeService) {
    return new WsContentAccessDataStore(bridgeService);
  }
}
