/*
 * Supplies WsDiscussionDataStore for injection by keeping providers for ReportCardService and
 * RecognizerService. get() resolves both and passes them through newInstance in the constructor's
 * order, report card first.
 */
package com.galteren.android.core.lib.data.source.remote.store.discussion;

import com.galteren.android.core.lib.data.source.remote.RecognizerService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsDiscussionDataStore_Factory implements Factory<WsDiscussionDataStore> {
  private final Provider<ReportCardService> reportCardServiceProvider;

  private final Provider<RecognizerService> recognizerServiceProvider;

  /**
   * Holds providers only; neither service is requested until get() runs.
   */
  public WsDiscussionDataStore_Factory(Provider<ReportCardService> reportCardServiceProvider, Provider<RecognizerService> recognizerServiceProvider) {
    this.reportCardServiceProvider = reportCardServiceProvider;
    this.recognizerServiceProvider = recognizerServiceProvider;
  }

  @Override
  public WsDiscussionDataStore get() {
    // Each call resolves both providers again and builds a separate store.
    return newInstance(reportCardServiceProvider.get(), recognizerServiceProvider.get());
  }

  /**
   * Static form of the constructor, wrapping the same two providers.
   */
  public static WsDiscussionDataStore_Factory create(Provider<ReportCardService> reportCardServiceProvider, Provider<RecognizerService> recognizerServiceProvider) {
    return new WsDiscussionDataStore_Factory(reportCardServiceProvider, recognizerServiceProvider);
  }

  public static WsDiscussionDataStore newInstance(ReportCardService reportCardService, RecognizerService recognizerService) {
    return new WsDiscussionDataStore(reportCardService, recognizerService);
  }
}
