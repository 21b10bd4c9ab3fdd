/*
 * Builds SpeakModeInteractor instances for Dagger from twelve dependency providers, covering
 * dialog data and activity progress, progress events, the feature knob, the account daily goal, XP
 * reference, and the dialog progress, account, account content, recording, word and dialog line
 * repositories. Providers are kept in final fields and resolved only when get() runs; each call
 * resolves all twelve once and passes them to newInstance, which constructs a new interactor.
 * create wraps providers without resolving them, while newInstance accepts dependencies the caller
 * already holds.
 */
package com.galteren.android.player.module.domain.speak;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.RecordingRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Since each get() builds a new SpeakModeInteractor, any state shared between interactors must
 * live in the dependencies, depending on how their providers are scoped.
 */
public final class SpeakModeInteractor_Factory implements Factory<SpeakModeInteractor> {
  /**
   * The field order here matches the order of the constructor and of newInstance, where the dialog
   * use cases come first and the repositories last.
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  private final Provider<RecordingRepository> recordingRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogLineRepository> dialogLineRepositoryProvider;

  /**
   * All twelve providers are stored without checks; a null provider passes here and only fails
   * with a NullPointerException once get() reaches it.
   */
  public SpeakModeInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<RecordingRepository> recordingRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
    this.recordingRepositoryProvider = recordingRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogLineRepositoryProvider = dialogLineRepositoryProvider;
  }

  @Override
  public SpeakModeInteractor get() {
    // Java evaluates the twelve arguments left to right, so the dialog data provider is queried
    // first and the dialog line repository provider last; an exception from any provider stops the
    // rest and no interactor is created.
    return newInstance(
        dialogDataProviderUseCaseProvider.get(),
        dialogActivityProgressProviderUseCaseProvider.get(),
        progressEventUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        accountDailyGoalUseCaseProvider.get(),
        xPReferenceUseCaseProvider.get(),
        dialogProgressRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        accountContentRepositoryProvider.get(),
        recordingRepositoryProvider.get(),
        wordRepositoryProvider.get(),
        dialogLineRepositoryProvider.get());
  }

  /**
   * Each provider must be passed in the slot that matches its type; the twelve types are all
   * distinct, so a swapped pair fails to compile rather than wiring the wrong dependency.
   */
  public static SpeakModeInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<RecordingRepository> recordingRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called.
    return new SpeakModeInteractor_Factory(dialogDataProviderUseCaseProvider, dialogActivityProgressProviderUseCaseProvider, progressEventUseCaseProvider, featureKnobUseCaseProvider, accountDailyGoalUseCaseProvider, xPReferenceUseCaseProvider, dialogProgressRepositoryProvider, accountRepositoryProvider, accountContentRepositoryProvider, recordingRepositoryProvider, wordRepositoryProvider, dialogLineRepositoryProvider);
  }

  /**
   * Callers that already hold all twelve dependencies can use this to skip the providers; it makes
   * one new interactor per call.
   */
  public static SpeakModeInteractor newInstance(DialogDataProviderUseCase dialogDataProviderUseCase, DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase, ProgressEventUseCase progressEventUseCase, FeatureKnobUseCase featureKnobUseCase, AccountDailyGoalUseCase accountDailyGoalUseCase, XPReferenceUseCase xPReferenceUseCase, DialogProgressRepository dialogProgressRepository, AccountRepository accountRepository, AccountContentRepository accountContentRepository, RecordingRepository recordingRepository, WordRepository wordRepository, DialogLineRepository dialogLineRepository) {
    // Arguments are forwarded in the same order as the parameters, so this method adds no checks
    // or caching of its own.
    return new SpeakModeInteractor(dialogDataProviderUseCase, dialogActivityProgressProviderUseCase, progressEventUseCase, featureKnobUseCase, accountDailyGoalUseCase, xPReferenceUseCase, dialogProgressRepository, accountRepository, accountContentRepository, recordingRepository, wordRepository, dialogLineRepository);
  }
}
