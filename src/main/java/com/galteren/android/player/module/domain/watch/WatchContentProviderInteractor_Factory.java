/*
 * Supplies WatchContentProviderInteractor objects built from six dependencies: three dialog and
 * quiz use cases and three repositories for dialog progress, words and the account. The providers
 * are captured when the factory is made and resolved only inside get(), once per provider for each
 * interactor, in the order the interactor's constructor expects. Construction happens in one
 * place, newInstance(), so get() and any direct caller build the interactor the same way. create()
 * is the static entry a component uses to obtain the factory. The same six dependency types also
 * feed WatchModeInteractor_Factory in this package, at different positions.
 */
package com.galteren.android.player.module.domain.watch;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchContentProviderInteractor_Factory implements Factory<WatchContentProviderInteractor> {
  /**
   * Every provider field is final and assigned once in the constructor. The factory therefore
   * keeps resolving against the same providers for its whole life.
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Building the factory never causes any dependency to be created, because the providers are only
   * stored. Nulls are not checked here and would surface only when get() dereferences them.
   */
  public WatchContentProviderInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.comprehensionQuizSettingsUseCaseProvider = comprehensionQuizSettingsUseCaseProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Calling get() twice resolves all six providers twice and yields two separate interactors. Any
   * unscoped dependency is therefore created anew for each interactor.
   */
  @Override
  public WatchContentProviderInteractor get() {
    // The evaluation order of the arguments fixes the resolution order, from the dialog data use
    // case first to the account repository last. An exception part way through stops construction
    // after the earlier providers have already run.
    return newInstance(
        dialogDataProviderUseCaseProvider.get(),
        dialogActivityProgressProviderUseCaseProvider.get(),
        comprehensionQuizSettingsUseCaseProvider.get(),
        dialogProgressRepositoryProvider.get(),
        wordRepositoryProvider.get(),
        accountRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same providers. It is the
   * form a component uses when it wires this binding.
   */
  public static WatchContentProviderInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WatchContentProviderInteractor_Factory(
        dialogDataProviderUseCaseProvider,
        dialogActivityProgressProviderUseCaseProvider,
        comprehensionQuizSettingsUseCaseProvider,
        dialogProgressRepositoryProvider,
        wordRepositoryProvider,
        accountRepositoryProvider);
  }

  /**
   * Parameter order is the contract with the interactor's constructor: DialogDataProviderUseCase
   * comes first and AccountRepository last. All six types differ, so a mismatched order fails to
   * compile instead of swapping values.
   */
  public static WatchContentProviderInteractor newInstance(DialogDataProviderUseCase ddpuc,
      DialogActivityProgressProviderUseCase dappuc, ComprehensionQuizSettingsUseCase cqsuc,
      DialogProgressRepository dialogProgressRepository, WordRepository wordRepository,
      AccountRepository accountRepository) {
    return new WatchContentProviderInteractor(ddpuc, dappuc, cqsuc, dialogProgressRepository, wordRepository, accountRepository);
  }
}
