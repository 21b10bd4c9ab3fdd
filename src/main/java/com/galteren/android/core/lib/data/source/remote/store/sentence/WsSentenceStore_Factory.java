/*
 * Dagger factory for WsSentenceStore that keeps a Context provider and a ReportCardService
 * provider. Each get() resolves both and builds a new store through newInstance. The factory alone
 * therefore never reuses a store, and any single-instance behavior has to come from whatever holds
 * this factory.
 */
package com.galteren.android.core.lib.data.source.remote.store.sentence;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsSentenceStore_Factory implements Factory<WsSentenceStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  public WsSentenceStore_Factory(Provider<Context> contextProvider, Provider<ReportCardService> reportCardServiceProvider) {
    this.contextProvider = contextProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
  }

  @Override
  public WsSentenceStore get() {
    return newInstance(contextProvider.get(), reportCardServiceProvider.get());
  }

  public static WsSentenceStore_Factory create(Provider<Context> contextProvider, Provider<ReportCardService> reportCardServiceProvider) {
    return new WsSentenceStore_Factory(contextProvider, reportCardServiceProvider);
  }

  /**
   * get() builds through this method too; other callers can use it to build a store from arguments
   * they have already resolved.
   */
  public static WsSentenceStore newInstance(Context context, ReportCardService reportCardService) {
    return new WsSentenceStore(context, reportCardService);
  }
}
