/*
 * Wraps NetworkModule.provideBridgeService as a Dagger Factory that builds a BridgeService from an
 * OkHttpClient and a Gson on every get(). Both providers are resolved per call, client first. The
 * static methods allow creating the factory or calling the module directly.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBridgeServiceFactory implements Factory<BridgeService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideBridgeServiceFactory(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BridgeService get() {
    return provideBridgeService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideBridgeServiceFactory create(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideBridgeServiceFactory(httpClientProvider, gsonProvider);
  }

  public static BridgeService provideBridgeService(OkHttpClient httpClient, Gson gson) {
    // A null BridgeService from the module throws through checkNotNullFromProvides rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBridgeService(httpClient, gson));
  }
}
