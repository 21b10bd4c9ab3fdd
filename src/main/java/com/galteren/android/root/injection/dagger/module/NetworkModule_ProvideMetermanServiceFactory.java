/*
 * Builds MetermanService for Dagger from an OkHttpClient and a Gson, each fetched from its
 * Provider at the moment get() runs. The static provideMetermanService lets component code pass
 * already resolved values straight in, and calls the module method on NetworkModule itself rather
 * than through INSTANCE. Both paths throw on a null result.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.MetermanService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMetermanServiceFactory implements Factory<MetermanService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideMetermanServiceFactory(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MetermanService get() {
    // The providers are asked on every call, so whether the client and Gson are shared depends on
    // how their own bindings are scoped.
    return provideMetermanService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideMetermanServiceFactory create(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideMetermanServiceFactory(httpClientProvider, gsonProvider);
  }

  public static MetermanService provideMetermanService(OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideMetermanService(httpClient, gson));
  }
}
