/*
 * Dagger factory that builds a WsRegistrationDataStore from a Context and a BridgeService. The
 * constructor and create() only keep the two providers. Each get() resolves both and hands them to
 * newInstance, so the factory itself never reuses an instance.
 */
package com.galteren.android.core.lib.data.source.remote.store.registration;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsRegistrationDataStore_Factory implements Factory<WsRegistrationDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  public WsRegistrationDataStore_Factory(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsRegistrationDataStore get() {
    // The context provider is asked before the bridge service provider, which matches the
    // constructor's parameter order, so either dependency is created only when a store is
    // requested.
    return newInstance(contextProvider.get(), bridgeServiceProvider.get());
  }

  public static WsRegistrationDataStore_Factory create(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    return new WsRegistrationDataStore_Factory(contextProvider, bridgeServiceProvider);
  }

  public static WsRegistrationDataStore newInstance(Context context, BridgeService bridgeService) {
    return new WsRegistrationDataStore(context, bridgeService);
  }
}
