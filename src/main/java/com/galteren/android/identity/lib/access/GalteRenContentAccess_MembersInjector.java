/*
 * Fills an existing GalteRenContentAccess from two providers. injectMembers resolves the account
 * repository provider first and writes that value, then does the same for the dialog repository.
 * The public static setters let a component pass ready values instead of providers, as
 * DaggerGalteRenContentAccessComponent does.
 */
package com.galteren.android.identity.lib.access;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets accountRepository and dialogRepository on an already created GalteRenContentAccess.
 * Both fields are written directly and must stay accessible from this package.
 */
public final class GalteRenContentAccess_MembersInjector implements MembersInjector<GalteRenContentAccess> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogRepository> dialogRepositoryProvider;

  public GalteRenContentAccess_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogRepository> dialogRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  public static MembersInjector<GalteRenContentAccess> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogRepository> dialogRepositoryProvider) {
    return new GalteRenContentAccess_MembersInjector(accountRepositoryProvider, dialogRepositoryProvider);
  }

  @Override
  public void injectMembers(GalteRenContentAccess instance) {
    // If the dialog repository provider throws, accountRepository is already assigned while
    // dialogRepository keeps its prior value.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectDialogRepository(instance, dialogRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check; a second call replaces the earlier repository.
   */
  public static void injectAccountRepository(GalteRenContentAccess instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectDialogRepository(GalteRenContentAccess instance,
      DialogRepository dialogRepository) {
    instance.dialogRepository = dialogRepository;
  }
}
