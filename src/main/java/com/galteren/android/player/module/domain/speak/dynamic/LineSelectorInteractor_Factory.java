/*
 * Supplies LineSelectorInteractor objects to Dagger from three stored providers. Each get() asks
 * every provider for a value and passes the three values to newInstance, which calls the
 * interactor's constructor, so each get() returns a new interactor.
 */
package com.galteren.android.player.module.domain.speak.dynamic;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineSelectorInteractor_Factory implements Factory<LineSelectorInteractor> {
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogLineRepository> dialogLineRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LineSelectorInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Only stores the references; no provider is called while the factory is being built.
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogLineRepositoryProvider = dialogLineRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LineSelectorInteractor get() {
    // The providers are called in this order: dialog data, line repository, account repository. An
    // exception from any of them stops construction before the interactor exists.
    return newInstance(dialogDataProviderUseCaseProvider.get(), dialogLineRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static LineSelectorInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LineSelectorInteractor_Factory(dialogDataProviderUseCaseProvider, dialogLineRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the interactor without
   * providers. The argument order matches the interactor constructor.
   */
  public static LineSelectorInteractor newInstance(DialogDataProviderUseCase ddpuc,
      DialogLineRepository dialogLineRepository, AccountRepository accountRepository) {
    return new LineSelectorInteractor(ddpuc, dialogLineRepository, accountRepository);
  }
}
