/*
 * Builds WsHitPaywallDataStore for injection. The factory keeps a MetermanService Provider,
 * resolves it on each get() and passes the service through newInstance to the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.paywall;

import com.galteren.android.core.lib.data.source.remote.MetermanService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsHitPaywallDataStore_Factory implements Factory<WsHitPaywallDataStore> {
  private final Provider<MetermanService> metermanServiceProvider;

  public WsHitPaywallDataStore_Factory(Provider<MetermanService> metermanServiceProvider) {
    this.metermanServiceProvider = metermanServiceProvider;
  }

  @Override
  public WsHitPaywallDataStore get() {
    // The provider is read on every call, so each call makes a new store and nothing is reused
    // here.
    return newInstance(metermanServiceProvider.get());
  }

  public static WsHitPaywallDataStore_Factory create(Provider<MetermanService> metermanServiceProvider) {
    return new WsHitPaywallDataStore_Factory(metermanServiceProvider);
  }

  public static WsHitPaywallDataStore newInstance(MetermanService metermanService) {
    return new WsHitPaywallDataStore(metermanService);
  }
}
