/*
 * Dagger factory for WsVocabBuilderDataStore, which needs both a BridgeService and a
 * ReportCardService. The two providers are kept unresolved until get(). Each call then resolves
 * the bridge service first and the report card service second, and builds a new store through
 * newInstance.
 */
package com.galteren.android.core.lib.data.source.remote.store.vocab;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsVocabBuilderDataStore_Factory implements Factory<WsVocabBuilderDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  public WsVocabBuilderDataStore_Factory(Provider<BridgeService> bridgeServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsVocabBuilderDataStore get() {
    // Because the providers are resolved per call, two calls to get() produce two stores unless
    // whatever holds this factory adds caching.
    return newInstance(bridgeServiceProvider.get(), reportCardServiceProvider.get());
  }

  public static WsVocabBuilderDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    return new WsVocabBuilderDataStore_Factory(bridgeServiceProvider, reportCardServiceProvider);
  }

  public static WsVocabBuilderDataStore newInstance(BridgeService bridgeService, ReportCardService reportCardService) {
    return new WsVocabBuilderDataStore(bridgeService, reportCardService);
  }
}
