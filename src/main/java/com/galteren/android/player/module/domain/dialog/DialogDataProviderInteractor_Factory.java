/*
 * Supplies DialogDataProviderInteractor objects to Dagger from a dialog repository provider and an
 * account repository provider. get resolves both providers and forwards them through newInstance,
 * producing a new interactor on every call, while create and the constructor just hold the
 * providers.
 */
package com.galteren.android.player.module.domain.dialog;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogDataProviderInteractor_Factory implements Factory<DialogDataProviderInteractor> {

  private final Provider<DialogRepository> dialogRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public DialogDataProviderInteractor_Factory(
      Provider<DialogRepository> dialogRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DialogDataProviderInteractor get() {
    // Both providers are queried on each call, so scoped bindings would hand the same repositories
    // to successive interactors.
    return newInstance(dialogRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static DialogDataProviderInteractor_Factory create(
      Provider<DialogRepository> dialogRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DialogDataProviderInteractor_Factory(dialogRepositoryProvider, accountRepositoryProvider);
  }

  public static DialogDataProviderInteractor newInstance(DialogRepository dialogRepository,
      AccountRepository accountRepository) {
    // newInstance performs no checks of its own, so a null repository reaches the interactor's
    // constructor unchanged.
    return new DialogDataProviderInteractor(dialogRepository, accountRepository);
  }
}
