/*
 * Creates WsDialogStore for injection from two providers, one for BridgeService and one for
 * ReportCardService. get() resolves both and passes them through newInstance, whose argument order
 * follows the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.dialog;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsDialogStore_Factory implements Factory<WsDialogStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  public WsDialogStore_Factory(Provider<BridgeService> bridgeServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsDialogStore get() {
    // Both providers are asked on every call, bridge first, and a new store is returned each time;
    // no instance is kept.
    return newInstance(bridgeServiceProvider.get(), reportCardServiceProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, offered as a static entry.
   */
  public static WsDialogStore_Factory create(Provider<BridgeService> bridgeServiceProvider, Provider<ReportCardService> reportCardServiceProvider) {
    return new WsDialogStore_Factory(bridgeServiceProvider, reportCardServiceProvider);
  }

  public static WsDialogStore newInstance(BridgeService bridgeService, ReportCardService reportCardService) {
    return new WsDialogStore(bridgeService, reportCardService);
  }
}
