/*
 * Dagger factory for LessonEligibilityInteractor, built from a lesson repository, an account
 * repository, a feature knob use case and an XP reference use case. The constructor and create()
 * hold the providers without resolving them. Each get() resolves all four and builds a new
 * interactor, so the factory itself shares no instance.
 */
package com.galteren.android.core.lib.domain.eligibility;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonEligibilityInteractor_Factory implements Factory<LessonEligibilityInteractor> {
  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The field name drops the capital letters of the XPReferenceUseCase type but holds that
   * provider unchanged.
   */
  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  public LessonEligibilityInteractor_Factory(Provider<LessonRepository> lessonRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<XPReferenceUseCase> xpReferenceUseCaseProvider) {
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
  }

  @Override
  public LessonEligibilityInteractor get() {
    // The providers are resolved on each call in constructor order: lessons, account, feature knob
    // and then XP reference, so a dependency's creation waits until an interactor is requested.
    return newInstance(lessonRepositoryProvider.get(), accountRepositoryProvider.get(), featureKnobUseCaseProvider.get(), xpReferenceUseCaseProvider.get());
  }

  public static LessonEligibilityInteractor_Factory create(Provider<LessonRepository> lessonRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<XPReferenceUseCase> xpReferenceUseCaseProvider) {
    return new LessonEligibilityInteractor_Factory(lessonRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider, xpReferenceUseCaseProvider);
  }

  /**
   * Builds from dependencies that are already resolved; the argument order must match the
   * interactor's constructor.
   */
  public static LessonEligibilityInteractor newInstance(LessonRepository lessonRepository, AccountRepository accountRepository, FeatureKnobUseCase featureKnobUseCase, XPReferenceUseCase xpReferenceUseCase) {
    return new LessonEligibilityInteractor(lessonRepository, accountRepository, featureKnobUseCase, xpReferenceUseCase);
  }
}
