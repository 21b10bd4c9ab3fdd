/*
 * Creates WsDialogProgressStore for injection from a kept ReportCardService Provider. get()
 * resolves the provider and passes the service through newInstance into the constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.dialog;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsDialogProgressStore_Factory implements Factory<WsDialogProgressStore> {
  private final Provider<ReportCardService> reportCardServiceProvider;

  public WsDialogProgressStore_Factory(Provider<ReportCardService> reportCardServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsDialogProgressStore get() {
    // Resolution happens on every call, so each call produces a different store instance.
    return newInstance(reportCardServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same result.
   */
  public static WsDialogProgressStore_Factory create(Provider<ReportCardService> reportCardServiceProvider) {
    return new WsDialogProgressStore_Factory(reportCardServiceProvider);
  }

  public static WsDialogProgressStore newInstance(ReportCardService reportCardService) {
    return new WsDialogProgressStore(reportCardService);
  }
}
