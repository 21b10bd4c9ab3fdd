/*
 * Supplies DialogActivityProgressProviderInteractor objects to Dagger, wiring a dialog progress
 * repository and an account repository into its constructor. The providers are stored at
 * construction and resolved only when get runs. Every get therefore creates a fresh interactor
 * from whatever the two providers return at that moment.
 */
package com.galteren.android.player.module.domain.dialog;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogActivityProgressProviderInteractor_Factory implements Factory<DialogActivityProgressProviderInteractor> {

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public DialogActivityProgressProviderInteractor_Factory(
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DialogActivityProgressProviderInteractor get() {
    // The argument order only has to match the constructor: progress repository first, account
    // repository second.
    return newInstance(dialogProgressRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static DialogActivityProgressProviderInteractor_Factory create(
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Does the same as calling the public constructor with the two providers.
    return new DialogActivityProgressProviderInteractor_Factory(dialogProgressRepositoryProvider, accountRepositoryProvider);
  }

  public static DialogActivityProgressProviderInteractor newInstance(
      DialogProgressRepository dialogProgressRepository, AccountRepository accountRepository) {
    return new DialogActivityProgressProviderInteractor(dialogProgressRepository, accountRepository);
  }
}
