/*
 * Wraps NetworkModule.provideAuthProvider as a Dagger Factory: each get() asks the
 * RequestAuthProvider provider for an instance and turns it into an AuthProvider through the
 * module. The static create and provideAuthProvider let callers build the factory or call the
 * module directly without an instance.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthProviderFactory implements Factory<AuthProvider> {
  private final Provider<RequestAuthProvider> requestAuthProviderProvider;

  public NetworkModule_ProvideAuthProviderFactory(Provider<RequestAuthProvider> requestAuthProviderProvider) {
    this.requestAuthProviderProvider = requestAuthProviderProvider;
  }

  @Override
  public AuthProvider get() {
    return provideAuthProvider(requestAuthProviderProvider.get());
  }

  public static NetworkModule_ProvideAuthProviderFactory create(Provider<RequestAuthProvider> requestAuthProviderProvider) {
    return new NetworkModule_ProvideAuthProviderFactory(requestAuthProviderProvider);
  }

  public static AuthProvider provideAuthProvider(RequestAuthProvider requestAuthProvider) {
    // A null result from the module throws here instead of passing into the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthProvider(requestAuthProvider));
  }
}
