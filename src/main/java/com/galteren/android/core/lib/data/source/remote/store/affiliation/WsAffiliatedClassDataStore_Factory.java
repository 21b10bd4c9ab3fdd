/*
 * Builds WsAffiliatedClassDataStore instances for Dagger from a BridgeService provider, which is
 * read on each get and never in create.
 */
package com.galteren.android.core.lib.data.source.remote.store.affiliation;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsAffiliatedClassDataStore_Factory implements Factory<WsAffiliatedClassDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  public WsAffiliatedClassDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsAffiliatedClassDataStore get() {
    // Every get returns a separate store built around the BridgeService the provider gives at that
    // moment.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsAffiliatedClassDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsAffiliatedClassDataStore_Factory(bridgeServiceProvider);
  }

  public static WsAffiliatedClassDataStore newInstance(BridgeService bridgeService) {
    return new WsAffiliatedClassDataStore(bridgeService);
  }
}
