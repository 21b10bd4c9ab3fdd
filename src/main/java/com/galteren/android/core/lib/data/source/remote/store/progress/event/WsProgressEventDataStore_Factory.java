/*
 * Builds WsProgressEventDataStore for injection. A ReportCardService Provider is held and resolved
 * on each get(), and newInstance hands the service to the store's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.event;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsProgressEventDataStore_Factory implements Factory<WsProgressEventDataStore> {
  private final Provider<ReportCardService> reportCardServiceProvider;

  public WsProgressEventDataStore_Factory(Provider<ReportCardService> reportCardServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsProgressEventDataStore get() {
    // Each call resolves the provider again and returns a separate store.
    return newInstance(reportCardServiceProvider.get());
  }

  /**
   * Static route to the constructor, using the same provider.
   */
  public static WsProgressEventDataStore_Factory create(Provider<ReportCardService> reportCardServiceProvider) {
    return new WsProgressEventDataStore_Factory(reportCardServiceProvider);
  }

  public static WsProgressEventDataStore newInstance(ReportCardService reportCardService) {
    return new WsProgressEventDataStore(reportCardService);
  }
}
