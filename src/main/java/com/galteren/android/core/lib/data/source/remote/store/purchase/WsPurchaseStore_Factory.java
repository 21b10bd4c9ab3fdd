/*
 * Supplies WsPurchaseStore for injection by keeping a BridgeService Provider, which get() resolves
 * and passes through newInstance to the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.purchase;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsPurchaseStore_Factory implements Factory<WsPurchaseStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  public WsPurchaseStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsPurchaseStore get() {
    // A new store is made on each call; nothing here reuses an earlier one.
    return newInstance(bridgeServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static WsPurchaseStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsPurchaseStore_Factory(bridgeServiceProvider);
  }

  public static WsPurchaseStore newInstance(BridgeService bridgeService) {
    return new WsPurchaseStore(bridgeService);
  }
}
