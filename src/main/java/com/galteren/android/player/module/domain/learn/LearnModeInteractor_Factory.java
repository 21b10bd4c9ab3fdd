/*
 * Supplies LearnModeInteractor objects to Dagger from eleven dependency providers. Seven are use
 * cases, for learn content, dialog activity progress, dialog learn words, account daily goal, XP
 * reference, progress events and video settings. The other four are the account, account content,
 * word and dialog progress repositories. The constructor and create store all eleven providers
 * untouched, and each get resolves every provider in field order and passes the results
 * positionally to newInstance, which creates a new interactor.
 */
package com.galteren.android.player.module.domain.learn;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnModeInteractor_Factory implements Factory<LearnModeInteractor> {

  /**
   * Supplies the LearnContentProviderUseCase, which newInstance passes as the interactor's first
   * argument.
   */
  private final Provider<LearnContentProviderUseCase> learnModeContentProviderUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  /**
   * DialogLearnWordsProviderUseCase comes from the learn.dynamic subpackage, which is why it is
   * imported while the learn content use case is not.
   */
  private final Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  /**
   * Supplies the XPReferenceUseCase, the fifth argument in newInstance.
   */
  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  /**
   * Provides the progress event use case from the bridge package, the only dependency here from
   * outside the core and player modules.
   */
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  /**
   * From here on the fields hold repositories, and all use cases come before them; this matches
   * the interactor's constructor, whose parameter order get and newInstance follow.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  /**
   * Stores each provider without resolving it, so building the factory creates none of the eleven
   * dependencies.
   */
  public LearnModeInteractor_Factory(
      Provider<LearnContentProviderUseCase> learnModeContentProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    this.learnModeContentProviderUseCaseProvider = learnModeContentProviderUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.dialogLearnWordsProviderUseCaseProvider = dialogLearnWordsProviderUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
  }

  @Override
  public LearnModeInteractor get() {
    // All eleven providers are resolved on every call, so each get makes eleven lookups and builds
    // one new interactor; an exception from any provider aborts the call before the interactor
    // exists.
    return newInstance(learnModeContentProviderUseCaseProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), dialogLearnWordsProviderUseCaseProvider.get(), accountDailyGoalUseCaseProvider.get(), xPReferenceUseCaseProvider.get(), progressEventUseCaseProvider.get(), videoSettingsUseCaseProvider.get(), accountRepositoryProvider.get(), accountContentRepositoryProvider.get(), wordRepositoryProvider.get(), dialogProgressRepositoryProvider.get());
  }

  public static LearnModeInteractor_Factory create(
      Provider<LearnContentProviderUseCase> learnModeContentProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    // Same as the public constructor, taking the providers in the identical order.
    return new LearnModeInteractor_Factory(learnModeContentProviderUseCaseProvider, dialogActivityProgressProviderUseCaseProvider, dialogLearnWordsProviderUseCaseProvider, accountDailyGoalUseCaseProvider, xPReferenceUseCaseProvider, progressEventUseCaseProvider, videoSettingsUseCaseProvider, accountRepositoryProvider, accountContentRepositoryProvider, wordRepositoryProvider, dialogProgressRepositoryProvider);
  }

  public static LearnModeInteractor newInstance(LearnContentProviderUseCase lcpuc,
      DialogActivityProgressProviderUseCase dappuc, DialogLearnWordsProviderUseCase dlwpuc,
      AccountDailyGoalUseCase adguc, XPReferenceUseCase xpruc, ProgressEventUseCase peuc,
      VideoSettingsUseCase vsuc, AccountRepository accountRepository,
      AccountContentRepository accountContentRepository, WordRepository wordRepository,
      DialogProgressRepository dialogProgressRepository) {
    // Forwards the eleven arguments unchanged and in order, so callers holding ready-made
    // dependencies can call this directly without any providers.
    return new LearnModeInteractor(lcpuc, dappuc, dlwpuc, adguc, xpruc, peuc, vsuc, accountRepository, accountContentRepository, wordRepository, dialogProgressRepository);
  }
}
