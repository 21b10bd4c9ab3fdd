/*
 * Creates WsEnglishLevelDataStore for injection from providers of Context and BridgeService. get()
 * resolves both and passes them through newInstance in the constructor's order, context first.
 */
package com.galteren.android.core.lib.data.source.remote.store.englishlevel;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsEnglishLevelDataStore_Factory implements Factory<WsEnglishLevelDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  public WsEnglishLevelDataStore_Factory(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsEnglishLevelDataStore get() {
    // Each call resolves the two providers afresh and builds a new store, so no instance is reused
    // here.
    return newInstance(contextProvider.get(), bridgeServiceProvider.get());
  }

  /**
   * Static form of the constructor over the same two providers.
   */
  public static WsEnglishLevelDataStore_Factory create(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    return new WsEnglishLevelDataStore_Factory(contextProvider, bridgeServiceProvider);
  }

  public static WsEnglishLevelDataStore newInstance(Context context, BridgeService bridgeService) {
    return new WsEnglishLevelDataStore(context, bridgeService);
  }
}
