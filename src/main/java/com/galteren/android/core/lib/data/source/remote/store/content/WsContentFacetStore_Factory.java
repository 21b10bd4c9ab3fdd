/*
 * Builds WsContentFacetStore for injection from a held ReportCardService Provider. get() resolves
 * the provider and passes the service through newInstance to the constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.content;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsContentFacetStore_Factory implements Factory<WsContentFacetStore> {
  private final Provider<ReportCardService> reportCardServiceProvider;

  public WsContentFacetStore_Factory(Provider<ReportCardService> reportCardServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsContentFacetStore get() {
    // Each call builds a new store, so nothing in this class enforces the store's @Singleton.
    return newInstance(reportCardServiceProvider.get());
  }

  public static WsContentFacetStore_Factory create(Provider<ReportCardService> reportCardServiceProvider) {
    return new WsContentFacetStore_Factory(reportCardServiceProvider);
  }

  public static WsContentFacetStore newInstance(ReportCardService reportCardService) {
    return new WsContentFacetStore(reportCardService);
  }
}
