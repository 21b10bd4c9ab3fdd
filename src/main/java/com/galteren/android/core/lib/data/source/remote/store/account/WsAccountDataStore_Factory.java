/*
 * Builds WsAccountDataStore instances for Dagger from providers of an Android Context and a
 * BridgeService.
 */
package com.galteren.android.core.lib.data.source.remote.store.account;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsAccountDataStore_Factory implements Factory<WsAccountDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  public WsAccountDataStore_Factory(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsAccountDataStore get() {
    // Each call asks both providers again and returns a new store; whether they return shared
    // objects depends on their bindings.
    return newInstance(contextProvider.get(), bridgeServiceProvider.get());
  }

  /**
   * create wraps the providers without calling them; newInstance lets a caller build a store
   * directly from values.
   */
  public static WsAccountDataStore_Factory create(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    return new WsAccountDataStore_Factory(contextProvider, bridgeServiceProvider);
  }

  public static WsAccountDataStore newInstance(Context context, BridgeService bridgeService) {
    return new WsAccountDataStore(context, bridgeService);
  }
}
