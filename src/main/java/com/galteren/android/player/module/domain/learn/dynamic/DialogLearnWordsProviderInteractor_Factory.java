/*
 * Supplies DialogLearnWordsProviderInteractor instances to Dagger from five dependency providers,
 * holding the providers and resolving them only when an instance is asked for. get() pulls one
 * value from each provider and forwards them to newInstance, which runs the interactor's
 * constructor, so every call yields a new interactor. create wraps providers without resolving
 * them, and newInstance serves callers that already hold the dependencies.
 */
package com.galteren.android.player.module.domain.learn.dynamic;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The parameter order here starts with the account repository and ends with the feature knob,
 * unlike WordSelectorInteractor_Factory, so arguments cannot be copied between the two factories
 * position by position.
 */
public final class DialogLearnWordsProviderInteractor_Factory implements Factory<DialogLearnWordsProviderInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Providers are stored as given; a null one is not rejected here and only fails with a
   * NullPointerException when get() dereferences it.
   */
  public DialogLearnWordsProviderInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public DialogLearnWordsProviderInteractor get() {
    // Providers are called left to right in parameter order; a provider that throws leaves the
    // later providers uncalled and no interactor is built.
    return newInstance(
        accountRepositoryProvider.get(), 
        dialogDataProviderUseCaseProvider.get(), 
        wordRepositoryProvider.get(), 
        dialogActivityProgressProviderUseCaseProvider.get(), 
        featureKnobUseCaseProvider.get());
  }

  public static DialogLearnWordsProviderInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new DialogLearnWordsProviderInteractor_Factory(accountRepositoryProvider, dialogDataProviderUseCaseProvider, wordRepositoryProvider, dialogActivityProgressProviderUseCaseProvider, featureKnobUseCaseProvider);
  }

  public static DialogLearnWordsProviderInteractor newInstance(AccountRepository accountRepository, DialogDataProviderUseCase dialogDataProviderUseCase, WordRepository wordRepository, DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase, FeatureKnobUseCase featureKnobUseCase) {
    // Each call of newInstance makes exactly one new interactor, with the arguments passed through
    // in the same order they were received.
    return new DialogLearnWordsProviderInteractor(accountRepository, dialogDataProviderUseCase, wordRepository, dialogActivityProgressProviderUseCase, featureKnobUseCase);
  }
}
