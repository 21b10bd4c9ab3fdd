/*
 * Supplies SpeakContentProviderInteractor instances to Dagger from eight dependency providers:
 * account, word, dialog line and dialog progress repositories, the dialog data and dynamic mode
 * use cases, the feature knob use case and a ThreadExecutorProvider. The constructor only stores
 * the providers; get() resolves all eight on each call and forwards them to newInstance, which
 * constructs a new interactor. create wraps providers without resolving them, and newInstance lets
 * callers pass ready dependencies directly.
 */
package com.galteren.android.player.module.domain.speak;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakContentProviderInteractor_Factory implements Factory<SpeakContentProviderInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  /**
   * Holds the DialogLineRepository source; it is passed in the third position, where newInstance
   * expects the line repository.
   */
  private final Provider<DialogLineRepository> lineRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Holds a Provider of ThreadExecutorProvider; calling get() on it yields the
   * ThreadExecutorProvider that becomes the last constructor argument.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public SpeakContentProviderInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> lineRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.dynamicModeUseCaseProvider = dynamicModeUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SpeakContentProviderInteractor get() {
    // The eight providers are called left to right in this order; if one throws, the remaining
    // providers are not called and no interactor is created.
    return newInstance(
        accountRepositoryProvider.get(),
        wordRepositoryProvider.get(),
        lineRepositoryProvider.get(),
        dialogDataProviderUseCaseProvider.get(),
        dialogProgressRepositoryProvider.get(),
        dynamicModeUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Creating the factory resolves no dependency, so providers that are not yet ready can be wired
   * in and are only used later by get().
   */
  public static SpeakContentProviderInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> lineRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new SpeakContentProviderInteractor_Factory(accountRepositoryProvider, wordRepositoryProvider, lineRepositoryProvider, dialogDataProviderUseCaseProvider, dialogProgressRepositoryProvider, dynamicModeUseCaseProvider, featureKnobUseCaseProvider, threadExecutorProvider);
  }

  public static SpeakContentProviderInteractor newInstance(AccountRepository accountRepository, WordRepository wordRepository, DialogLineRepository lineRepository, DialogDataProviderUseCase dialogDataProviderUseCase, DialogProgressRepository dialogProgressRepository, DynamicModeUseCase dynamicModeUseCase, FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider) {
    // Every argument goes straight to the constructor in the same order it was received; nothing
    // is checked or cached in this class.
    return new SpeakContentProviderInteractor(accountRepository, wordRepository, lineRepository, dialogDataProviderUseCase, dialogProgressRepository, dynamicModeUseCase, featureKnobUseCase, threadExecutorProvider);
  }
}
