/*
 * Creates WsMyVideosDataStore for injection. A stored BridgeService Provider is resolved on every
 * get() and passed through newInstance into the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.myvideos;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsMyVideosDataStore_Factory implements Factory<WsMyVideosDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  public WsMyVideosDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsMyVideosDataStore get() {
    // Since nothing is cached, each call returns a separate store.
    return newInstance(bridgeServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static WsMyVideosDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsMyVideosDataStore_Factory(bridgeServiceProvider);
  }

  public static WsMyVideosDataStore newInstance(BridgeService bridgeService) {
    return new WsMyVideosDataStore(bridgeService);
  }
}
