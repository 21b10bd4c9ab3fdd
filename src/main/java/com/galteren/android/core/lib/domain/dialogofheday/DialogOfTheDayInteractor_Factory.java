/*
 * Dagger factory for DialogOfTheDayInteractor, which needs dialog, account and track selector
 * repositories. The three providers are only stored when the factory is made. Each get() resolves
 * them in constructor order and builds a new interactor through newInstance.
 */
package com.galteren.android.core.lib.domain.dialogofheday;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogOfTheDayInteractor_Factory implements Factory<DialogOfTheDayInteractor> {
  private final Provider<DialogRepository> dialogRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TrackSelectorRepository> trackSelectorRepositoryProvider;

  public DialogOfTheDayInteractor_Factory(Provider<DialogRepository> dialogRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<TrackSelectorRepository> trackSelectorRepositoryProvider) {
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackSelectorRepositoryProvider = trackSelectorRepositoryProvider;
  }

  @Override
  public DialogOfTheDayInteractor get() {
    // The dialog repository is resolved first, then the account repository, then the track
    // selector repository, so their creation happens only when an interactor is requested.
    return newInstance(dialogRepositoryProvider.get(), accountRepositoryProvider.get(), trackSelectorRepositoryProvider.get());
  }

  public static DialogOfTheDayInteractor_Factory create(Provider<DialogRepository> dialogRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<TrackSelectorRepository> trackSelectorRepositoryProvider) {
    return new DialogOfTheDayInteractor_Factory(dialogRepositoryProvider, accountRepositoryProvider, trackSelectorRepositoryProvider);
  }

  /**
   * Builds from repositories that are already resolved and skips the providers entirely, which
   * lets a caller supply its own repositories.
   */
  public static DialogOfTheDayInteractor newInstance(DialogRepository dialogRepository, AccountRepository accountRepository, TrackSelectorRepository trackSelectorRepository) {
    return new DialogOfTheDayInteractor(dialogRepository, accountRepository, trackSelectorRepository);
  }
}
