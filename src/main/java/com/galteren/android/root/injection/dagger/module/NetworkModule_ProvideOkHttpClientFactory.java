/*
 * Gives Dagger the OkHttpClient, made by NetworkModule from an Android Context and a
 * RequestAuthProvider. Because it has inputs, each create() makes a new factory holding the two
 * providers rather than returning a shared object. get() resolves both and passes them to the
 * static provideOkHttpClient, which throws if the module returns a null client.
 */
package com.galteren.android.root.injection.dagger.module;

import android.content.Context;

import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestAuthProvider> requestAuthProviderProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider, Provider<RequestAuthProvider> requestAuthProviderProvider) {
    this.contextProvider = contextProvider;
    this.requestAuthProviderProvider = requestAuthProviderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here; every get() calls the module method again with freshly resolved
    // inputs.
    return provideOkHttpClient(contextProvider.get(), requestAuthProviderProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider, Provider<RequestAuthProvider> requestAuthProviderProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, requestAuthProviderProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context, RequestAuthProvider requestAuthProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, requestAuthProvider));
  }
}
