/*
 * Builds DialogSpeakLineProviderInterator objects for Dagger from seven injected providers, one
 * for each argument of that class's constructor. The constructor and the static create method only
 * store the providers. Each later get() call pulls one value from every provider and hands the
 * seven values to newInstance, which calls the target constructor. No built object is kept, so
 * every get() returns a fresh instance. Whether the dependencies behind it are shared depends only
 * on what the supplied providers return.
 */
package com.galteren.android.player.module.domain.speak.dynamic;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogSpeakLineProviderInterator_Factory implements Factory<DialogSpeakLineProviderInterator> {
  /**
   * The seven provider fields are final and are assigned once in the constructor. They hold
   * providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogLineRepository> lineRepositoryProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Stores the providers as given, with no null check. A null provider is only noticed as a
   * NullPointerException when get() calls it.
   */
  public DialogSpeakLineProviderInterator_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> lineRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DialogSpeakLineProviderInterator get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from the
    // account repository to the thread executor provider. If one of them throws, the later
    // providers are not called and no instance is built.
    return newInstance(accountRepositoryProvider.get(), dialogDataProviderUseCaseProvider.get(), wordRepositoryProvider.get(), lineRepositoryProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static DialogSpeakLineProviderInterator_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> lineRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new DialogSpeakLineProviderInterator_Factory(accountRepositoryProvider, dialogDataProviderUseCaseProvider, wordRepositoryProvider, lineRepositoryProvider, dialogActivityProgressProviderUseCaseProvider, featureKnobUseCaseProvider, threadExecutorProvider);
  }

  /**
   * Builds the object directly from values that are already resolved, skipping the providers. The
   * parameter order mirrors the target constructor, and all seven types differ, so a misordered
   * call fails to compile rather than silently swapping values.
   */
  public static DialogSpeakLineProviderInterator newInstance(
      AccountRepository accountRepository, DialogDataProviderUseCase ddpuc,
      WordRepository wordRepository, DialogLineRepository lineRepository,
      DialogActivityProgressProviderUseCase dappuc, FeatureKnobUseCase fkuc,
      ThreadExecutorProvider threadExecutorProvider) {
    return new DialogSpeakLineProviderInterator(accountRepository, ddpuc, wordRepository, lineRepository, dappuc, fkuc, threadExecutorProvider);
  }
}
