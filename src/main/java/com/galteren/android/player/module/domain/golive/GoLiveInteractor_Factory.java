/*
 * Supplies GoLiveInteractor objects to Dagger by combining two repositories, for tutor sessions
 * and accounts, with three use cases for dialog data, lesson eligibility and feature knobs. The
 * constructor or create captures the five providers without calling them. Each get resolves them
 * in declaration order and passes the results positionally to newInstance, which constructs a new
 * interactor.
 */
package com.galteren.android.player.module.domain.golive;

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoLiveInteractor_Factory implements Factory<GoLiveInteractor> {

  /**
   * The five provider fields mirror the interactor's constructor parameters one for one, so adding
   * a dependency means extending the fields, the constructor, create, get and newInstance
   * together.
   */
  private final Provider<TutorSessionRepository> tutorSessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public GoLiveInteractor_Factory(Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.tutorSessionRepositoryProvider = tutorSessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public GoLiveInteractor get() {
    // All five providers are read on every call, so an exception from any one of them propagates
    // out of get before the interactor is built.
    return newInstance(tutorSessionRepositoryProvider.get(), accountRepositoryProvider.get(), dialogDataProviderUseCaseProvider.get(), lessonEligibilityUseCaseProvider.get(), featureKnobUseCaseProvider.get());
  }

  public static GoLiveInteractor_Factory create(
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new GoLiveInteractor_Factory(tutorSessionRepositoryProvider, accountRepositoryProvider, dialogDataProviderUseCaseProvider, lessonEligibilityUseCaseProvider, featureKnobUseCaseProvider);
  }

  public static GoLiveInteractor newInstance(
      TutorSessionRepository tutorSessionRepository, AccountRepository accountRepository,
      DialogDataProviderUseCase ddpuc, LessonEligibilityUseCase leuc, FeatureKnobUseCase fkuc) {
    // Parameters are forwarded unchanged and in the same order in which the interactor's
    // constructor declares them.
    return new GoLiveInteractor(tutorSessionRepository, accountRepository, ddpuc, leuc, fkuc);
  }
}
