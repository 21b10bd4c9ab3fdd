/*
 * Gives Dagger the TutorService, built by NetworkModule.INSTANCE.provideTutorService from an
 * OkHttpClient and a Gson. create() makes a new factory around the two Providers; get() resolves
 * both and calls the static method, which throws if the module returns null.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.TutorService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideTutorServiceFactory implements Factory<TutorService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideTutorServiceFactory(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TutorService get() {
    // Nothing is remembered between calls, so every get() builds the service again from what the
    // providers hand back.
    return provideTutorService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideTutorServiceFactory create(Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideTutorServiceFactory(httpClientProvider, gsonProvider);
  }

  public static TutorService provideTutorService(OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTutorService(httpClient, gson));
  }
}
