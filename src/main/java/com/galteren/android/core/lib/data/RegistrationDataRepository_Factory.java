/*
 * Creates RegistrationDataRepository for Dagger from a cloud registration store, a
 * LoginRepository, an AuthProvider and the database. Every get resolves all four providers again
 * and passes them positionally to newInstance, returning a new repository each call.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.store.registration.CloudRegistrationDataStore;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationDataRepository_Factory implements Factory<RegistrationDataRepository> {
  private final Provider<CloudRegistrationDataStore> registrationDataStoreProvider;

  /**
   * The LoginRepository is reached through a provider, so it is obtained only when get runs, not
   * when this factory is built.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public RegistrationDataRepository_Factory(Provider<CloudRegistrationDataStore> registrationDataStoreProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AuthProvider> authProvider, Provider<GalteRenDatabase> localProvider) {
    this.registrationDataStoreProvider = registrationDataStoreProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.authProvider = authProvider;
    this.localProvider = localProvider;
  }

  /**
   * Order is registration store, login repository, auth provider, database. A provider that throws
   * aborts the build before the repository exists.
   */
  @Override
  public RegistrationDataRepository get() {
    return newInstance(registrationDataStoreProvider.get(), loginRepositoryProvider.get(), authProvider.get(), localProvider.get());
  }

  /**
   * Only wraps the providers in a new factory.
   */
  public static RegistrationDataRepository_Factory create(Provider<CloudRegistrationDataStore> registrationDataStoreProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AuthProvider> authProvider, Provider<GalteRenDatabase> localProvider) {
    return new RegistrationDataRepository_Factory(registrationDataStoreProvider, loginRepositoryProvider, authProvider, localProvider);
  }

  /**
   * Builds from instances in hand, in the constructor's order.
   */
  public static RegistrationDataRepository newInstance(CloudRegistrationDataStore registrationDataStore, LoginRepository loginRepository, AuthProvider authProvider, GalteRenDatabase local) {
    return new RegistrationDataRepository(registrationDataStore, loginRepository, authProvider, local);
  }
}
