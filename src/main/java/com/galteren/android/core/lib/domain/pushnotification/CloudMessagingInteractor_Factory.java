/*
 * Dagger factory for CloudMessagingInteractor, which takes an AuthProvider, the account, login and
 * contact information repositories, and the ThreadExecutorProvider. The constructor only stores
 * the five Providers. get() resolves each of them and hands the instances to newInstance in
 * constructor order, so every get() yields a new interactor. create() wraps the Providers
 * statically, and newInstance builds the interactor from instances the caller already has.
 */
package com.galteren.android.core.lib.domain.pushnotification;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMessagingInteractor_Factory implements Factory<CloudMessagingInteractor> {
  /**
   * Holds a Provider of AuthProvider, whose get() yields the AuthProvider instance that is passed
   * first to newInstance.
   */
  private final Provider<AuthProvider> authProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ContactInformationRepository> contactInformationRepositoryProvider;

  /**
   * Like the other fields, this is kept as a Provider so that resolution waits until get().
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public CloudMessagingInteractor_Factory(Provider<AuthProvider> authProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ContactInformationRepository> contactInformationRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.authProvider = authProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.contactInformationRepositoryProvider = contactInformationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public CloudMessagingInteractor get() {
    // The argument order is AuthProvider, account, login, contact information, then executor
    // provider, matching newInstance. Reordering the interactor's constructor means updating this
    // call, create and newInstance together.
    return newInstance(authProvider.get(), accountRepositoryProvider.get(), loginRepositoryProvider.get(), contactInformationRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static CloudMessagingInteractor_Factory create(Provider<AuthProvider> authProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ContactInformationRepository> contactInformationRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new CloudMessagingInteractor_Factory(authProvider, accountRepositoryProvider, loginRepositoryProvider, contactInformationRepositoryProvider, threadExecutorProvider);
  }

  public static CloudMessagingInteractor newInstance(AuthProvider authProvider, AccountRepository accountRepository, LoginRepository loginRepository, ContactInformationRepository contactInformationRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new CloudMessagingInteractor(authProvider, accountRepository, loginRepository, contactInformationRepository, threadExecutorProvider);
  }
}
