/*
 * Creates AccountSentenceInteractor instances for Dagger from providers of the feature knob use
 * case, the account repository and the sentence repository. get() resolves the three providers in
 * that order on every call and passes them to newInstance, which constructs a new interactor each
 * time; create only stores providers, so nothing is resolved until get() runs.
 */
package com.galteren.android.player.module.domain.sentence;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.SentenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSentenceInteractor_Factory implements Factory<AccountSentenceInteractor> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SentenceRepository> sentenceRepositoryProvider;

  public AccountSentenceInteractor_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SentenceRepository> sentenceRepositoryProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sentenceRepositoryProvider = sentenceRepositoryProvider;
  }

  /**
   * Because no instance is kept, two get() calls return two distinct interactors even if the
   * providers hand back the same dependencies.
   */
  @Override
  public AccountSentenceInteractor get() {
    return newInstance(
        featureKnobUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        sentenceRepositoryProvider.get());
  }

  public static AccountSentenceInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SentenceRepository> sentenceRepositoryProvider) {
    return new AccountSentenceInteractor_Factory(
        featureKnobUseCaseProvider,
        accountRepositoryProvider,
        sentenceRepositoryProvider);
  }

  /**
   * Lets a caller build the interactor from dependencies it already holds, bypassing the providers
   * entirely.
   */
  public static AccountSentenceInteractor newInstance(
      FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository,
      SentenceRepository sentenceRepository) {
    return new AccountSentenceInteractor(
        featureKnobUseCase,
        accountRepository,
        sentenceRepository);
  }
}
