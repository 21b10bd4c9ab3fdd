/*
 * Builds InvalidAuthorizationHandlingInteractor instances for Dagger from a LoginRepository
 * provider and an AuthProvider provider. create only wraps the two providers in a factory. get
 * pulls one value from each provider and passes them to newInstance, which calls the constructor
 * directly, so every get call yields a fresh interactor.
 */
package com.galteren.android.core.lib.domain.recovery;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidAuthorizationHandlingInteractor_Factory implements Factory<InvalidAuthorizationHandlingInteractor> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuthProvider> authProvider;

  public InvalidAuthorizationHandlingInteractor_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthProvider> authProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public InvalidAuthorizationHandlingInteractor get() {
    // Both providers are queried on every call, login repository first. Whether they return shared
    // or new objects depends on their bindings, not on this factory.
    return newInstance(loginRepositoryProvider.get(), authProvider.get());
  }

  public static InvalidAuthorizationHandlingInteractor_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthProvider> authProvider) {
    return new InvalidAuthorizationHandlingInteractor_Factory(loginRepositoryProvider, authProvider);
  }

  public static InvalidAuthorizationHandlingInteractor newInstance(
      LoginRepository loginRepository, AuthProvider authProvider) {
    return new InvalidAuthorizationHandlingInteractor(loginRepository, authProvider);
  }
}
