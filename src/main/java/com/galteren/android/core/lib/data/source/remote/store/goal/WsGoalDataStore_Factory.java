/*
 * Builds WsGoalDataStore for injection from providers of BridgeService and ReportCardService.
 * get() resolves both, and newInstance passes them in the order of the store's constructor, bridge
 * service first.
 */
package com.galteren.android.core.lib.data.source.remote.store.goal;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsGoalDataStore_Factory implements Factory<WsGoalDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  /**
   * Only providers are stored; no service is obtained until get().
   */
  public WsGoalDataStore_Factory(Provider<BridgeService> bridgeServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsGoalDataStore get() {
    // Both providers are asked again on every call, giving a new store each time.
    return newInstance(bridgeServiceProvider.get(), reportCardServiceProvider.get());
  }

  /**
   * Static entry equivalent to the constructor.
   */
  public static WsGoalDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    return new WsGoalDataStore_Factory(bridgeServiceProvider, reportCardServiceProvider);
  }

  public static WsGoalDataStore newInstance(BridgeService bridgeService, ReportCardService reportCardService) {
    return new WsGoalDataStore(bridgeService, reportCardService);
  }
}
