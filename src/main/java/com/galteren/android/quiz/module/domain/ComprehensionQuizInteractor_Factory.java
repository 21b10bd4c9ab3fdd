/*
 * Creates ComprehensionQuizInteractor objects from six dependency providers held in final fields.
 * The constructor and create only store the providers, and nothing is resolved until get. get asks
 * each provider for a value and hands the results to newInstance in constructor order. newInstance
 * is the single place that calls the interactor constructor. A change to that constructor's
 * parameters must therefore be mirrored in the fields, the constructor, create, get and
 * newInstance alike.
 */
package com.galteren.android.quiz.module.domain;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuizInteractor_Factory
    implements Factory<ComprehensionQuizInteractor> {
  private final Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory performs no lookups and
   * dependencies are fetched lazily.
   */
  public ComprehensionQuizInteractor_Factory(
      Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    this.comprehensionQuizRepositoryProvider = comprehensionQuizRepositoryProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
  }

  @Override
  public ComprehensionQuizInteractor get() {
    // Each call resolves all six providers in argument order and constructs a fresh interactor.
    // This class caches nothing, so whether repositories and use cases are shared between
    // interactors depends only on how the supplied providers behave.
    return newInstance(
        comprehensionQuizRepositoryProvider.get(),
        accountDailyGoalUseCaseProvider.get(),
        xPReferenceUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        progressEventUseCaseProvider.get(),
        dialogProgressRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; each call returns a new factory wrapping the six
   * providers passed in.
   */
  public static ComprehensionQuizInteractor_Factory create(
      Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    return new ComprehensionQuizInteractor_Factory(
        comprehensionQuizRepositoryProvider,
        accountDailyGoalUseCaseProvider,
        xPReferenceUseCaseProvider,
        accountRepositoryProvider,
        progressEventUseCaseProvider,
        dialogProgressRepositoryProvider);
  }

  /**
   * Builds the interactor from already-resolved values, bypassing the providers; arguments go
   * straight through in the positions the constructor expects.
   */
  public static ComprehensionQuizInteractor newInstance(
      ComprehensionQuizRepository comprehensionQuizRepository,
      AccountDailyGoalUseCase accountDailyGoalUseCase,
      XPReferenceUseCase xPReferenceUseCase,
      AccountRepository accountRepository,
      ProgressEventUseCase progressEventUseCase,
      DialogProgressRepository dialogProgressRepository) {
    return new ComprehensionQuizInteractor(
        comprehensionQuizRepository,
        accountDailyGoalUseCase,
        xPReferenceUseCase,
        accountRepository,
        progressEventUseCase,
        dialogProgressRepository);
  }
}
