/*
 * Completes a GalteRenProgressAccess after construction by assigning its account and
 * dialog-progress repositories. injectMembers reads both stored providers, account first, and
 * routes each value through a public static setter. DaggerGalteRenProgressAccessComponent skips
 * the providers and calls those setters with values taken from a MainSubComponent.
 */
package com.galteren.android.identity.lib.access;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects accountRepository and dialogProgressRepository into an existing
 * GalteRenProgressAccess by direct field assignment. Those fields must stay visible to this
 * package.
 */
public final class GalteRenProgressAccess_MembersInjector implements MembersInjector<GalteRenProgressAccess> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  public GalteRenProgressAccess_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
  }

  public static MembersInjector<GalteRenProgressAccess> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    return new GalteRenProgressAccess_MembersInjector(accountRepositoryProvider, dialogProgressRepositoryProvider);
  }

  @Override
  public void injectMembers(GalteRenProgressAccess instance) {
    // The providers are asked again on every call, so two injected instances may share
    // repositories or get separate ones, depending on the bindings behind the providers.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectDialogProgressRepository(instance, dialogProgressRepositoryProvider.get());
  }

  public static void injectAccountRepository(GalteRenProgressAccess instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Stores the argument unchanged, null included, replacing any earlier value.
   */
  public static void injectDialogProgressRepository(GalteRenProgressAccess instance,
      DialogProgressRepository dialogProgressRepository) {
    instance.dialogProgressRepository = dialogProgressRepository;
  }
}
