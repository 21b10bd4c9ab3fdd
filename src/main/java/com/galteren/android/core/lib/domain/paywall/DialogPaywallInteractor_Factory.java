/*
 * Dagger factory for DialogPaywallInteractor, which draws on the dialog-of-the-day use case, the
 * feature knob use case, the account, paywall, account content and track selector repositories,
 * and the ThreadExecutorProvider. The constructor keeps seven Providers without resolving any, so
 * building the factory creates no repository. Each get() resolves all seven and passes them to
 * newInstance, which forwards them in the same order to the interactor's constructor and returns a
 * new interactor every time. create() is a static wrapper around the constructor, and newInstance
 * can be used directly when the instances are already at hand.
 */
package com.galteren.android.core.lib.domain.paywall;

import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogPaywallInteractor_Factory implements Factory<DialogPaywallInteractor> {
  /**
   * The seven Provider fields match the constructor parameters one to one. Adding a dependency to
   * the interactor needs a new field, constructor argument, create parameter and newInstance
   * parameter here.
   */
  private final Provider<DialogOfTheDayUseCase> dialogOfTheDayUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PaywallRepository> paywallRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  private final Provider<TrackSelectorRepository> trackSelectorRepositoryProvider;

  /**
   * Supplies the executor and schedulers that the interactor's work can run on, through the shared
   * ThreadExecutorProvider binding.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public DialogPaywallInteractor_Factory(Provider<DialogOfTheDayUseCase> dialogOfTheDayUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PaywallRepository> paywallRepositoryProvider, Provider<AccountContentRepository> accountContentRepositoryProvider, Provider<TrackSelectorRepository> trackSelectorRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.dialogOfTheDayUseCaseProvider = dialogOfTheDayUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.paywallRepositoryProvider = paywallRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
    this.trackSelectorRepositoryProvider = trackSelectorRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DialogPaywallInteractor get() {
    // All seven Providers are called on every get(). Their scoping decides whether instances
    // repeat between calls, but the interactor itself is always new.
    return newInstance(dialogOfTheDayUseCaseProvider.get(), featureKnobUseCaseProvider.get(), accountRepositoryProvider.get(), paywallRepositoryProvider.get(), accountContentRepositoryProvider.get(), trackSelectorRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static DialogPaywallInteractor_Factory create(Provider<DialogOfTheDayUseCase> dialogOfTheDayUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PaywallRepository> paywallRepositoryProvider, Provider<AccountContentRepository> accountContentRepositoryProvider, Provider<TrackSelectorRepository> trackSelectorRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new DialogPaywallInteractor_Factory(dialogOfTheDayUseCaseProvider, featureKnobUseCaseProvider, accountRepositoryProvider, paywallRepositoryProvider, accountContentRepositoryProvider, trackSelectorRepositoryProvider, threadExecutorProvider);
  }

  public static DialogPaywallInteractor newInstance(DialogOfTheDayUseCase dialogOfTheDayUseCase, FeatureKnobUseCase featureKnobUseCase, AccountRepository accountRepository, PaywallRepository paywallRepository, AccountContentRepository accountContentRepository, TrackSelectorRepository trackSelectorRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new DialogPaywallInteractor(dialogOfTheDayUseCase, featureKnobUseCase, accountRepository, paywallRepository, accountContentRepository, trackSelectorRepository, threadExecutorProvider);
  }
}
