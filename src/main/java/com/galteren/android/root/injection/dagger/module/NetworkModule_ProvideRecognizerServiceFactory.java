/*
 * Creates RecognizerService from an OkHttpClient and a Gson through
 * NetworkModule.INSTANCE.provideRecognizerService. create() stores the two Providers; get() pulls
 * a value from each and calls the static provider method, which the component may also call
 * directly with values it already holds.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.RecognizerService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRecognizerServiceFactory implements Factory<RecognizerService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRecognizerServiceFactory(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecognizerService get() {
    return provideRecognizerService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRecognizerServiceFactory create(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRecognizerServiceFactory(httpClientProvider, gsonProvider);
  }

  public static RecognizerService provideRecognizerService(OkHttpClient httpClient, Gson gson) {
    // checkNotNullFromProvides throws if the module returns null, so the failure appears when the
    // service is injected rather than at its first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRecognizerService(httpClient, gson));
  }
}
