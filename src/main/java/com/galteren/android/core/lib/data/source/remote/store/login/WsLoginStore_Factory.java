/*
 * Provides WsLoginStore for injection from held Context and BridgeService providers. get()
 * resolves them and passes them through newInstance in constructor order, context first.
 */
package com.galteren.android.core.lib.data.source.remote.store.login;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsLoginStore_Factory implements Factory<WsLoginStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  public WsLoginStore_Factory(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsLoginStore get() {
    // Fresh values are requested from both providers on each call, and a distinct store comes back
    // every time.
    return newInstance(contextProvider.get(), bridgeServiceProvider.get());
  }

  /**
   * Static counterpart to the constructor.
   */
  public static WsLoginStore_Factory create(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    return new WsLoginStore_Factory(contextProvider, bridgeServiceProvider);
  }

  public static WsLoginStore newInstance(Context context, BridgeService bridgeService) {
    return new WsLoginStore(context, bridgeService);
  }
}
