/*
 * Supplies ReportCardService to Dagger, built by NetworkModule.INSTANCE.provideReportCardService
 * from an OkHttpClient and a Gson. The factory holds Providers, not values, so get() resolves them
 * afresh each time before delegating to the static method, which throws on a null result.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideReportCardServiceFactory implements Factory<ReportCardService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideReportCardServiceFactory(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReportCardService get() {
    // The client is resolved first and the Gson second, matching the module method's parameters;
    // each call returns whatever the module builds from the values fetched now.
    return provideReportCardService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideReportCardServiceFactory create(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideReportCardServiceFactory(httpClientProvider, gsonProvider);
  }

  public static ReportCardService provideReportCardService(OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReportCardService(httpClient, gson));
  }
}
