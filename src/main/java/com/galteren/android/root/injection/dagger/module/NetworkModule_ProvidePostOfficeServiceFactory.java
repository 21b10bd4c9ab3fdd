/*
 * Produces PostOfficeService for Dagger by handing an OkHttpClient and a Gson to
 * NetworkModule.INSTANCE.providePostOfficeService. The two inputs arrive as Providers and are
 * resolved only when get() runs, so the factory can be built before they exist. A null service
 * from the module throws.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.PostOfficeService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePostOfficeServiceFactory implements Factory<PostOfficeService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidePostOfficeServiceFactory(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PostOfficeService get() {
    // This factory keeps no result, so any reuse of the service or its inputs comes from how the
    // component scopes those bindings.
    return providePostOfficeService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidePostOfficeServiceFactory create(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePostOfficeServiceFactory(httpClientProvider, gsonProvider);
  }

  public static PostOfficeService providePostOfficeService(OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePostOfficeService(httpClient, gson));
  }
}
