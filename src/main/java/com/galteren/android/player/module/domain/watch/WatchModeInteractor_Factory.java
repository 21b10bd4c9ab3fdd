/*
 * Supplies WatchModeInteractor objects from twelve dependencies. They cover progress events,
 * dialog data and dialog progress, quiz settings, daily goals, XP reference and class affiliation,
 * plus repositories for the account, account content, dialog progress and words. The constructor,
 * create() and newInstance() all take these dependencies in one fixed order. get() resolves the
 * twelve providers in that order and hands the values to newInstance(), which makes the
 * interactor. One dependency is WatchContentProviderUseCase from this package, so whatever is
 * bound to that type is obtained before the interactor that receives it.
 */
package com.galteren.android.player.module.domain.watch;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchModeInteractor_Factory implements Factory<WatchModeInteractor> {
  /**
   * This is the first of twelve final provider fields, all assigned once in the constructor. Their
   * declaration order matches the parameter order used throughout the class.
   */
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  /**
   * Resolving this provider may itself build further objects through that type's own bindings. All
   * of that happens before the WatchModeInteractor exists.
   */
  private final Provider<WatchContentProviderUseCase> watchContentProviderUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  /**
   * AffiliatedClassUseCase is also a dependency of VideoSettingsInteractor_Factory. How many
   * objects the two interactors share depends on how that type is bound.
   */
  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  /**
   * The constructor only stores the providers and does not check them for null. A missing provider
   * shows up as a NullPointerException on the first get().
   */
  public WatchModeInteractor_Factory(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<WatchContentProviderUseCase> watchContentProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.watchContentProviderUseCaseProvider = watchContentProviderUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.comprehensionQuizSettingsUseCaseProvider = comprehensionQuizSettingsUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
  }

  /**
   * Every call resolves all twelve providers and returns a new interactor. Repeated calls
   * therefore repeat any work an unscoped dependency needs in order to be created.
   */
  @Override
  public WatchModeInteractor get() {
    // Providers run strictly in argument order, from the progress event use case first to the word
    // repository last. If, for example, the fifth provider throws, the first four have already
    // been resolved, and no interactor is returned.
    return newInstance(
        progressEventUseCaseProvider.get(),
        dialogActivityProgressProviderUseCaseProvider.get(),
        watchContentProviderUseCaseProvider.get(),
        dialogDataProviderUseCaseProvider.get(),
        comprehensionQuizSettingsUseCaseProvider.get(),
        accountDailyGoalUseCaseProvider.get(),
        xPReferenceUseCaseProvider.get(),
        affiliatedClassUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        accountContentRepositoryProvider.get(),
        dialogProgressRepositoryProvider.get(),
        wordRepositoryProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the public constructor and simply
   * forwards them.
   */
  public static WatchModeInteractor_Factory create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<WatchContentProviderUseCase> watchContentProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider) {
    return new WatchModeInteractor_Factory(
        progressEventUseCaseProvider,
        dialogActivityProgressProviderUseCaseProvider,
        watchContentProviderUseCaseProvider,
        dialogDataProviderUseCaseProvider,
        comprehensionQuizSettingsUseCaseProvider,
        accountDailyGoalUseCaseProvider,
        xPReferenceUseCaseProvider,
        affiliatedClassUseCaseProvider,
        accountRepositoryProvider,
        accountContentRepositoryProvider,
        dialogProgressRepositoryProvider,
        wordRepositoryProvider);
  }

  /**
   * Positional order is the contract with the WatchModeInteractor constructor and differs from
   * WatchContentProviderInteractor's order. For example, AccountRepository is ninth here but last
   * there. The types are all distinct, so a misordered edit fails to compile.
   */
  public static WatchModeInteractor newInstance(ProgressEventUseCase peuc,
      DialogActivityProgressProviderUseCase dappuc, WatchContentProviderUseCase wcpuc,
      DialogDataProviderUseCase ddpuc, ComprehensionQuizSettingsUseCase cqsuc,
      AccountDailyGoalUseCase adguc, XPReferenceUseCase xpruc, AffiliatedClassUseCase acuc,
      AccountRepository accountRepository, AccountContentRepository accountContentRepository,
      DialogProgressRepository dialogProgressRepository, WordRepository wordRepository) {
    // Exactly one new WatchModeInteractor is made per call. The arguments are passed through as
    // given.
    return new WatchModeInteractor(peuc, dappuc, wcpuc, ddpuc, cqsuc, adguc, xpruc, acuc, accountRepository, accountContentRepository, dialogProgressRepository, wordRepository);
  }
}
