/*
 * Creates StickyTutorInteractor objects for Dagger from three providers, one each for the feature
 * knob use case, the account repository and the tutor repository. create only stores the
 * providers, and nothing is resolved until get. get reads all three and forwards them to
 * newInstance, which constructs a new interactor. Callers that already hold the three dependencies
 * can call newInstance directly and skip the providers.
 */
package com.galteren.android.core.lib.domain.tutor;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickyTutorInteractor_Factory implements Factory<StickyTutorInteractor> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  public StickyTutorInteractor_Factory(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public StickyTutorInteractor get() {
    // Arguments are resolved left to right: feature knob, then account, then tutor. If one
    // provider throws, the later ones are not called and no interactor is built.
    return newInstance(featureKnobUseCaseProvider.get(), accountRepositoryProvider.get(), tutorRepositoryProvider.get());
  }

  public static StickyTutorInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new StickyTutorInteractor_Factory(featureKnobUseCaseProvider, accountRepositoryProvider, tutorRepositoryProvider);
  }

  public static StickyTutorInteractor newInstance(FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository, TutorRepository tutorRepository) {
    return new StickyTutorInteractor(featureKnobUseCase, accountRepository, tutorRepository);
  }
}
