/*
 * Dagger factory that builds a WsTrackSelectorDataStore from a Context and a BridgeService. Both
 * providers are stored untouched by the constructor and create(). Every get() resolves them afresh
 * and builds a new store, so the factory itself caches nothing.
 */
package com.galteren.android.core.lib.data.source.remote.store.trackselector;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsTrackSelectorDataStore_Factory implements Factory<WsTrackSelectorDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  public WsTrackSelectorDataStore_Factory(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsTrackSelectorDataStore get() {
    // The providers are resolved in the constructor's parameter order, context first and bridge
    // service second, and newInstance must receive them in that same order.
    return newInstance(contextProvider.get(), bridgeServiceProvider.get());
  }

  public static WsTrackSelectorDataStore_Factory create(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    return new WsTrackSelectorDataStore_Factory(contextProvider, bridgeServiceProvider);
  }

  public static WsTrackSelectorDataStore newInstance(Context context, BridgeService bridgeService) {
    return new WsTrackSelectorDataStore(context, bridgeService);
  }
}
