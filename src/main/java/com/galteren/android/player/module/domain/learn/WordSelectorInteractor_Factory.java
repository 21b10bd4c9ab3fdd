/*
 * Builds WordSelectorInteractor instances for Dagger from five dependency providers. The providers
 * are stored at construction and are not read until get(), which resolves each of them once per
 * call and hands the results to newInstance, which in turn calls the interactor's constructor.
 * Callers that already hold the dependencies can skip the providers and call newInstance directly,
 * while create only wraps the providers without resolving anything.
 */
package com.galteren.android.player.module.domain.learn;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements Factory, and so Provider, every get() returns a fresh
 * WordSelectorInteractor; whether instances share dependencies depends on how the injected
 * providers are scoped.
 */
public final class WordSelectorInteractor_Factory implements Factory<WordSelectorInteractor> {
  /**
   * Each provider field is final and assigned only in the constructor, so the set of sources is
   * fixed for the factory's lifetime.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  public WordSelectorInteractor_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogLearnWordsProviderUseCaseProvider = dialogLearnWordsProviderUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
  }

  @Override
  public WordSelectorInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in the order feature
    // knob, account, word, dialog learn words, dialog data; a provider that throws stops the later
    // ones from being called.
    return newInstance(
        featureKnobUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        wordRepositoryProvider.get(),
        dialogLearnWordsProviderUseCaseProvider.get(),
        dialogDataProviderUseCaseProvider.get());
  }

  public static WordSelectorInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider) {
    return new WordSelectorInteractor_Factory(
        featureKnobUseCaseProvider,
        accountRepositoryProvider,
        wordRepositoryProvider,
        dialogLearnWordsProviderUseCaseProvider,
        dialogDataProviderUseCaseProvider);
  }

  public static WordSelectorInteractor newInstance(
      FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository,
      WordRepository wordRepository,
      DialogLearnWordsProviderUseCase dialogLearnWordsProviderUseCase,
      DialogDataProviderUseCase dialogDataProviderUseCase) {
    // Each call makes a new interactor; nothing is cached in this class.
    return new WordSelectorInteractor(
        featureKnobUseCase,
        accountRepository,
        wordRepository,
        dialogLearnWordsProviderUseCase,
        dialogDataProviderUseCase);
  }
}
