/*
 * Creates LoginDataRepository for Dagger by resolving a cloud login store, an EcOAuthService, an
 * AuthProvider and the database, then passing them positionally to the repository constructor.
 * Every get call repeats the resolution and returns a new repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.EcOAuthService;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.store.login.CloudLoginDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDataRepository_Factory implements Factory<LoginDataRepository> {
  private final Provider<CloudLoginDataStore> loginDataStoreProvider;

  /**
   * EcOAuthService is kept behind its own provider like the others and is obtained only when get
   * runs.
   */
  private final Provider<EcOAuthService> oAuthServiceProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public LoginDataRepository_Factory(Provider<CloudLoginDataStore> loginDataStoreProvider, Provider<EcOAuthService> oAuthServiceProvider, Provider<AuthProvider> authProvider, Provider<GalteRenDatabase> localProvider) {
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.authProvider = authProvider;
    this.localProvider = localProvider;
  }

  /**
   * Order is login store, OAuth service, auth provider, database. A provider that throws stops the
   * build before the repository is made.
   */
  @Override
  public LoginDataRepository get() {
    return newInstance(loginDataStoreProvider.get(), oAuthServiceProvider.get(), authProvider.get(), localProvider.get());
  }

  /**
   * Wraps the four providers and calls none of them.
   */
  public static LoginDataRepository_Factory create(Provider<CloudLoginDataStore> loginDataStoreProvider, Provider<EcOAuthService> oAuthServiceProvider, Provider<AuthProvider> authProvider, Provider<GalteRenDatabase> localProvider) {
    return new LoginDataRepository_Factory(loginDataStoreProvider, oAuthServiceProvider, authProvider, localProvider);
  }

  /**
   * Builds from instances already at hand, in the same order that get uses.
   */
  public static LoginDataRepository newInstance(CloudLoginDataStore loginDataStore, EcOAuthService oAuthService, AuthProvider authProvider, GalteRenDatabase local) {
    return new LoginDataRepository(loginDataStore, oAuthService, authProvider, local);
  }
}
